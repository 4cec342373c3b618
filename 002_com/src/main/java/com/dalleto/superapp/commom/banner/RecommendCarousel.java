/*
 * Runs a banner on a ViewPager2 with a row of indicator dots. initViews copies the items into a
 * list the class owns, builds one dot per item, sets an ImageAdapter over that list, and swaps in
 * a new page-change callback. That callback highlights the dot at position modulo the dot count.
 * Auto-scroll uses a main-looper Handler: startAutoScroll posts one delayed step, and the runnable
 * advances one page but does not repost itself. The next step is posted only when the scroll state
 * returns to idle while AUTO_SCROLL is set, and starting a drag cancels any pending step.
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

public class RecommendCarousel {
    private final Context mContext;
    private final LinearLayout dotLinearLayout;
    private final ViewPager2 viewPager2;
    private final List<ImageView> mDotViewList;
    /**
     * Handed to the adapter by reference, so refilling it in initViews changes what the adapter
     * reads.
     */
    private final List<BannerM116Item> originalImages;
    /**
     * Five seconds by default. The setter only affects steps posted after it is called.
     */
    private long AUTO_SCROLL_INTERVAL = 5 * 1000;
    /**
     * The idle-state callback reads this to decide whether to schedule the next step.
     */
    private boolean AUTO_SCROLL = false;
    private final Handler autoScrollHandler;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // 切换到下一个项目
            int currentItem = viewPager2.getCurrentItem();
            // From page 4 this moves to page 5. The timer is re-armed by the idle callback once
            // the page settles, not here.
            MyPagerHelper.setCurrentItem(viewPager2,currentItem + 1, 300);
        }
    };

    public RecommendCarousel(Context context, LinearLayout linearLayout, ViewPager2 viewPager2) {
        this.mContext = context;
        this.dotLinearLayout = linearLayout;
        this.viewPager2 = viewPager2;
        mDotViewList = new ArrayList<>();
        // The main looper runs the step on the UI thread, where the ViewPager2 is updated.
        autoScrollHandler = new Handler(Looper.getMainLooper());
        originalImages = new ArrayList<>();
    }

    public void setAUTO_SCROLL_INTERVAL(long timeMillis) {
        this.AUTO_SCROLL_INTERVAL = timeMillis;
    }

    public void initViews(List<BannerM116Item> images) {
        // Everything is cleared first so repeated calls do not pile up dots or items.
        originalImages.clear();
        mDotViewList.clear();
        dotLinearLayout.removeAllViews();
        for (BannerM116Item image : images) {
            originalImages.add(image);
            // The item is added before the dot is made, so on the first pass the list size is 1
            // and the first dot starts selected. With 3 items, dot 0 is selected and dots 1 and 2
            // are not.
            ImageView imageView = getImageView();
            mDotViewList.add(imageView);
            dotLinearLayout.addView(imageView);
        }
        // 创建 Adapter
        ImageAdapter adapter = new ImageAdapter(originalImages);
        viewPager2.setAdapter(adapter);
        // 监听页面切换事件并更新指示器状态
        if (pageChangeCallback != null) {
            // The previous callback is unregistered so re-initialising does not stack several
            // callbacks on the pager.
            viewPager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 当用户开始拖动时，暂停自动滚动
                    autoScrollHandler.removeCallbacks(autoScrollRunnable);
                } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // 当用户停止拖动时，重启自动滚动
                    if (AUTO_SCROLL) {
                        // Removing before posting keeps at most one step pending.
                        autoScrollHandler.removeCallbacks(autoScrollRunnable);
                        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mDotViewList.isEmpty()) return;
                // With 3 dots, page 7 highlights dot 1. The dots are read back as layout children,
                // which matches mDotViewList because both are filled in the same loop.
                int realPosition = position % mDotViewList.size();
                // 高亮当前页的指示器点
                for (int i = 0; i < mDotViewList.size(); i++) {
                    if (i == realPosition) {
                        ((ImageView) (dotLinearLayout.getChildAt(i)))
                                .setImageResource(R.drawable.common_banner_indirect_selected);
                    } else {
                        ((ImageView) (dotLinearLayout.getChildAt(i)))
                                .setImageResource(R.drawable.common_banner_indirect_unselected);
                    }
                }
            }
        };
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
    }

    private ImageView getImageView() {
        ImageView dotView = new ImageView(mContext);
        if (originalImages.size() == 1) {
            dotView.setImageResource(R.drawable.common_banner_indirect_selected);
        } else {
            dotView.setImageResource(R.drawable.common_banner_indirect_unselected);
        }
        // These LayoutParams values are raw pixels: a 57×6 dot with 10 pixels on each side.
        LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(57, 6);
        imageLayoutParams.setMargins(10, 0, 10, 0);
        dotView.setLayoutParams(imageLayoutParams);
        return dotView;
    }
    
    /**
     * 启动自动滚动
     */
    public void startAutoScroll() {
        // Clearing first stops repeated start calls from queuing several steps.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        autoScrollHandler.postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL);
        AUTO_SCROLL = true;
    }
    
    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        // Clearing the flag as well stops the idle callback from re-arming scrolling.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        AUTO_SCROLL = false;
    }
}
