/*
 * Shows a two-page pager inside the container inherited from PageContainerManager. Page 0 is a
 * PhoneContentView and page 1 is a MirrorPalaceGridView. User swiping is turned off, so the page
 * changes only through switchPage, switchPageCard, switchPageMain or onBackPressed. Connection and
 * state callbacks are posted to the main thread through CBThreadPoolExecutor before any view is
 * touched. onResume and onPause reach only the view on the current page. onDestroy tears down both
 * views, empties the pager and the container, and unregisters from ThemeManager, after which the
 * null checks make the view-forwarding methods do nothing.
 */
package net.fennora.sytaren;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;
import net.fennora.sytaren.mirror.MainPageWidgetAdapter;
import net.fennora.sytaren.mirror.MirrorPalaceGridView;
import net.fennora.sytaren.mirror.PageContainerManager;
import net.fennora.sytaren.mirror.ViewPager;
import net.fennora.sytaren.mirror.staggered.PhoneContentView;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;

public class PhoneStandardGridManager extends PageContainerManager implements OnThemeChangedListener {

    protected static final String TAG = "PhoneStandardGridManager";
    
    private PhoneContentView contentView;
    /**
     * List order fixes the page indices: index 0 is the content view and index 1 is the grid.
     * Every getCurrentItem comparison against 0 or 1 in this class depends on that order.
     */
    private final ArrayList<View> pageViews = new ArrayList<>();
    private ViewPager pager ;
    private MirrorPalaceGridView palaceGridView;

    public PhoneStandardGridManager(FrameLayout frameLayout) {
        super(frameLayout);
        pager = new ViewPager(mContext);
        contentView = new PhoneContentView(mContext);
        palaceGridView = new MirrorPalaceGridView(mContext);
        palaceGridView.setOnPalaceGridClickListener(mPalaceGridClickListener);
        pageViews.clear();
        pageViews.add(contentView);
        pageViews.add(palaceGridView);
        vPageContainer.addView(pager);
        // With input disabled the pager cannot be swiped, so page changes come only from the
        // setCurrentItem calls in this class.
        pager.setUserInputEnabled(false);
        pager.setAdapter(new MainPageWidgetAdapter(pageViews));
        pager.setHorizontalMinPageOffset(0.02f);
        // Paired with removeThemeChangeListener in onDestroy, which stops ThemeManager from
        // keeping this manager referenced after teardown.
        ThemeManager.get().addThemeChangeListener(getContext(), this);
    }
    
    /**
     * Sends a fixed state code to the grid, whatever state was received; the caller posts this to
     * the main thread.
     */
    private void refreshPalaceGridState() {
        if (palaceGridView != null) {
            palaceGridView.onReceivePxcState(65552);
        }
    }
    
    /**
     * Called by CustomMadeManager with its data. It posts a content-view resume to the main
     * thread.
     */
    private void onCustomMadeReceived(CustomMadeResponse response) {
        CBThreadPoolExecutor.runOnMainThread(this::resumeContentView);
    }

    /**
     * Runs on the main thread. The content view is told the new state and then resumed. The grid
     * is told the new state, and on disconnect it also receives state -1.
     */
    private void updateConnectState(boolean connect) {
        if (contentView != null) {
            contentView.onPXCConnectStateChange(connect);
        }
        if (contentView != null) {
            contentView.onResume();
        }
        if (palaceGridView != null) {
            palaceGridView.onPXCConnectStateChange(connect);
        }
        if (!connect && palaceGridView != null) {
            palaceGridView.onReceivePxcState(-1);
        }
    }

    private void resumeContentView() {
        if (contentView != null) {
            contentView.onResume();
        }
    }
    
    @Override
    public int getPageIndex() {
        // Returns -1 while the main page is shown; otherwise the grid's own current item, for
        // example 2 on its third sub-page. Returns -100 once the grid has been destroyed.
        if (pager != null && pager.getCurrentItem() == 0) {
            return -1;
        }
        if (palaceGridView != null) {
            return palaceGridView.getCurrentItem();
        }
        return -100;
    }

    @Override
    public int getPageSize() {
        // The main page counts only while it is shown. With a three-page grid, page 0 gives 1 + 3
        // = 4 and page 1 gives 3. After onDestroy both checks fail and the result is 0.
        int count = 0;
        if (pager != null && pager.getCurrentItem() == 0) {
            count++;
        }
        if (palaceGridView != null) {
            count += palaceGridView.getPageSize();
        }
        return count;
    }

    public boolean isSwitchPageCard() {
        return (pager != null) && (pager.getCurrentItem() == 1);
    }

