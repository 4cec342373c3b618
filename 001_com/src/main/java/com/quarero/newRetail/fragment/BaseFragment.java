package com.quarero.newRetail.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quarero.app.common.listener.ILoading;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.activity.ConfirmActivity;
import com.quarero.newRetail.model.ConfirmInfo;
import com.quarero.newRetail.utils.FileUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;

/**
 * A tab or page of the second app: its layout (getLayout) becomes mLayout, then init runs.
 */
public abstract class BaseFragment extends Fragment {

    protected View mLayout;
    /** The certification form a page of ConfirmActivity fills; null on other screens. */
    protected ConfirmInfo mConfirmInfo;

    protected abstract int getLayout();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmActivity) {
            mConfirmInfo = ((ConfirmActivity) context).getConfirmInfo();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mLayout = inflater.inflate(getLayout(), container, false);
        init();
        return mLayout;
    }

    /** Saves what the page holds (a page of a form saves into its host); nothing by default. */
    public void save(String content) {
    }

    /** Closes the host screen's loading dialog. */
    public void hideLoading() {
        if (getActivity() instanceof ILoading) {
            ((ILoading) getActivity()).dismissProgressDialog();
        }
    }

    /** Shows a picture picked from the phone's storage; an empty path leaves the view as it is. */
    protected void loadLocalImage(String path, ImageView imageView) {
        if (!TextUtils.isEmpty(path)) {
            FileUtil.showThum(imageView, path);
        }
    }

    public void showToast(String content) {
        ToastUtils.showShort(content);
    }

    /** A notice that must be answered: a positive and, when it has text, a negative button. */
    public void showNotMissDialogRed(String title, String msg, String positive, View.OnClickListener positiveListener,
                                     String negative, View.OnClickListener negativeListener) {
        IOSAlertDialogRed dialog = new IOSAlertDialogRed(getActivity()).builder()
                .setTitle(title)
                .setMsg(msg)
                .setPositiveButton(positive, positiveListener);
        if (!TextUtils.isEmpty(negative)) {
            dialog.setNegativeButton(negative, negativeListener);
        }
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Opens this app's page of the system settings (to grant a refused permission). */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
