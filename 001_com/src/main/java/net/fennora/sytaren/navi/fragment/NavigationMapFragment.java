package net.fennora.sytaren.navi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.navi.AMapNaviView;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.base.BaseFragment;

/**
 * The phone's navigation page: the SDK's guidance view of the running navigation. The activity
 * is told when it is created, so the car screen can follow.
 */
public class NavigationMapFragment extends BaseFragment {
    private AMapNaviView naviView;

    @Override
    public String getSelfTag() {
        return "NavigationMapFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        naviView = new AMapNaviView(inflater.getContext());
        naviView.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onNavigationMapFragmentCreate();
        }
        return naviView;
    }

    @Override
    public void onResume() {
        super.onResume();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        naviView.onPause();
    }

    @Override
    public void onDestroyView() {
        naviView.onDestroy();
        super.onDestroyView();
    }
}
