package net.fennora.sytaren.common.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import net.fennora.sytaren.bridge.BuildConfigBridge;
import net.fennora.sytaren.common.base.mirror.MirrorBasePresentation;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * The module's main activity and what it projects: the car screen shown now and the screen mode
 * the linked car uses (cover, mirror, standard; the virtual map when the product projects it).
 */
public class IBaseActivityImpl {

    private static volatile IBaseActivityImpl instance;
    private final Context context;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    private IBaseActivityImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static IBaseActivityImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (IBaseActivityImpl.class) {
                if (instance == null) {
                    instance = new IBaseActivityImpl(context);
                }
            }
        }
        return instance;
    }

    public synchronized void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public synchronized Activity getActivity() {
        return activity.get();
    }

    public synchronized void releaseActivity() {
        activity = new WeakReference<>(null);
    }

    /** The activity is destroyed: it is let go if it is the one held. */
    public synchronized void onActivityDestroy(Activity destroyed) {
        if (activity.get() == destroyed) {
            activity = new WeakReference<>(null);
        }
    }

    public MirrorBasePresentation getPresentation() {
        return MirrorBasePresentation.getCurrent();
    }

    private PXCForCar car() {
        return PXCService.getInstance(context).getPXCForCar();
    }

    public boolean isCoverType() {
        return car().isCoverMode();
    }

    public boolean isMirrorType() {
        return car().isMirrorMode();
    }

    public boolean isStandardType() {
        return !isCoverType() && !isMirrorType();
    }

    public boolean isVirtualMapType() {
        return BuildConfigBridge.getImpl().getProjectionType() == ProjectionType.VIRTUAL_MAP.value();
    }
}
