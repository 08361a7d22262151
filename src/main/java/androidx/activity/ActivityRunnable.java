/*
 * Holds an integer selector and a target object, and on run() casts the target to the type that
 * selector expects and performs one deferred action on it. The actions include menu invalidation,
 * back dispatch, view and adapter refreshes, activity recreation, popup and toggle updates, result
 * dispatch and delayed display-setting resets. Whoever builds the runnable chooses the case, and a
 * target of the wrong class fails with ClassCastException only when run() executes. Cases 10 and
 * 11 block their thread for up to fifteen seconds while polling a cancellation flag, so they suit
 * a background thread, while the view and activity cases need the thread that owns those objects.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zcg.tools.R;
import com.zcg.ui.widget.AppNestedScrollView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import app.settings.HiddenSettingsAdapter;
import app.ViewController;
import app.settings.SplashActivity;
import app.settings.HiddenSettingsActivity;
import app.settings.SettingsActivity;
import app.LaunchActivity;
import app.LifecycleCallbacks;
import app.RecreateReflection;
import app.settings.CancelFlag;
import app.settings.ResultHolder;
import app.settings.DpiManager;
import app.settings.ResolutionManager;
import app.QueueHolder;
import app.settings.ResultQueue;
import app.settings.DispatchRunnable;
import app.settings.KeyAuthTask;
import app.ItemHolder;
import app.ToggleHolder;
import app.PopupHolder;
import app.settings.StringDecoder2;

public final class ActivityRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 15 falls through to the default
     * scroll-refresh branch.
     */
    public final int type;
    /**
     * Cast differently in each branch, so its runtime class must match what the chosen case
     * expects.
     */
    public final Object target;

    public ActivityRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((ActionMenuHolder) target).invalidateOptionsMenu();
                break;
            case 1:
                OnBackDispatcher.dispatch((OnBackDispatcher) target);
                break;
            case 2:
                ((RefreshHost) target).refresh();
                break;
            case 3: {
                // Does nothing if the activity is already finishing. On API 28 and up it calls
                // plain recreate(); below that it tries the reflected relaunch first and falls
                // back to recreate() if that path is unavailable, returns null or throws.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        // On SDK 26 and 27 the reflected path needs requestRelaunchActivity. Without it,
                        // or without either performStopActivity, plain recreate() runs.
                        boolean relaunchSdk = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                        Method method = RecreateReflection.requestRelaunchActivity;
                        // Relaunch through the reflected thread object; plain recreate() is the fallback
                        reflect:
                        if ((!relaunchSdk || method != null)
                                && (RecreateReflection.performStopActivity3Params != null
                                        || RecreateReflection.performStopActivity2Params != null)) {
                            Object token;
                            Object thread;
                            Application application;
                            LifecycleCallbacks callbacks;
                            try {
                                // Token and thread object are read reflectively, and a null from
                                // either leaves the reflected path before any lifecycle callbacks
                                // are registered.
                                token = RecreateReflection.tokenField.get(activity);
                                if (token == null) {
                                    break reflect;
                                }
                                thread = RecreateReflection.mainThreadField.get(activity);
                                if (thread == null) {
                                    break reflect;
                                }
                                application = activity.getApplication();
                                // The callbacks are registered on the application before the
                                // relaunch, so they are already in place when it happens.
                                callbacks = new LifecycleCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                            } catch (Throwable e) {
                                break reflect;
                            }
                            Handler handler = RecreateReflection.mainHandler;
                            try {
                                // Both CallbackRunnables go through the handler rather than
                                // running inline; the second is posted in the finally, so it is
                                // queued even when the relaunch call throws.
                                handler.post(new androidx.appcompat.widget.CallbackRunnable(callbacks, 1, token));
                                try {
                                    if (relaunchSdk) {
                                        Boolean falseValue = Boolean.FALSE;
                                        // The argument list must match the reflected method's
                                        // parameters exactly, or invoke throws, recreated stays
                                        // false and recreate() runs below.
                                        method.invoke(thread, token, null, null, 0, falseValue, null, null,
                                                falseValue, falseValue);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new androidx.appcompat.widget.CallbackRunnable(application, 2, callbacks));
                                }
                                // Reached only when the first post and the relaunch call both
                                // completed without throwing.
                                recreated = true;
                            } catch (Throwable e) {
                            }
                        }
                    }
                    // Covers every case in which the reflected path was skipped or failed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                break;
            }
            case 4:
                ((IndicatorOwner.Indicator) target).indicatorView.jumpToCurrentState();
                break;
            case 5: {
                ItemHolder holder = (ItemHolder) target;
                // Clearing pending comes first. Then the holder re-enters hold at its position if
                // the controller's adapter reports a hold, or the position goes to onDrop when the
                // controller's state is 2; otherwise nothing more happens.
                holder.pending = false;
                ViewController controller = (ViewController) holder.parent;
                if (controller.adapter != null && controller.adapter.isHeld()) {
                    holder.onHold(holder.position);
                } else if (controller.state == 2) {
                    controller.onDrop(holder.position);
                }
                break;
            }
            case 6:
                ((ToggleHolder) target).setChecked(true);
                break;
            case 7: {
                PopupHolder holder = (PopupHolder) target;
                // The anchor's live popup state goes both through setShowing and into wasShowing,
                // so the two stay in step.
                boolean showing = holder.anchor.isPopupShowing();
                holder.setShowing(showing);
                holder.wasShowing = showing;
                break;
            }
            case 8:
                // The KeyAuthTask's value must be a ResultRegistryHolder.Entry for this cast to
                // succeed.
                ResultRegistryHolder.Entry.dispatch((ResultRegistryHolder.Entry) ((KeyAuthTask) target).value);
                break;
            case 9: {
                QueueHolder holder = (QueueHolder) target;
                ResultQueue queue = holder.queue;
                // The queue is disabled before refresh(), so the refresh already sees it as
                // disabled.
                queue.enabled = false;
                queue.refresh();
                break;
            }
            case 10: {
                CancelFlag flag = (CancelFlag) target;
                // Wait up to 15 seconds for cancellation before applying
                long deadline = System.currentTimeMillis() + 15000;
                // Polling once a second means a cancel is noticed within about a second; for
                // example, a cancel set at 3.4 s is seen at the 4 s wake. An interrupt ends the
                // wait early but does not count as a cancel, so the apply check below still runs.
                while (System.currentTimeMillis() < deadline && !flag.cancelled) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                // Applies only if no cancel arrived and DpiManager still marks a change as dirty;
                // clearing dirty afterwards makes a later run of this case skip the apply.
                if (!flag.cancelled && DpiManager.dirty) {
                    DpiManager.apply();
                    DpiManager.dirty = false;
                }
                break;
            }
            case 11: {
                ResultHolder holder = (ResultHolder) target;
                // Wait up to 15 seconds for cancellation before resetting
                long deadline = System.currentTimeMillis() + 15000;
                while (System.currentTimeMillis() < deadline && !holder.cancelled) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                // Same gate as case 10: the reset runs only when no cancel arrived and
                // ResolutionManager still has a pending reset, which is then cleared.
                if (!holder.cancelled && ResolutionManager.pending) {
                    ResolutionManager mgr = holder.manager;
                    ResolutionManager.runResetCommand();
                    String msg = mgr.context.getString(R.string.toast_resolution_reset_success);
                    // The success message is resolved here and delivered through the manager's
                    // handler as a DispatchRunnable of type 3.
                    mgr.handler.post(new DispatchRunnable(mgr, 3, msg));
                    ResolutionManager.pending = false;
                }
                break;
            }
            case 12: {
                SplashActivity activity = (SplashActivity) target;
                // Each of the four labels comes from StringDecoder2.decode with its own data array
                // and key array.
                String firstLabel = StringDecoder2.decode(new byte[]{-9, 28, -99, -66, 10, -37},
                        new byte[]{-68, 115, -34, -46, 111, -76, 68, 99});
                String secondLabel = StringDecoder2.decode(new byte[]{-60, 18, 89, -99, -18, 75, -116, 123, -85},
                        new byte[]{34, -123, -16, 117, 98, -3, 105, -2});
                String thirdLabel = StringDecoder2.decode(new byte[]{-76, -17, 110, 12, -24, -95, -13, 114, 94,
                        11, 68, 5, -67, 15, -92, 54, 68, 115, 20, 56, -21, -91, -14},
                        new byte[]{-6, -105, -84, -69, 13, 33, 77, -105});
                String fourthLabel = StringDecoder2.decode(new byte[]{1, -7, -26, -79},
                        new byte[]{85, -68, -75, -27, 0, 91, -27, 88});
                // Place each label at a random position on screen
                for (int index = 0; index < 4; index++) {
                    // A fresh four-element array is built on each pass, and index selects one
                    // label from it.
                    String label = (new String[]{firstLabel, secondLabel, thirdLabel, fourthLabel})[index];
                    TextView view = new TextView(activity);
                    view.setText(label);
                    view.setTextColor(Color.WHITE);
                    view.setTextSize(20.0F);
                    view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT));
                    int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                    int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
                    // The 200 px margin keeps each label off the right and bottom edges; on a 1080
                    // x 2340 display x falls in 0..879 and y in 0..2139. A display dimension of
                    // 200 px or less makes nextInt throw IllegalArgumentException.
                    view.setX(activity.random.nextInt(widthPixels - 200));
                    view.setY(activity.random.nextInt(heightPixels - 200));
                    activity.rootLayout.addView(view);
                    // Each view is added to the root layout before it is handed to floatAround.
                    activity.floatAround(view);
                }
                break;
            }
            case 13: {
                HiddenSettingsActivity activity = (HiddenSettingsActivity) target;
                HiddenSettingsAdapter adapter = activity.adapter;
                ArrayList items = activity.filteredActivities;
                ArrayList data;
                // A null filtered list becomes an empty one, so the adapter never holds null;
                // otherwise the adapter shares the activity's own list rather than a copy.
                if (items == null) {
                    data = new ArrayList();
                } else {
                    data = items;
                }
                adapter.items = data;
                adapter.notifyDataSetChanged();
                break;
            }
            case 14:
                ResolutionManager.runResetCommand();
                break;
            case 15: {
                LaunchActivity activity = (LaunchActivity) target;
                // overridePendingTransition is called right after startActivity and finish, which
                // is when the platform applies the fade animations.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                activity.finish();
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
            default:
                ((AppNestedScrollView) target).refreshScroll();
                break;
        }
    }
}
