/*
 * Shared base for the app's screens. onCreate registers the activity with AppManager, inflates the
 * subclass layout from getLayout, wires the optional title-bar views and sets up the ImmersionBar
 * status bar. onDestroy undoes the registration and releases the bar and any re-login dialog.
 * Subclasses also get a progress dialog driven by messages posted to a ProgressDialogHandler,
 * toast helpers that hop to the UI thread and close that dialog, and helpers that open the login,
 * bind-phone, guide, home, browse and advertising screens. Two private helpers check, from a
 * system-dialog broadcast or a background task, whether the app has left the foreground, and the
 * resume and pause hooks report to MobclickAgent analytics.
 */
package com.quarero.newRetail.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.quarero.app.common.listener.ILoading;
import com.quarero.app.common.listener.ProgressCancelListener;
import com.quarero.app.common.ui.dialog.ClickCallback;
import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.app.common.utils.AntiHijackingUtil;
import com.quarero.app.common.utils.AppManager;
import com.quarero.app.common.utils.LogUtils;
import com.quarero.app.common.utils.ProgressDialogHandler;
import com.quarero.app.common.utils.ToastUtils;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.SplashModel;
import com.quarero.newRetail.utils.ThreadUtil;
import com.quarero.newRetail.utils.dialog.IOSAlertDialogRed;
import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

/**
 * activity基类
 */
public abstract class BaseActivity extends FragmentActivity implements ProgressCancelListener, ILoading {
    public static final String TAG = "BaseActivity";
    /**
     * Created in onCreate; the show and dismiss methods check it for null, so they do nothing if
     * called before that.
     */
    protected ProgressDialogHandler mProgressDialogHandler;
    /**
     * Looked up by fixed ids in onCreate; each stays null when the subclass layout has no such
     * view.
     */
    protected TextView tv_title, mTv_back, mTv_right;
    protected View rl_back;
    protected ImmersionBar mImmersionBar;
    /**
     * Set to this in onCreate so the anonymous listener and the inner task can refer to the
     * activity.
     */
    private Activity mContext;
    /**
     * Holds the last re-login dialog built by navtoLogin so that onDestroy can destroy it.
     */
    private ReLoginDialog dialog;


