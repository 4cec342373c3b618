/*
 * Shows an empty placeholder layout and lets ImmersionBar fit its tvbar title view to the status
 * bar.
 */
package com.quarero.newRetail.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.quarero.newRetail.R;

public class NullFragment extends com.quarero.app.common.base.BaseFragment {


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_layout_null_view;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        View view = rootView.findViewById(R.id.tvbar);
        ImmersionBar.setTitleBar(getActivity(), view);
    }
}
