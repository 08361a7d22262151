package app.settings;

import android.view.View;

import com.zcg.tools.R;

public final class QrCodeClickListener implements View.OnClickListener {
    public final int which;
    public final Defaults defaults;

    public QrCodeClickListener(Defaults defaults, int which) {
        this.which = which;
        this.defaults = defaults;
    }

    @Override
    public final void onClick(View v) {
        if (which == 0) {
            defaults.showQrCode(
                R.drawable.qrcode_zcg,
                R.string.zcg_name
            );
        } else if (which == 1) {
            defaults.showQrCode(
                R.drawable.qrcode_kocleo,
                R.string.kocleo_name
            );
        } else {
            defaults.showQrCode(
                R.drawable.qrcode_kstation,
                R.string.qq_group_name
            );
        }
    }
}