    //是否需要静默检测
    protected boolean checkBackgroundSecure = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The activity is added here and removed in onDestroy, so AppManager's list follows the
        // screen's lifetime.
        AppManager.getInstance().addActivity(this);
        // getLayout runs inside the subclass's call to super.onCreate, so it must not depend on
        // fields the subclass sets later in its own onCreate; the layout must also be set before
        // the findViewById calls below.
        setContentView(getLayout());
        mContext = this;
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);

        tv_title = findViewById(R.id.tv_title);
        rl_back = findViewById(R.id.rl_back);
        mTv_back = findViewById(R.id.tv_back);
        mTv_right=findViewById(R.id.tv_right);
        // Only layouts that contain rl_back get the default close-on-tap behaviour; a subclass may
        // replace this listener.
        if (rl_back != null)
            rl_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        // Runs after setContentView, so overrides can refer to views in the layout, such as a
        // title bar, by id.
        initImmersionBar();
        LogUtils.e("当前Activity：" + getClass().getSimpleName());
    }

    protected void initImmersionBar() {
        //在BaseActivity里初始化
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .keyboardMode(32)
                .init();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().finishActivity(this);
        if (dialog != null) {
            dialog.destroy();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void showProgressDialog(int imgRes, String showMessage) {
        // Stores the icon and text on the handler, then posts message 1 for the handler to act on
        // instead of touching the dialog here; the shorter overloads pass 0 as the image resource.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.setShowMessage(imgRes, showMessage);
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public void showProgressDialog(String showMessage) {
        showProgressDialog(0, showMessage);

    }

    //默认dialog的文字为：数据加载中
    @Override
    public void showProgressDialog() {
        showProgressDialog(getString(R.string.data_loading));
    }

    /**
     * Falls back to the default loading text; subclasses that want no dialog for this call
     * override it with an empty body.
     */
    @Override
    public void showProgressDialogNoCharacter() {
        showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Posts message 2 to the same handler, so show and dismiss requests are handled in the
            // order they were sent.
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
        }

    }
    /**
     * 设置标题
     */
    protected void setTitleName(String titleName) {
        if (tv_title != null) {
            tv_title.setText(titleName);
        }
    }

    /**
     * Shows the re-login prompt on the activity AppManager reports as current, because this screen
     * may not be the visible one, and falls back to this activity when none is reported; the
     * positive button opens LoginActivity without finishing any screen.
     */
    public void navtoLogin() {

        Activity activity = AppManager.getInstance().currentActivity();
        if (activity == null) {
            activity = mContext;
        }
        dialog = new ReLoginDialog(activity);
        dialog.show(new ClickCallback() {

            @Override
            public void clickPositiveBtn() {
                Intent mIntent = new Intent(mContext, LoginActivity.class);
                startActivity(mIntent);
            }
        });

    }

    /**
     * Unlike navtoLogin, this goes straight to LoginActivity and finishes this screen.
     */
    public void nav2Login() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
    /**
     * The extra keys WECHAT_OPENID and LOGIN_TYPE are the ones BindPhoneActivity reads in its
     * onCreate.
     */
    public void Login2BindPhone(String openid,String type) {
        Intent intent=new Intent(this, BindPhoneActivity.class);
        intent.putExtra("WECHAT_OPENID",openid);
        intent.putExtra("LOGIN_TYPE",type);
        startActivity(intent);
    }
    public void nav2Gui(SplashModel smodel) {
        // With no splash model or no data, the guide opens through its own actionStart; otherwise
        // the data is passed under the extra key list.
        if (smodel == null || smodel.getData() == null) {
            GuideActivity.actionStart(this);
        } else {
            Intent intent = new Intent(this, GuideActivity.class);
            intent.putExtra("list", smodel.getData());
            startActivity(intent);
        }
    }

    public void nav2Home() {
        MainActivity.actionStart(this);
    }

    public void nav2Browse() {
        BrowseActivity.actionStart(this);
    }

    public void nav2Advertising() {
        AdvertisingActivity.actionStart(this);
        finish();
    }

    /**
     * 设置标题
     */
    protected void setTitleName(int titleName) {
        if (tv_title != null) {
            tv_title.setText(titleName);
        }
    }


    /**
     * Posted to the UI thread so presenters can call it from background callbacks; any open
     * progress dialog is dismissed before the short toast appears.
     */
    public void showToast(final String content) {
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                ToastUtils.showShort(content);
            }
        });


    }

    public void showToast(final int content) {
        ThreadUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                // The string resource is resolved inside the runnable, on the UI thread.
                ToastUtils.showShort(getString(content));
            }
        });

    }

    /**
     * 返回一个布局的ID，提供给子类重写
     */
    public abstract int getLayout();

    /**
     * Left empty, so a subclass must override it to react when the progress dialog is cancelled.
     */
    @Override
    public void onCancelProgress() {
    }

    /**
     * 安全检测接收者
     */
    private class SecureReceiver extends BroadcastReceiver {
        private final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Acts only on close-system-dialogs broadcasts that carry a reason, and only when the
            // receiving context is the activity AppManager reports as current; the homekey and
            // recentapps reasons both just log a warning.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                // 监听HOME键与long-HOME键
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // The reason extra can be absent, and the equals calls below would then throw on
                // null.
                if (reason == null) {
                    return;
                }
                Activity currentActivity = AppManager.getInstance().currentActivity();
                if (context instanceof Activity) {
                    if (currentActivity == ((Activity) context)) {
                        if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                            // 处理HOME
                            Timber.tag("安全检查").w("好悍邦 按了HOME键");
                        }
                        if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                            // 处理长按HOME
                            Timber.tag("安全检查").w("好悍邦 按了HOME键");
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the foreground check off the main thread and hands any warning text to onPostExecute,
     * which shows it as a toast on the main thread.
     */
    private class SecureAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... strings) {
            String result = "";
            // The checks run only while this activity is the current one; otherwise the task falls
            // through and returns null.
            if (AppManager.getInstance().currentActivity() == mContext) {
                boolean home = AntiHijackingUtil.isHome(getApplicationContext());
                boolean reflect = AntiHijackingUtil.isKeyguardLocked(getApplicationContext());
                boolean screenOn = AntiHijackingUtil.isScreenOn(getApplicationContext());
                // Both tests need the keyguard unlocked and the screen on. The first pairs these
                // with isHome; the second, reached only when the first fails, pairs them with the
                // app not being in front according to isAppInFront.
                if (home && !reflect && screenOn) {
                    result = "好悍邦已处于后台，请注意使用安全！";
                    Timber.tag("安全检查").w("好悍邦已处于后台，请注意安全！" + mContext);
                    Log.v("zsjanquan", "好悍邦已处于后台，请注意安全！" + mContext);
                    return result;
                }
                if (!AntiHijackingUtil.isAppInFront(getApplicationContext()) && !reflect && screenOn) {
                    result = "好悍邦已处于后台，请注意使用安全！";
                    Timber.tag("安全检查").w("好悍邦已处于后台，请注意安全！");
                    Log.v("zsjanquan", "好悍邦已处于后台，请注意安全！");
                    return result;
                }
            }
            Log.v("zsjanquan", "好悍邦登录页面已处于后台-正常");
            Timber.tag("安全检查").w("好悍邦登录页面已处于后台-正常" + mContext);
            // TextUtils.isEmpty is true for null, so onPostExecute shows nothing for this result.
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!TextUtils.isEmpty(result)) {
                ToastUtils.showShort(result);
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call below so the analytics SDK can time each visit to the
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When checkBackgroundSecure is true, this only writes a verbose log; no check runs here.
        if (checkBackgroundSecure) {
            Log.v("zsjanquan", "zsjanquan");
        }
    }

    /**
     * 跳入通话页面
     */
    public void gettel(Activity activity) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
        dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(dialIntent);
    }

    /**
     * 跳转到当前应用的设置界面
     */
    public static void toSelfSetting(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later use the app-details settings action with a package: URI for this app;
        // the older branch names the settings app's InstalledAppDetails class directly and passes
        // the package name as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(intent);
    }
    //设置对话框
    public void showNotMissDialogRed(String champion, String slogen, String txt1, View.OnClickListener clickCallback,String txt2, View.OnClickListener clickCallback2){
        // The negative button is added only when its text is non-empty, and the dialog is marked
        // not cancelable, so the user has to pick a button.
        IOSAlertDialogRed ald = new IOSAlertDialogRed(this)
                .builder()
                .setTitle(champion)
                .setMsg(slogen)
                .setPositiveButton(txt1,clickCallback);
        if(!TextUtils.isEmpty(txt2)){
           ald.setNegativeButton(txt2, clickCallback2);
        }
        ald.setCancelable(false);
          ald.show();
    }
}
