package net.sytaren.baidumap.utils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sytaren.baidumap.SytarenBaiduMapSdk;

/**
 * Toasts, loading and confirm dialogs of the map module. They are shown by the host app through the
 * callbacks it set on SytarenBaiduMapSdk (see MapManager); a toast falls back to a plain Android
 * toast when no callback is set.
 */
public final class DialogUtils {
    public static final DialogUtils INSTANCE = new DialogUtils();

    private DialogUtils() {
    }

    public void showToast(Context context, String message) {
        SytarenBaiduMapSdk sdk = SytarenBaiduMapSdk.get();
        if (sdk.getToastCallBack() != null) {
            sdk.getToastCallBack().invoke(context, message);
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadingDialogByApp(Context context, String message) {
        if (SytarenBaiduMapSdk.get().getLoadingDialogCallBack() != null) {
            SytarenBaiduMapSdk.get().getLoadingDialogCallBack().invoke(context, message, true);
        }
    }

    public void dismissLoadingDialogByApp(Context context) {
        if (SytarenBaiduMapSdk.get().getLoadingDialogCallBack() != null) {
            SytarenBaiduMapSdk.get().getLoadingDialogCallBack().invoke(context, null, false);
        }
    }

    /**
     * A dialog with title and content; confirm runs onConfirm, cancel runs onCancel (both may be
     * null, which leaves a single "I know" button).
     */
    public void showConfirmDialog(String title, String content, Function0<Unit> onCancel, Function0<Unit> onConfirm) {
        if (SytarenBaiduMapSdk.get().getInterceptConfirmDialogCallBack() != null) {
            SytarenBaiduMapSdk.get().getInterceptConfirmDialogCallBack().invoke(title, content, onCancel, onConfirm);
        }
    }
}
