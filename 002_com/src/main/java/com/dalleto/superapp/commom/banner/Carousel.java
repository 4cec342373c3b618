/*
 * Drives a ViewPager2 banner of BannerM116Item pages with a row of indicator dots and an optional
 * timed advance. initViews fills the pager and builds one dot per item. Its page callback
 * highlights the dot for the selected page and reschedules the advance whenever scrolling settles.
 * startAutoScroll posts only the first advance on a main-thread Handler. Each later advance is
 * posted from the idle-state callback, not by the runnable, so repeated advancing depends on
 * initViews having registered that callback.
 */
package com.dalleto.superapp.commom.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.utils.MyPagerHelper;
import com.dalleto.superapp.common.R;

import java.util.ArrayList;
import java.util.List;

public class Carousel {
    private final Context mContext;
    private final LinearLayout dotLinearLayout;
    private final ViewPager2 viewPager2;
    /**
     * One dot per banner item, in the same order as the children of dotLinearLayout, which
     * onPageSelected indexes directly.
     */
    private final List<ImageView> mDotViewList = new ArrayList<>();
    private final List<BannerM116Item> originalImages = new ArrayList<>();
    private final Handler autoScrollHandler;
    /**
     * Delay in milliseconds before each advance; a new value applies from the next post onward.
     */
    private long AUTO_SCROLL_INTERVAL = 5000;
    /**
     * Read by the idle callback to decide whether to queue another advance.
     */
    private boolean AUTO_SCROLL = false;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public Carousel(Context mContext, LinearLayout dotLinearLayout, ViewPager2 viewPager2) {
        this.mContext = mContext;
        this.dotLinearLayout = dotLinearLayout;
        this.viewPager2 = viewPager2;
        autoScrollHandler = new Handler(Looper.getMainLooper());
    }

    public void setAUTO_SCROLL_INTERVAL(long AUTO_SCROLL_INTERVAL) {
        this.AUTO_SCROLL_INTERVAL = AUTO_SCROLL_INTERVAL;
    }

    public void initViews(List<BannerM116Item> list) {
        // Clearing first lets initViews be called again with new data without leftover items or
        // dots.
        originalImages.clear();
        mDotViewList.clear();
        dotLinearLayout.removeAllViews();
        for (BannerM116Item item : list) {
            originalImages.add(item);

            ImageView imageView = getImageView();
            mDotViewList.add(imageView);
            dotLinearLayout.addView(imageView);
        }

        ImageAdapter imageAdapter = new ImageAdapter(originalImages);
        //设置适配器
        viewPager2.setAdapter(imageAdapter);

        // Unregistering the previous callback keeps repeated initViews calls from stacking
        // callbacks on the same pager.
        if (pageChangeCallback != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // The modulo maps any pager position onto a dot index; with 3 dots, position 7
                // selects dot 1.
                int selectPosition = position % mDotViewList.size();

                for (int i = 0; i < mDotViewList.size(); i++) {
                    if (i == selectPosition) {
                        ((ImageView) dotLinearLayout.getChildAt(i)).setImageResource(R.drawable.common_banner_indirect_selected);

                    } else {
                        ((ImageView) dotLinearLayout.getChildAt(i)).setImageResource(R.drawable.common_banner_indirect_unselected);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // A user drag cancels the pending advance so the timer cannot jump the page
                // mid-gesture. Returning to idle restarts the full interval.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (AUTO_SCROLL) {
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }

            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    private ImageView getImageView() {
        ImageView imageView = new ImageView(mContext);

        // Called after the item is added, so the size is 1 only for the first dot. With 3 items,
        // the dots start as selected, unselected, unselected.
        if (originalImages.size() == 1) {
            imageView.setImageResource(R.drawable.common_banner_indirect_selected);
        } else {
            imageView.setImageResource(R.drawable.common_banner_indirect_unselected);
        }

        // Each dot is 57 by 6 pixels, with a 10-pixel margin on the left and on the right.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(57, 6);
        params.setMargins(10, 0, 10, 0);

        imageView.setLayoutParams(params);

        return imageView;
    }

    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Moves one page forward from the current item and schedules nothing itself. The next
            // advance is queued when the pager settles back to idle.
            int currentItem = viewPager2.getCurrentItem();
            MyPagerHelper.setCurrentItem(viewPager2, currentItem + 1, 300);
        }
    };

    public void startAutoScroll() {
        // 确保在启动之前先移除之前的回调
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        AUTO_SCROLL = true;
    }

    public void stopAutoScroll() {
        // 移除回调以停止自动滚动
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        // With the flag cleared, the idle callback stops queuing new advances after a drag or a
        // finished scroll.
        AUTO_SCROLL = false;
    }
}
