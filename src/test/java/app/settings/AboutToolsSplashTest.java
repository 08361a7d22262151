package app.settings;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.zcg.tools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AboutToolsSplashTest {

    private static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mainScreenOpensToolsAndAbout() {
        SettingsActivity main = Robolectric.setupActivity(SettingsActivity.class);
        main.findViewById(R.id.button_7).performClick();
        assertEquals(ToolsActivity.class.getName(), opened(main));
        assertNotNull(Robolectric.setupActivity(ToolsActivity.class).views.textView14);
        for (int id : new int[]{R.id.button_8, R.id.button_26}) {
            main.findViewById(id).performClick();
            assertEquals(Defaults.class.getName(), opened(main));
        }
    }

    @Test
    public void eachCardShowsItsQrCode() {
        Defaults about = Robolectric.setupActivity(Defaults.class);
        int[][] cards = {{R.id.card_1, R.drawable.qrcode_zcg, R.string.zcg_name},
                {R.id.card_2, R.drawable.qrcode_kocleo, R.string.kocleo_name},
                {R.id.card_3, R.drawable.qrcode_kstation, R.string.qq_group_name}};
        for (int[] card : cards) {
            about.findViewById(card[0]).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(about.getString(card[2]), shadowOf(dialog).getTitle().toString());
            ImageView image = (ImageView) shadowOf(dialog).getView();
            assertEquals(card[1], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void holdingBothPanelsOpensSplash() {
        Defaults about = Robolectric.setupActivity(Defaults.class);
        about.findViewById(R.id.card_1).performLongClick();
        assertNull(opened(about));
        ShadowLooper.idleMainLooper(1500, MILLISECONDS);
        about.findViewById(R.id.card_2).performLongClick();
        assertNull(opened(about));
        ShadowLooper.idleMainLooper(1000, MILLISECONDS);
        about.findViewById(R.id.card_1).performLongClick();
        Intent splash = shadowOf(about).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(SplashActivity.class, splash).setup().get().isFinishing());
    }

    private static String run(SplashActivity splash, int tenths) {
        for (int i = 0; i < tenths; i++) {
            ShadowLooper.idleMainLooper(100, MILLISECONDS);
        }
        String places = "";
        for (int i = 0; i < splash.rootLayout.getChildCount(); i++) {
            places += splash.rootLayout.getChildAt(i).getX() + "," + splash.rootLayout.getChildAt(i).getY() + ";";
        }
        return places;
    }

    @Test
    public void splashNeedsItsExtraThenFloatsFourLabels() {
        assertTrue(Robolectric.setupActivity(SplashActivity.class).isFinishing());

        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent().putExtra("", SplashActivity.EXPECTED_EXTRA);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        SplashActivity splash = controller.get();
        int height = splash.getResources().getDisplayMetrics().heightPixels;
        run(splash, 39);
        assertEquals(2, splash.rootLayout.getChildCount());
        assertEquals(height / 2 - 100, splash.rootLayout.getChildAt(0).getY(), 0f);
        assertEquals(height / 2 + 50, splash.rootLayout.getChildAt(1).getY(), 0f);
        String placed = run(splash, 1);
        assertEquals(6, splash.rootLayout.getChildCount());
        assertNotEquals(placed, run(splash, 60));
        // Destroyed without finishing (as on rotation), the labels stop once their moves end.
        controller.pause().stop().destroy();
        String rested = run(splash, 60);
        assertEquals(rested, run(splash, 60));
    }
}
