package net.fennora.sytaren.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import net.fennora.sytaren.common.base.BaseActivity;

/**
 * A page of the cover the phone shows while it projects to the car (see BaseCoverLayout).
 */
public abstract class CoverStateView extends FrameLayout {

    protected final BaseActivity mActivity;
    private boolean created;

    /** context is the phone's main screen (a BaseActivity) the cover belongs to. */
    public CoverStateView(Context context) {
        super(context);
        this.mActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    /** The layout of the page; 0 for a page that builds its views itself. */
    protected abstract int getLayoutId();

    public abstract BaseCoverLayout.CoverPageType getPage();

    public abstract String tag();

    /** The page's views are there: find and set them up. */
    protected void onCreate() {
    }

    final void create() {
        if (created) {
            return;
        }
        created = true;
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        onCreate();
    }

    /** The page came on top. */
    public void onShow() {
    }

    /** The page left the top or the cover was hidden. */
    public void onHide() {
    }

    /** The car link came up (true) or went down. */
    public void onAlraRen(boolean isConnected) {
    }

    /** True when the page used the back key. */
    public boolean onBackPressed() {
        return false;
    }
}
