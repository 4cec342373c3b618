package com.dalleto.superapp.ec.inner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalleto.superapp.easy_connect.R;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.cdp.autotrack.aop.FragmentTrackHelper;

/**
 * Guide page shown before the permission flow. Its start button hands control back to
 * AlraRenActivity, and the lifecycle overrides forward page visibility changes to the tracking
 * helper.
 */
public class PermissionGuideFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.easy_connect_fragment_permission_guide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View btStart = view.findViewById(R.id.bt_start);
        btStart.setBackgroundResource(net.fennora.sytaren.ec.R.drawable.guide_permission_button_bg_invalid);
        btStart.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            // Only AlraRenActivity carries the flow on. Under any other host the click is only
            // tracked.
            if (activity instanceof AlraRenActivity) {
                ((AlraRenActivity) activity).onPermissionStartClick();
            }
            // The click is tracked after it is handled, whichever activity hosts the fragment.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
