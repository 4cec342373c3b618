package net.fennora.custom.home.palace_grid;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener of the home grid with empty methods, to override only what is needed.
 */
public abstract class OnPageChangeAdapter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
