/*
 * Binds a list of resolved activities into cards. Each card shows the app label and the activity
 * class name, shortened in some cases. Each card gets an ActivityLaunchListener that reads the
 * hosting activity back through this adapter when the card is clicked.
 */
package app.settings;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zcg.tools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐藏设置功能列表适配器
 */
public final class HiddenSettingsAdapter extends BaseItemAdapter {

    public final HiddenSettingsActivity activity;
    public List items;

    public HiddenSettingsAdapter(HiddenSettingsActivity activity, ArrayList items) {
        super();
        this.activity = activity;
        // A null list becomes an empty one, so the count starts at 0 rather than failing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public final int getItemCount() {
        // The field is public and can be replaced, so null is checked again here.
        return items != null ? items.size() : 0;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        int layoutRes = R.layout.item_hidden_setting;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        SettingViewHolder viewHolder = (SettingViewHolder) holder;
        if (items == null || position >= items.size()) return;

        // Entries must be ResolveInfo objects, because the raw list is cast without a check.
        ResolveInfo resolveInfo = (ResolveInfo) this.items.get(position);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Entries with no activityInfo get no text and no click listener.
        if (activityInfo == null) return;
        String displayName = activity.getAppLabel(resolveInfo);
        viewHolder.labelView.setText(displayName);

        String className = activityInfo.name;
        String shortName = className;
        // When the class name contains the decoded token, only the part after the last dot is
        // shown. For example, "a.b.FooActivity" becomes "FooActivity". With no dot, lastIndexOf
        // gives -1 and substring(0) keeps the whole name.
        String token = ToolUtils.decode(new byte[]{}, new byte[]{});
        if (className.contains(token)) {
            int lastDot = className.lastIndexOf('.');
            shortName = className.substring(lastDot + 1);
        }
        viewHolder.mActivityName.setText(shortName);

        // A new listener is made on every bind, so a recycled holder always launches the entry now
        // bound to it.
        View.OnClickListener listener = new ActivityLaunchListener(this, activityInfo);
        viewHolder.cardView.setOnClickListener(listener);
    }
}
