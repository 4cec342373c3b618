package com.dalleto.superapp.commom.view;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Joins a TabLayout to a ViewPager2 like TabLayoutMediator, but a tap on a tab jumps straight to
 * its page instead of scrolling through the pages between.
 */
public class TabLayoutMediators {

    private final TabLayoutMediator mediator;

    public TabLayoutMediators(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
                              @NonNull TabLayoutMediator.TabConfigurationStrategy strategy) {
        mediator = new TabLayoutMediator(tabLayout, viewPager, true, false, strategy);
    }

    public void attach() {
        mediator.attach();
    }

    public void detach() {
        mediator.detach();
    }
}
