package app.settings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zcg.tools.R;

public final class SettingViewHolder extends ViewHolderBase {
    public final MaterialCardView cardView;
    public final TextView labelView;
    public final TextView mActivityName;

    public SettingViewHolder(View view) {
        super(view);
        this.cardView = view.findViewById(R.id.card_setting_item);
        this.labelView = view.findViewById(R.id.tv_setting_label);
        this.mActivityName = view.findViewById(R.id.tv_activity_name);
    }
}
