package net.fennora.sytaren.common.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fennora.sytaren.common.inter.ISettingChangeListener;
import net.fennora.sytaren.common.utils.CheckFrontAppUtils;
import net.fennora.sytaren.common.view.BaseCoverLayout;

/**
 * The phone activity that projects to the car: whether it shows, the cover over it while it
 * projects, keeping the screen lit, running work once it is resumed, and the screen-capture
 * request.
 */
public abstract class BaseProjectableActivity extends AppCompatActivity implements ISettingChangeListener {

    /** The screen stays on this long after lightScreenAndDarkLater. */
    private static final long LIGHT_TIME = 30_000L;
    /** True while one of these activities is in front. */
    public static volatile boolean isShowing;
    /** True while the projected screen swaps its views; views detached then keep their state. */
    public static final AtomicBoolean sSwitchingView = new AtomicBoolean(false);

    /** The cover over the activity while it projects; set by the activity's layout. */
    protected BaseCoverLayout mCoverRoot;
    /** The activity started another activity of its own (not a move to the background). */
    protected boolean mStartedActivity;
    /** The activity opened the system's Bluetooth screen. */
    protected boolean mStartedBlueTooth;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The runs waiting for the next resume, with their delays. */
    private final Map<Runnable, Long> onResumeFinished = new LinkedHashMap<>();
    private final Runnable darkScreen = () -> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    private boolean resumed;
    private boolean alwaysLight;

    @Override
    protected void onResume() {
        super.onResume();
        isShowing = true;
        resumed = true;
        mStartedActivity = false;
        mStartedBlueTooth = false;
        Map<Runnable, Long> runs = new LinkedHashMap<>(onResumeFinished);
        onResumeFinished.clear();
        for (Map.Entry<Runnable, Long> run : runs.entrySet()) {
            handler.postDelayed(run.getKey(), run.getValue());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowing = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isShowing() {
        return isShowing && resumed;
    }

    public BaseCoverLayout getCoverRoot() {
        return mCoverRoot;
    }

    /** Runs run once the activity is resumed (at once when it is). */
    public void runOnceOnResumeFinished(Runnable run) {
        runOnceOnResumeFinishedDelay(run, 0);
    }

    public void runOnceOnResumeFinishedDelay(Runnable run, long delayMillis) {
        if (resumed) {
            handler.postDelayed(run, delayMillis);
        } else {
            onResumeFinished.put(run, delayMillis);
        }
    }

    /** Drops a run given to runOnceOnResumeFinished that has not run yet. */
    public void removeOnResumeFinish(Runnable run) {
        onResumeFinished.remove(run);
        handler.removeCallbacks(run);
    }

    /** Keeps the screen on. */
    public void lightScreen() {
        handler.removeCallbacks(darkScreen);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Keeps the screen on for a while, then lets it go dark (unless it is to stay lit). */
    public void lightScreenAndDarkLater() {
        lightScreen();
        if (!alwaysLight) {
            handler.postDelayed(darkScreen, LIGHT_TIME);
        }
    }

    @Override
    public void onSettingChangeListener(String key, int value) {
        if ("screen_always_light".equals(key)) {
            alwaysLight = value == 1;
            if (alwaysLight) {
                lightScreen();
            } else {
                lightScreenAndDarkLater();
            }
        }
    }

    public boolean isCoverType() {
        return IBaseActivityImpl.getInstance(this).isCoverType();
    }

    public boolean isMirrorType() {
        return IBaseActivityImpl.getInstance(this).isMirrorType();
    }

    public boolean isStandardType() {
        return IBaseActivityImpl.getInstance(this).isStandardType();
    }

    public boolean isVirtualMapType() {
        return IBaseActivityImpl.getInstance(this).isVirtualMapType();
    }

    /** Brings the activity to the front when it is in the background. */
    public void switchForegroundIfOnBackground() {
        if (!isShowing()) {
            CheckFrontAppUtils.moveToFront(this);
        }
    }

    /**
     * Asks for screen capture; the callback gets the projection or null. The activity that
     * projects overrides it.
     */
    public void requestMediaProjection(OnRequestMediaProjectionCallback callback) {
        callback.onResult(null, RESULT_CANCELED);
    }

    @Override
    public void startActivity(Intent intent) {
        mStartedActivity = true;
        super.startActivity(intent);
    }
}
