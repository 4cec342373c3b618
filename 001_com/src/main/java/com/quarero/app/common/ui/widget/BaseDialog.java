package com.quarero.app.common.ui.widget;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment that shows one layout; its owner fills the views in OnCreateView once the
 * layout is inflated. Gravity, dim, size ratio (of the screen) and window animation are set before
 * showing.
 */
public class BaseDialog extends DialogFragment {

    /** The owner of the dialog's layout. */
    public interface OnCreateView {
        void onCreateViewOk(View view);
    }

    private int layoutId;
    private OnCreateView onCreateView;
    private int gravity = -1;
    private float dimAmount = -1f;
    private int windowAnimations;
    private double widthRatio;
    private double heightRatio;
    private boolean canceledOnTouchOutside = true;

    public void setContentView(int layoutId, OnCreateView onCreateView) {
        this.layoutId = layoutId;
        this.onCreateView = onCreateView;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public void setWindowAnimations(int windowAnimations) {
        this.windowAnimations = windowAnimations;
    }

    public void setDialogSizeRatio(double widthRatio, double heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public void setCanceledOnTouchOutSide(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public void showDialog(FragmentActivity activity) {
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        show(activity.getSupportFragmentManager(), getClass().getSimpleName() + layoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Recreated by the system (rotation, process restore) without its layout and owner, it closes.
        if (layoutId == 0) {
            dismissAllowingStateLoss();
            return null;
        }
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        View view = inflater.inflate(layoutId, container, false);
        if (onCreateView != null) {
            onCreateView.onCreateViewOk(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        if (gravity != -1) {
            lp.gravity = gravity;
        }
        if (dimAmount >= 0) {
            lp.dimAmount = dimAmount;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        lp.width = widthRatio > 0 ? (int) (dm.widthPixels * widthRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = heightRatio > 0 ? (int) (dm.heightPixels * heightRatio) : WindowManager.LayoutParams.WRAP_CONTENT;
        if (windowAnimations != 0) {
            lp.windowAnimations = windowAnimations;
        }
        window.setAttributes(lp);
    }
}
