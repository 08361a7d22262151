package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launcherOpensTheMainScreen() {
        LaunchActivity launch = Robolectric.setupActivity(LaunchActivity.class);
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        SettingsActivity main = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder();
        collectText(main.getWindow().getDecorView(), screen);
        System.out.println(screen);
        assertTrue(screen.toString().contains("Terminal"));
    }

    private static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
