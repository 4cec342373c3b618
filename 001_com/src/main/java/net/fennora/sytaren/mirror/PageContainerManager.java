package net.fennora.sytaren.mirror;

import android.content.Context;
import android.widget.FrameLayout;

import net.fennora.custom.home.palace_grid.OnPalaceGridClickListener;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

/**
 * The pages of the phone home in their container, and the home's events they follow.
 */
public abstract class PageContainerManager {
    protected final Context mContext;
    protected final FrameLayout vPageContainer;

    /**
     * A home tile that does not handle its click itself: the click is only recorded.
     */
    protected final OnPalaceGridClickListener mPalaceGridClickListener = palaceGrid -> {
        L.d("PageContainerManager", "tile " + palaceGrid.key);
        MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, palaceGrid.title);
    };

    protected PageContainerManager(FrameLayout container) {
        this.vPageContainer = container;
        this.mContext = container.getContext();
    }

    public Context getContext() {
        return mContext;
    }

    /** The page shown: -1 the home's first page, else the grid's page. */
    public abstract int getPageIndex();

    public abstract int getPageSize();

    public abstract void switchPage();

    public abstract void show(boolean isVisible);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onPXCConnectStateChange(boolean isConnected);

    public abstract void onReceivePxcState(int state);

    public abstract void onPlayImStart(String userId);

    public abstract void onPlayImPause();

    public abstract void onPlayImEnd();
}