    public boolean isSwitchPageMain() {
        return (pager != null) && (pager.getCurrentItem() == 0);
    }

    /**
     * On the grid page, returns to the main page and consumes the event. Returning false lets the
     * caller handle back itself.
     */
    public boolean onBackPressed() {
        if (pager != null && pager.getCurrentItem() != 0) {
            switchPageMain();
            return true;
        }
        return false;
    }
    
    @Override
    public void onDestroy() {
        // Each view is destroyed before its reference is dropped. Clearing pageViews releases the
        // list the adapter was built from.
        if (contentView != null) {
            contentView.onDestroy();
            contentView = null;
        }
        if (palaceGridView != null) {
            palaceGridView.onDestroy();
            palaceGridView = null;
        }
        if (pager != null) {
            pager.removeAllViews();
            pager = null;
        }
        pageViews.clear();
        vPageContainer.removeAllViews();
        ThemeManager.get().removeThemeChangeListener(this);
    }
    
    @Override
    public void onPXCConnectStateChange(boolean isConnected) {
        L.d(TAG, "onPXCConnectStateChange:" + isConnected);
        // The flag is captured in the lambda, so the posted update uses the value this call
        // received.
        CBThreadPoolExecutor.runOnMainThread(() -> updateConnectState(isConnected));
    }

    @Override
    public void onPause() {
        // Only the view on the current page is paused; the hidden page's view receives nothing
        // here.
        if (pager != null) {
            int currentItem = pager.getCurrentItem();
            if (currentItem == 0 && contentView != null) {
                contentView.onPause();
            } else if (currentItem == 1 && palaceGridView != null) {
                palaceGridView.onPause();
            }
        }
    }

    @Override
    public void onPlayImEnd() {
        
    }

    @Override
    public void onPlayImPause() {
        
    }

    @Override
    public void onPlayImStart(String userId) {

    }

    /**
     * Projection status matters only to the content page; the grid is not told.
     */
    public void onProjectionStatusChanged(boolean isStart) {
        if (contentView != null) {
            contentView.onProjectionStatusChanged(isStart);
        }
    }

    @Override
    public void onReceivePxcState(int state) {
        // The incoming state is neither logged nor forwarded. The grid is refreshed with its fixed
        // code, and a custom-made fetch is started whose callback resumes the content view.
        L.d(TAG, "onReceivePxcState:");
        CBThreadPoolExecutor.runOnMainThread(this::refreshPalaceGridState);
        CustomMadeManager.get().getCustomMade(this::onCustomMadeReceived);
    }

    @Override
    public void onResume() {
        if (pager != null) {
            int currentItem = pager.getCurrentItem();
            if (currentItem == 0 && contentView != null) {
                contentView.onResume();
            } else if (currentItem == 1 && palaceGridView != null) {
                palaceGridView.onResume();
            }
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        if (contentView != null) {
            contentView.onThemeChange(theme);
        }
    }

    public void refreshConnectState() {
        if (contentView != null) {
            contentView.refreshConnectState();
        }
    }

    public void setCardClickListener(PhoneContentView.OnCardClickListener cardClickListener) {
        if (contentView != null) {
            contentView.setOnCardClickListener(cardClickListener);
        }
    }

    public void setCardMapClickListener(PhoneContentView.OnMapClickListener mapClickListener) {
        if (contentView != null) {
            contentView.setCardMapClickListener(mapClickListener);
        }
    }

    public void setConnectVisibility(boolean isVisible) {
        L.d(TAG, "setConnectVisibility:" + isVisible);
        if (contentView != null) {
            contentView.setConnectVisibility(isVisible);
        }
    }

    public void setContainerVisibility(boolean isVisible) {
        if (contentView != null) {
            contentView.setContainerVisibility(isVisible);
        }
    }
    
    /**
     * Does nothing once onDestroy has cleared the pager.
     */
    public void setOnPageChangeListener(PhonePageChangeListener pageChangeListener) {
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
    }

    @Override
    public void show(boolean isVisible) {

    }

    @Override
    public void switchPage() {
        // Toggles between the two pages. Any current index other than 0 goes to page 0.
        if (pager != null) {
            if (pager.getCurrentItem() == 0) {
                pager.setCurrentItem(1, false);
            } else {
                pager.setCurrentItem(0, false);
            }
        }
    }

    public void switchPageCard() {
        if (pager != null) {
            pager.setCurrentItem(1, false);
        }
    }

    public void switchPageMain() {
        if (pager != null) {
            pager.setCurrentItem(0, false);
        }
    }
    
    /**
     * Empty implementation of every callback, so callers override only the ones they need.
     */
    public static class PhonePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }
}
