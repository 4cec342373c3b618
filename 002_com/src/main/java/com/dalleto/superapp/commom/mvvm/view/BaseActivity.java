/*
 * Abstract activity base that inflates the subclass's generic view binding, sets its root as the
 * content view and runs a fixed setup order in onCreate: status bar, loading dialog, lifecycle
 * logging, then the hooks initViewModel, applyViewBinding, initOther, observeLiveData and
 * requestInitialData. It owns one loading dialog and at most one delayed-show task;
 * showLoadingDelay and cancelLoading share mHasShowTask and mShowTask, so a cancel before the
 * delay ends stops the dialog from appearing. Each instance is added to AppManager on create and
 * passed to its finishActivity on destroy.
 */
package com.dalleto.superapp.commom.mvvm.view;

import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.dalleto.superapp.commom.dialog.LoadingDialog;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.FragmentStateFixer;
import com.dalleto.superapp.common.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;


/**
 * <p>
 * 项目中Activity基类，各种初始化
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * 日志打印，默认使用类的名字，正常情况下为子View名字
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * ViewBinding
     */
    protected VB mBinding; // 使用泛型推断
    /**
     * ViewModel
     */
    protected VM mModel;
    /**
     * dialog
     */
    private LoadingDialog mLoadingDialog;
    /**
     * 标记是否有 Delay 展示任务
     */
    private boolean mHasShowTask = false;
    /**
     * 当前 Delay 展示任务
     */
    private Runnable mShowTask;

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String message) {
        // The dialog exists only from onCreate until onDestroy nulls it, so calls outside that
        // window do nothing.
        if (mLoadingDialog != null) {
            mLoadingDialog.show(message);
        }
    }

    //必须是在主线程UI调用
    public void showLoadingDelay(long delayMills) {
        // Returns without posting anything while the dialog has not been created yet.
        if (mLoadingDialog != null) {
            showLoadingDelay("加载中...", delayMills);
        }
    }

    //必须是在主线程UI调用
    public void showLoadingDelay(String message, long delayMills) {
        // Only one delayed task can be pending; later calls are ignored, keeping the first message
        // and delay, until cancelLoading clears the flag, even after the task has already run.
        if (!mHasShowTask) {
            mShowTask = () -> {
                // Rechecks the flag when the task runs, so a cancelLoading that reset it first
                // keeps the dialog hidden.
                if (mHasShowTask) {
                    if (mLoadingDialog != null) {
                        mLoadingDialog.show(message);
                    }
                }
            };
            // Needs mBinding from onCreate; the runnable runs on the main thread after delayMills,
            // e.g. 500 shows the dialog half a second later unless cancelled first.
            mBinding.getRoot().postDelayed(mShowTask, delayMills);

            mHasShowTask = true;
        }
    }

    public void cancelLoading() {
        // Only a dialog that is actually showing is cancelled.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }

        // Removing the pending runnable keeps a delayed show from firing after this cancel.
        if (mShowTask != null) {
            mBinding.getRoot().removeCallbacks(mShowTask);
            mShowTask = null;
        }
        // Resetting the flag lets the next showLoadingDelay post a new task.
        mHasShowTask = false;
    }

    public boolean inLoading() {
        // A delayed show that is still pending does not count as loading; only a visible dialog
        // does.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which is where the superclass restores saved fragments from
        // savedInstanceState.
        FragmentStateFixer.getInstance().fixState(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        AppManager.getInstance().addActivity(BaseActivity.this);

        // Matched by endSection at the end of onCreate, so the trace covers binding inflation
        // through the initial data request.
        Trace.beginSection(TAG + "-onCreate-start");

        // ViewBinding
        mBinding = ViewBindingUtil.inflateWithGeneric(this, getLayoutInflater());

        // Overridable, and called before setContentView.
        setStatusBar();

        // 设置布局
        setContentView(mBinding.getRoot());

        // Loading methods called before this point are no-ops.
        mLoadingDialog = new LoadingDialog(this);

        setLifecycleCallbacks();

        // Subclasses can rely on mModel being assigned before applyViewBinding and observeLiveData
        // run, and on observers being registered before requestInitialData.
        initViewModel();

        applyViewBinding();

        initOther(savedInstanceState);

        observeLiveData();

        requestInitialData();

        Trace.endSection();
    }

    /**
     * Looks up a container by id under the binding root; if it is absent nothing happens. It must
     * contain tv_title and iv_back; the back view is made visible and a click calls onBackPressed,
     * then reports the click to the tracking helper.
     */
    protected void initTitleBar(int id, String title) {
        ViewGroup viewGroup = mBinding.getRoot().findViewById(id);
        if (viewGroup != null) {
            TextView tvTitle = viewGroup.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            View back = viewGroup.findViewById(R.id.iv_back);
            back.setVisibility(View.VISIBLE);

            back.setOnClickListener(v -> {
                onBackPressed();
                CdpAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }

    protected void initNativeTitleBar(int id, String title) {
        ViewGroup viewGroup = mBinding.getRoot().findViewById(id);
        if (viewGroup != null) {
            // A null or empty title hides tv_title with INVISIBLE, so it still keeps its layout
            // space.
            if (!TextUtils.isEmpty(title)) {
                viewGroup.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);

                TextView tvTitle = viewGroup.findViewById(R.id.tv_title);
                tvTitle.setText(title);
            } else {
                viewGroup.findViewById(R.id.tv_title).setVisibility(View.INVISIBLE);
            }

            View back = viewGroup.findViewById(R.id.iv_back);
            back.setVisibility(View.VISIBLE);

            back.setOnClickListener(v -> {
                onBackPressed();
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        Trace.beginSection(TAG + "-Base-onDestroy");
        // After super.onDestroy, the activity is passed to AppManager, any toast is cancelled and
        // the dialog is dismissed.
        AppManager.getInstance().finishActivity(BaseActivity.this);
        ToastUtil.cancel();

        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
            // Nulling the dialog turns any later loading call into a no-op.
            mLoadingDialog = null;
        }

        Trace.endSection();
    }

    protected void setStatusBar() {
        // Default status bar is transparent with light-mode enabled, meaning dark icons for light
        // backgrounds.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /** Activity的生命周期回调 */
    protected void setLifecycleCallbacks() {
        // Logs each lifecycle event under TAG.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onCreate");
            }

            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onStart");
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onResume");
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onPause");
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onStop");
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LogUtil.v(TAG, "onDestroy");
            }
        });
    }

    /**
     * Runs first among the hooks; the subclass is expected to assign mModel here.
     */
    protected abstract void initViewModel();

    /** 设置viewModel和binding和view的绑定 */
    protected abstract void applyViewBinding();

    /**
     * Optional hook receiving the saved state; runs after applyViewBinding and before
     * observeLiveData.
     */
    protected void initOther(Bundle savedInstanceState) {

    }

    /**
     * Optional hook run last in onCreate.
     */
    protected void requestInitialData() {

    }

    /** 订阅viewModel的数据变化 */
    protected abstract void observeLiveData();
}
