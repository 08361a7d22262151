package app.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Lists apps by their labels: kind 0 launchers (ResolveInfo), kind 1 input methods (InputMethodInfo). */
public final class AppListAdapter extends BaseAdapter {
    public final Context context;
    public final List<?> items;
    public final int kind;

    public AppListAdapter(Context context, List<?> items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        PackageManager pm = context.getPackageManager();
        Object item = items.get(position);
        view.setText(kind == 1 ? ((InputMethodInfo) item).loadLabel(pm) : ((ResolveInfo) item).loadLabel(pm));
        return view;
    }
}
