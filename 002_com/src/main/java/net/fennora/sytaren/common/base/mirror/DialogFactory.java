package net.fennora.sytaren.common.base.mirror;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.common.base.BaseDialog;
import net.fennora.sytaren.utils.L;

/**
 * Creates the module's dialogs in the right screen: the car screen while it is up, the virtual
 * map's screen, or the phone's top activity. A dialog class has a (DialogContainer) constructor.
 */
public class DialogFactory {

    private static final String TAG = "DialogFactory";
    private static DialogContainer carDialogContainer;
    private static ToastContainer carToastContainer;
    private static DialogContainer mapDialogContainer;
    private static ToastContainer mapToastContainer;

    private DialogFactory() {
    }

    /**
     * The car screen's containers while it is up, null when it goes.
     */
    public static synchronized void setCarContainers(DialogContainer dialogContainer, ToastContainer toastContainer) {
        carDialogContainer = dialogContainer;
        carToastContainer = toastContainer;
    }

    public static synchronized void setVirtualMapDialogContainer(DialogContainer container) {
        mapDialogContainer = container;
    }

    public static synchronized void setVirtualMapToastContainer(ToastContainer container) {
        mapToastContainer = container;
    }

    static synchronized ToastContainer getCarToastContainer() {
        return carToastContainer;
    }

    static synchronized ToastContainer getMapToastContainer() {
        return mapToastContainer;
    }

    /** In the car screen when it is up, else on the phone. */
    public static <T extends BaseDialog> T createDialog(Class<T> cls) {
        DialogContainer car;
        synchronized (DialogFactory.class) {
            car = carDialogContainer;
        }
        return create(car != null ? car : phoneContainer(null), cls);
    }

    /** In the screen context belongs to: an activity's, else the car screen's. */
    public static <T extends BaseDialog> T createDialog(Context context, Class<T> cls) {
        if (context instanceof Activity) {
            return create(phoneContainer((Activity) context), cls);
        }
        return createDialog(cls);
    }

    public static <T extends BaseDialog> T createPhoneDialog(Class<T> cls) {
        return create(phoneContainer(null), cls);
    }

    /** In the car screen; null while it is not up. */
    public static <T extends BaseDialog> T createCarDialog(Context context, Class<T> cls) {
        DialogContainer car;
        synchronized (DialogFactory.class) {
            car = carDialogContainer;
        }
        return create(car, cls);
    }

    /** In the virtual map's screen when it shows, else as createDialog. */
    public static <T extends BaseDialog> T createMapDialog(Class<T> cls) {
        DialogContainer map;
        synchronized (DialogFactory.class) {
            map = mapDialogContainer;
        }
        return map != null ? create(map, cls) : createDialog(cls);
    }

    public static void dismissAll() {
        DialogContainer car;
        DialogContainer map;
        synchronized (DialogFactory.class) {
            car = carDialogContainer;
            map = mapDialogContainer;
        }
        if (car != null) {
            car.dismissAll();
        }
        if (map != null) {
            map.dismissAll();
        }
        DialogContainer phone = findPhoneContainer(ActivityStackManager.getInstance().getTopActivity());
        if (phone != null) {
            phone.dismissAll();
        }
    }

    /** Dismisses the dialogs of the screen context belongs to. */
    public static void dismissAll(Context context) {
        if (context instanceof Activity) {
            DialogContainer phone = findPhoneContainer((Activity) context);
            if (phone != null) {
                phone.dismissAll();
            }
        } else {
            dismissAll();
        }
    }

    public static void destroy() {
        dismissAll();
        synchronized (DialogFactory.class) {
            mapDialogContainer = null;
            mapToastContainer = null;
        }
    }

    static <T extends BaseDialog> T create(DialogContainer container, Class<T> cls) {
        if (container == null) {
            L.w(TAG, "no screen for " + cls.getSimpleName());
            return null;
        }
        try {
            return cls.getConstructor(DialogContainer.class).newInstance(container);
        } catch (Exception e) {
            L.e(TAG, e);
            return null;
        }
    }

    /** The dialog container over activity's content (the top activity for null), made on first use. */
    private static DialogContainer phoneContainer(Activity activity) {
        if (activity == null) {
            activity = ActivityStackManager.getInstance().getTopActivity();
        }
        if (activity == null) {
            return null;
        }
        DialogContainer container = findPhoneContainer(activity);
        if (container == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return null;
            }
            container = new DialogContainer(activity);
            container.setId(View.generateViewId());
            container.setTag(TAG);
            content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return container;
    }

    private static DialogContainer findPhoneContainer(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View container = content == null ? null : content.findViewWithTag(TAG);
        return container instanceof DialogContainer ? (DialogContainer) container : null;
    }
}
