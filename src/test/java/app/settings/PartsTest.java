package app.settings;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.provider.Settings;
import android.view.View;
import android.widget.*;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import androidx.activity.*;
import androidx.activity.result.ResultParcel;
import androidx.lifecycle.Lifecycle;

import app.*;

import com.zcg.tools.R;
import com.zcg.ui.widget.AppNestedScrollView;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void registryParksAndDeliversResults() {
        ResultRegistry registry = new ResultRegistry();
        List<Object> got = new ArrayList<>();
        StringDecoder2 contract = new StringDecoder2();
        registry.register("k", contract, got::add);
        int code = registry.keyToRequestCode.get("k");
        assertFalse(registry.onActivityResult(code + 1, 0, null));

        Intent data = new Intent();
        assertTrue(registry.onActivityResult(code, 0, null));
        assertTrue(registry.onActivityResult(code, -1, data));
        assertTrue(got.isEmpty());
        registry.register("k", contract, got::add);
        ResultParcel parked = (ResultParcel) got.get(0);
        assertEquals(List.of(data, -1), List.of(parked.data, parked.resultCode));

        registry.pendingKeys.add("k");
        new ActivityRunnable(8, new KeyAuthTask(0, new ResultRegistryHolder.Entry(registry, code, 7, data))).run();
        assertEquals(7, ((ResultParcel) got.get(1)).resultCode);
        assertTrue(registry.pendingKeys.isEmpty());
    }

    @Test
    public void shadowEdgeAndCornerSize() {
        ShadowGradient edge = new ShadowGradient(new EdgePoint(5, 4), 2, 1);
        assertEquals(45f, edge.getAngle(), 1e-4f);
        assertEquals(90f, new ShadowGradient(new EdgePoint(2, 5), 2, 1).getAngle(), 1e-4f);
        Matrix matrix = new Matrix();
        matrix.setTranslate(5, 0);
        edge.draw(matrix, new ShadowConfig(1, 2, 3), 4, new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)));
        assertArrayEquals(new int[]{1, 2, 3}, ShadowConfig.COLORS);
        float[] p = {1, 0};
        edge.shadowMatrix.mapPoints(p);
        assertArrayEquals(new float[]{7.7071f, 1.7071f}, p, 1e-3f);

        assertEquals(10f, new ProportionalCornerSize(0.25f).getCornerSize(new RectF(0, 0, 100, 40)), 0f);
    }

    @Test
    public void dispatcherForwardsCreateAndStart() {
        List<Object> events = new ArrayList<>();
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new LifecycleCallbackDispatcher(null));
        app.registerActivityLifecycleCallbacks(new LifecycleCallbackDispatcher((c, a) -> events.add(c == a ? a : c)));
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        assertEquals(List.of(screen.get()), events);
        screen.start().resume().pause().stop().destroy();
        assertEquals(List.of(screen.get(), screen.get()), events);
        events.clear();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertEquals(List.of(host, host, fragment, fragment), events);
    }

    @Test
    public void reportersAddSuppressedAndRejectNull() throws Exception {
        for (SuppressedReporter reporter : new SuppressedReporter[]{new SuppressedReporter(),
                new SuppressedAddingReporter(), new DefaultSuppressedReporter()}) {
            Throwable main = new Exception(), other = new Exception();
            assertThrows(NullPointerException.class, () -> reporter.report(null, other));
            assertThrows(NullPointerException.class, () -> reporter.report(main, null));
            reporter.report(main, other);
            assertArrayEquals(new Throwable[]{other}, main.getSuppressed());
        }
    }

    interface Tagged<T> {}

    static class Named extends GenericInterfaceNamer implements Tagged<String> {}

    static class Unnamed extends GenericInterfaceNamer {}

    @Test
    public void namerDelegateAndSingleton() {
        assertEquals(Tagged.class.getName() + "<java.lang.String>", new Named().toString());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new Unnamed().toString());
        assertNotNull(DelegateLoader.DELEGATE);
        assertSame(Lifecycle.State.INITIALIZED, new SelfHoldingSingleton().state);
    }

    @Test
    public void reedSolomonCorrectsErrors() throws Exception {
        for (GaloisField field : new GaloisField[]{new GaloisField(0x011D, 256, 0), new GaloisField(0x012D, 256, 1)}) {
            int[] sent = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 236, 17, 236, 17, 236, 17};
            for (int i = 0; i < 10; i++) {
                int root = field.expTable[field.generatorBase + i];
                int[] next = new int[sent.length + 1];
                for (int j = 0; j < sent.length; j++) {
                    next[j] ^= sent[j];
                    next[j + 1] ^= field.multiply(sent[j], root);
                }
                sent = next;
            }
            KeyAuthTask task = new KeyAuthTask(0, field);
            int[] got = sent.clone();
            got[3] ^= 0x55;
            task.decode(got, 10);
            assertArrayEquals(sent, got);
            got[0] ^= 1;
            got[20] ^= 0xFF;
            task.decode(got, 10);
            assertArrayEquals(sent, got);
            for (int i = 0; i < 8; i++) got[i * 3] ^= i + 1;
            assertThrows(DecodeException.class, () -> task.decode(got, 10));
        }
    }

    @Test
    public void taskNamesExtentsAndPreviewFailure() {
        assertEquals(StringDecoder.decode("77") + "abc>", new KeyAuthTask(9, "abc").toString());
        KeyAuthTask extent = new KeyAuthTask(0, new Extent(10, 3, 4));
        assertEquals(10, extent.getTotal());
        assertEquals(3, extent.getRemainder());
        assertEquals(0, new KeyAuthTask(0, new Extent(10, 6, 7)).getRemainder());

        FrameDecoder decoder = new FrameDecoder(new Handler(Looper.getMainLooper()));
        for (boolean running : new boolean[]{false, true}) {
            decoder.running = running;
            new KeyAuthTask(0, decoder).notifyPreviewFailed();
            assertEquals(running, decoder.handler.hasMessages(R.id.zxing_preview_failed));
        }
    }

    @Test
    public void scanResultReachesHost() {
        List<DecodeResult> got = new ArrayList<>();
        View decor = Robolectric.setupActivity(Activity.class).getWindow().getDecorView();
        ScannerHost host = new ScannerHost(decor, new ResultCallback() {
            public void onItems(List list) {}
            public void onResult(DecodeResult result) { got.add(result); }
        });
        DecodeResult result = new DecodeResult("key");
        new KeyAuthTask(6, host).onResult(result);
        assertFalse(host.session.active);
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(result), got);
    }

    @Test
    public void activityRunnableActsOnScreens() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity main = screen.get();
        Settings.Global.putInt(main.getContentResolver(), "", 1);
        new ActivityRunnable(2, main).run();
        assertTrue(main.views.switchButton0.isChecked());

        new ActivityRunnable(3, main).run();
        ShadowLooper.idleMainLooper();
        assertNotSame(main, main = screen.get());
        new ActivityRunnable(1, main).run();
        assertTrue(main.isFinishing());
        new ActivityRunnable(3, main).run();
        ShadowLooper.idleMainLooper();
        assertSame(main, screen.get());

        boolean[] menu = new boolean[1];
        new ActivityRunnable(0, (ActionMenuHolder) () -> menu[0] = true).run();
        assertTrue(menu[0]);
    }

    @Test
    public void activityRunnableActsOnHolders() {
        Context context = RuntimeEnvironment.getApplication();
        boolean[] jumped = new boolean[1];
        new ActivityRunnable(4, new IndicatorOwner.Indicator(new ColorDrawable() {
            public void jumpToCurrentState() { jumped[0] = true; }
        })).run();
        assertTrue(jumped[0]);

        ItemHolder item = new ItemHolder();
        ViewController list = new ViewController();
        item.parent = list;
        item.position = 3;
        list.state = 2;
        list.adapter = new ViewController.Adapter();
        list.adapter.held = true;
        new ActivityRunnable(5, item).run();
        assertEquals(3, item.heldAt);
        list.adapter.held = false;
        new ActivityRunnable(5, item).run();
        assertEquals(3, list.droppedAt);

        CheckBox box = new CheckBox(context);
        new ActivityRunnable(6, new ToggleHolder(box)).run();
        assertTrue(box.isChecked());

        PopupHolder popup = new PopupHolder(new AutoCompleteTextView(context));
        popup.showing = popup.wasShowing = true;
        new ActivityRunnable(7, popup).run();
        assertFalse(popup.showing || popup.wasShowing);

        QueueHolder queue = new QueueHolder();
        queue.queue.queued.add("r");
        new ActivityRunnable(9, queue).run();
        assertEquals(List.of("r"), queue.queue.shown);

        AppNestedScrollView scroll = new AppNestedScrollView(context, null);
        View content = new View(context);
        scroll.addView(content);
        scroll.layout(0, 0, 100, 100);
        content.layout(0, 0, 100, 1000);
        scroll.scrollTo(0, 500);
        content.layout(0, 0, 100, 300);
        new ActivityRunnable(99, scroll).run();
        assertEquals(200, scroll.getScrollY());
    }
}
