/*
 * Base activity that wires each screen into the app: on creation it registers with AppManager,
 * sets the subclass layout, binds views, builds a progress-dialog handler and asks the subclass
 * for its presenter before calling onInit. Each lifecycle callback is forwarded to one optional
 * LifeCycleListener, which BaseRxPresenter sets to itself in its constructor. Progress dialogs are
 * shown and hidden by posting messages to the handler rather than by touching a dialog directly.
 * onDestroy tears down the listener, presenter, status-bar helper and handler in turn, then hands
 * the activity to AppManager.finishActivity.
 */
package com.quarero.app.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.quarero.app.common.R;
import com.quarero.app.common.listener.ILoading;
import com.quarero.app.common.listener.ProgressCancelListener;
import com.quarero.app.common.network.listener.LifeCycleListener;
import com.quarero.app.common.utils.AntiHijackingUtil;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.ProgressDialogHandler;
import com.quarero.app.common.utils.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

public abstract class BaseRxActivity<P extends BaseRxPresenter> extends RxAppCompatActivity implements
        ProgressCancelListener, ILoading {
    protected P mPresenter;
    protected Context mContext = null;
    protected ImmersionBar mImmersionBar;

    public BaseRxActivity() {
    }

    protected abstract P bindPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so AppManager tracks this activity; the matching finishActivity(this)
        // call is the last step of onDestroy.
        AppManager.getInstance().addActivity(this);
        int layoutResId = getLayoutResource();
        // A layout id of 0 means no content view is set here.
        if (0 != layoutResId) {
            setContentView(layoutResId);
        }
        // Binding runs after setContentView so the annotated views exist, and before onInit, which
        // may use them.
        ButterKnife.bind(this);
        mContext = this;
        // On first creation mListener is normally still null, because the presenter that registers
        // itself as listener is only created by bindPresenter below; so a presenter's onCreate is
        // not called from here.
        if (mListener != null) {
            mListener.onCreate(savedInstanceState);
        }
        // Created before bindPresenter and onInit so both can already show or dismiss the progress
        // dialog.
        mProgressDialogHandler = new ProgressDialogHandler(mContext, this, false);
        mPresenter = bindPresenter();
        onInit(savedInstanceState);
        initImmersionBar();
        LogUtils.d("" + getClass().getSimpleName());
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        // ADJUST_PAN makes the window pan rather than resize when the soft keyboard opens, keeping
        // the focused field visible.
        mImmersionBar.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mImmersionBar.init();
    }

    protected abstract int getLayoutResource();

    protected ProgressDialogHandler mProgressDialogHandler;

    @Override
    public void showProgressDialog(int showImgRes, String showMessage) {
        // Message and image are stored on the handler first, then a SHOW message is queued, so the
        // handler shows the dialog with those values; after onDestroy nulls the handler these
        // calls do nothing.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.setShowMessage(showImgRes, showMessage);
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public void showProgressDialog(String showMessage) {
        showProgressDialog(0, showMessage);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(getString(R.string.data_loading));
    }

    @Override
    public void showProgressDialogNoCharacter() {
        // Identical to showProgressDialog(), so the default loading text is still shown.
        showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view holds focus, a touch that reaches the activity hides the soft keyboard and
        // returns whether it was hidden, consuming the event instead of passing it to super.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    protected abstract void onInit(Bundle savedInstanceState);//子类继承初始化

    public void onCancelProgress() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mListener != null) {
            mListener.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mListener != null) {
            mListener.onRestart();
        }
    }

    protected void refresh() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics SDK can measure time spent on this page.
        MobclickAgent.onResume(this);
        if (mListener != null) {
            mListener.onResume();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (mListener != null) {
            mListener.onPause();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mListener != null) {
            mListener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the presenter registered itself as mListener, its onDestroy runs twice here; the
        // second call finds the weak references already cleared and does nothing.
        if (mListener != null) {
            mListener.onDestroy();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();  //在BaseActivity里销毁
        }
        dismissProgressDialog();
        if (mProgressDialogHandler != null) {
            // Removes every pending callback and message for the handler, then drops it; later
            // show or dismiss calls see null and return.
            mProgressDialogHandler.removeCallbacksAndMessages(null);
            mProgressDialogHandler = null;
        }
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Only one listener is kept: each setOnLifeCycleListener call replaces the previous one, so
     * the last presenter created receives all forwarded callbacks.
     */
    public LifeCycleListener mListener;

    public void setOnLifeCycleListener(LifeCycleListener listener) {
        this.mListener = listener;
    }

    /**
     * Background check that warns when this screen may have been left for another window; it
     * returns a warning text or null.
     */
    private class SecureAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... params) {
            // The checks run only while AppManager reports this activity as the current one;
            // otherwise the method falls through to return null.
            if (AppManager.getInstance().currentActivity() == mContext) {
                // 先判断这个应用启动没有
                boolean isHomeInFront = AntiHijackingUtil.isHome(getApplicationContext());
                // 再判断这个应用是否处于可视状态,避免误报，例如京东金融在后台可视化的情况下当前页面是京东的页面
                boolean isKeyguardLocked = AntiHijackingUtil.isKeyguardLocked(getApplicationContext());
                //再次判断是否亮屏，灭屏在可视状态下仍然为true
                boolean isScreenOn = AntiHijackingUtil.isScreenOn(getApplicationContext());
                // 如果这个应用存在，并且不可视状态则这个应用可能存在后台
                if (isHomeInFront && !isKeyguardLocked && isScreenOn) {
                    // Reached when the home screen is in front, the keyguard is not locked and the
                    // screen is on; the warning text goes to onPostExecute.
                    Timber.tag("").w("好悍邦已处于后台，请注意安全！" + mContext);
                    //存在后台风险
                    return "好悍邦已处于后台，请注意使用安全！";
                }
                //方式二:先判断是否前台，然后判断是否可视状态
                boolean isForeground = AntiHijackingUtil.isAppInFront(getApplicationContext());
                // Second test, reusing the keyguard and screen values from above: the app is not
                // in the foreground while the device is unlocked and lit.
                if (!isForeground && !isKeyguardLocked && isScreenOn) {
                    //存在后台风险
                    Timber.tag("").w("好悍邦已处于后台，请注意安全！");
                    return "好悍邦已处于后台，请注意使用安全！";
                }
            }
            //安全
            Timber.tag("").w("好悍邦登录页面已处于后台-正常" + mContext);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so the toast can be shown here; a null or empty result shows
            // nothing.
            if (!TextUtils.isEmpty(result)) {
                ToastUtils.showShort(result);
            }
        }
    }

    /**
     * 拨打电话
     */
    public void gettel(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(""));//启动拨号系统 note:不需要拨号权限
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public static void toSelfSetting(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the app-details settings screen is opened with a package URI naming this app;
        // on API 8 and below the older InstalledAppDetails activity is addressed directly with the
        // package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        // NEW_TASK is added above, so any Context, not only an Activity, can start this.
        context.startActivity(localIntent);
    }
}
