package app.settings;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zcg.tools.R;

import java.util.List;

/** Lists the accessibility services; the enabled one is checked, and checking another enables it instead. */
public final class AccessibilityAdapter extends BaseAdapter {
    public final Context context;
    public final List<AccessibilityServiceInfo> services;
    public String currentService;

    public AccessibilityAdapter(Context context, List<AccessibilityServiceInfo> services, String currentService) {
        this.context = context;
        this.services = services;
        this.currentService = currentService;
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox view = convertView != null ? (CheckBox) convertView : new CheckBox(context);
        AccessibilityServiceInfo service = services.get(position);
        String id = service.getId();
        view.setOnClickListener(null);
        view.setText(service.getResolveInfo().loadLabel(context.getPackageManager()));
        view.setChecked(id.equals(currentService));
        view.setOnClickListener(v -> {
            currentService = ((CheckBox) v).isChecked() ? id : "";
            Settings.Secure.putString(context.getContentResolver(),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), currentService);
            Toast.makeText(context, R.string.toast_set_success, Toast.LENGTH_SHORT).show();
            notifyDataSetChanged();
        });
        return view;
    }
}
