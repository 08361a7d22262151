package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zcg.tools.R;

/**
 * The about screen: each panel shows its QR code; holding the first two panels at once opens the
 * splash.
 */
public class Defaults extends BaseActivity {
    public static Defaults INSTANCE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean firstHeld;
    public boolean secondHeld;
    public boolean thirdHeld;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        INSTANCE = this;
        setContentView(R.layout.activity_defaults);
        CardHolder cards = new CardHolder(findViewById(R.id.root), findViewById(R.id.card_1),
                findViewById(R.id.card_2), findViewById(R.id.card_3));
        cards.card1.setOnClickListener(new QrCodeClickListener(this, 0));
        cards.card2.setOnClickListener(new QrCodeClickListener(this, 1));
        cards.card3.setOnClickListener(new QrCodeClickListener(this, 2));
        cards.card1.setOnLongClickListener(new PanelLongPressListener(this, 1));
        cards.card2.setOnLongClickListener(new PanelLongPressListener(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public void checkHeldState() {
        if (firstHeld && secondHeld) {
            startActivity(new Intent(this, SplashActivity.class).putExtra(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}), SplashActivity.EXPECTED_EXTRA));
        }
    }

    public void showQrCode(int drawableId, int nameId) {
        ImageView image = new ImageView(this);
        image.setImageResource(drawableId);
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(nameId);
        builder.setView(image);
        builder.setPositiveButton(R.string.dialog_positive_know, null);
        builder.show();
    }
}
