/*
 * Keeps one ShareMananger that shares a web URL to WeChat through the UMeng ShareAction and shows
 * a long toast on success, failure or cancel. Call getInstance with the current activity before
 * shareWeb, because shareWeb builds its ShareAction from the stored activity.
 */
package com.quarero.newRetail.mananger;

import android.app.Activity;
import android.widget.Toast;

import com.quarero.newRetail.application.TimaApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareMananger {

    private Activity mActivity;

    private static ShareMananger mInstance;

    private ShareMananger(Activity activity) {
        this.mActivity = activity;

    }

    /**
     * Created lazily with double-checked locking. Every call, the first included, replaces
     * mActivity, so the instance holds whichever activity asked last.
     */
    public static ShareMananger getInstance(Activity activity) {
        if (mInstance == null) {
            synchronized (AlipayMananger.class) {
                if (mInstance == null) {
                    mInstance = new ShareMananger(activity);
                }
            }
        }
        mInstance.mActivity = activity;
        return mInstance;
    }

    /**
     * Always shares to WEIXIN, with the URL passed to UMWeb unchanged.
     */
    public void shareWeb(String weburl) {
        UMWeb web = new UMWeb(weburl);
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * The toasts use the application instance, so they can show after the sharing activity has
     * gone. onStart does nothing, and onError appends the throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(TimaApplication.getInstance(), "分享成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(TimaApplication.getInstance(), "分享失败了,请重试!" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(TimaApplication.getInstance(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

}
