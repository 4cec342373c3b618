/*
 * Shows a vehicle model's photo gallery as swipeable pages, one per picture directory, with custom
 * tabs above them. It injects route arguments, asks the view model for that model's photos, and
 * builds the pager and tabs once the list arrives through live data. Each page fragment reports
 * taps through PhotoClickInterface, which places a viewer fragment in an overlay container. The
 * back key closes that overlay first and only then leaves the activity. The activity and its
 * fragments share one activity-scoped view model, which is where a tap's position is stored.
 */
package com.dalleto.superapp.vehicle.photos;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.view.TabLayoutMediators;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleActivityCarPhotosBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutItemTabViewPhotosBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/vehicle/VehicleCarPhotosActivity")
public class VehicleCarPhotosActivity extends BaseActivity<VehicleActivityCarPhotosBinding, VehicleCarPhotosViewModel> implements PhotoClickInterface {
    /**
     * 图库：当前显示子图集下标
     */
    public static final String INDEX = "INDEX";
    /**
     * Filled by RouteUtil.inject: the code is sent with the photo request, and the name becomes
     * the title.
     */
    String vehicleModelCode = "";
    String vehicleModelName = "";
    /**
     * 沉浸式状态栏
     */
    protected ImmersionBar mImmersionBar;

    /**
     * 图库：切换TAB点踢事件
     */
    private final Map<String, Object> map = new HashMap<>();

    @Override
    protected void initViewModel() {
        this.mModel = new ViewModelProvider(this).get(VehicleCarPhotosViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // Injection must run before the title call, since the title uses the injected
        // vehicleModelName.
        RouteUtil.inject(this);
        initNativeTitleBar(R.id.in_title_bar, vehicleModelName);
    }

    /**
     * 初始化状态栏
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        mImmersionBar.init();
    }


    @Override
    protected void observeLiveData() {
        // Each posted list rebuilds the pager and tabs; a null or empty list is ignored and leaves
        // the page blank.
        mModel.photosLiveData.observe(this, this::initPageView);
    }

    private void initPageView(List<VehiclePhotos.SubConfigPics> vehiclePhotos) {
        if (vehiclePhotos == null || vehiclePhotos.isEmpty()) {
            return;
        }
        // Page count and each page's directory name come from this list. Each fragment reads its
        // own data from the activity-scoped view model by its index. BaseActivity drops saved
        // fragments, so the pager keeps no saved state that would name them.
        mBinding.photosVp.setSaveEnabled(false);
        // vehiclePhotos is captured here, so the page count and the directory names follow the
        // list this call received.
        mBinding.photosVp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // position is bounded by getItemCount, so get(position) stays in range; the
                // callback is set on every fragment created here.
                VehicleCarPhotosFragment vehicleCarPhotosFragment = VehicleCarPhotosFragment.newInstance(position, vehiclePhotos.get(position).getDir());
                vehicleCarPhotosFragment.setPhotoClickInterface(VehicleCarPhotosActivity.this);
                return vehicleCarPhotosFragment;
            }

            @Override
            public int getItemCount() {
                return vehiclePhotos.size();
            }
        });

        //用tab切换
        mBinding.photosTl.setSelectedTabIndicator(com.dalleto.superapp.common.R.drawable.common_tab_item_underline);
        // The mediator creates one tab per page and styles it here. Page 0 gets the selected style
        // because it is the page shown first, which matches the styling the selection listener
        // below applies later.
        new TabLayoutMediators(mBinding.photosTl, mBinding.photosVp, (tab, position) -> {
            tab.setCustomView(getTabView());
            if (tab.getCustomView() != null) {
                TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                View tabItemLeftView = tab.getCustomView().findViewById(R.id.under_line_view);
                tabItemTv.setText(vehiclePhotos.get(position).getDir());
                if (position == 0) {
                    tabItemTv.setTextSize(18);
                    tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabItemTv.setTextColor(0xFF353D55);
                    tabItemLeftView.setVisibility(View.VISIBLE);
                } else {
                    tabItemTv.setTextSize(13);
                    tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabItemTv.setTextColor(0xFF999BA7);
                    tabItemLeftView.setVisibility(View.INVISIBLE);
                }
            }
        }).attach();

        // Keeps two pages on each side of the current one alive, so nearby grids are not rebuilt
        // when swiping back and forth.
        mBinding.photosVp.setOffscreenPageLimit(2);

        // Moves the bold dark style and the visible underline onto the newly selected tab and
        // restores the plain grey style on the old one. Each selection is reported with its
        // directory name.
        mBinding.photosTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                    View tabItemLeftView = tab.getCustomView().findViewById(R.id.under_line_view);
                    tabItemTv.setTextSize(18);
                    tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabItemTv.setTextColor(0xFF353D55);
                    tabItemLeftView.setVisibility(View.VISIBLE);
                }
                // The map is a field reused for every report; clearing it first drops keys left
                // from an earlier event.
                map.clear();
                map.put(CdpConstant.EVENT_ID, CdpConstant.TAB_CLICK_ID);
                map.put(CdpConstant.EVENT_NAME, CdpConstant.TAB_CLICK_NAME);
                // Tab positions match the indexes of the list that set the page count, so this
                // names the selected directory.
                map.put(CdpConstant.TAB_NAME, vehiclePhotos.get(tab.getPosition()).getDir());
                CDPDottingUtil.reportCustomizedEvent(CdpConstant.APP_CLICK, map);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabItemTv = tab.getCustomView().findViewById(R.id.tab_item_tv);
                    View tabItemLeftView = tab.getCustomView().findViewById(R.id.under_line_view);
                    tabItemTv.setTextSize(13);
                    tabItemTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabItemTv.setTextColor(0xFF999BA7);
                    tabItemLeftView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void requestInitialData() {
        // The result arrives later through photosLiveData and is handled by the observer set in
        // observeLiveData.
        mModel.getVehiclePhotos(vehicleModelCode);
    }


    /**
     * Inflated without a parent, so layout params are set by hand to wrap the tab content; each
     * call returns a new view, one per tab.
     */
    public View getTabView() {
        VehicleLayoutItemTabViewPhotosBinding view = VehicleLayoutItemTabViewPhotosBinding.inflate(LayoutInflater.from(this));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getRoot().setLayoutParams(layoutParams);
        return view.getRoot();

    }


    @Override
    public void onClickPhoto() {
        // Shows the overlay, switches the status bar to light font and clears the title before
        // placing the viewer fragment in the overlay.
        mBinding.bigPicFl.setVisibility(View.VISIBLE);
        initImmersionBar();
        initNativeTitleBar(R.id.in_title_bar, "");
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        VehicleShowBigPhotoFragment vehicleDetailPhotoFragment = VehicleShowBigPhotoFragment.newInstance();
        // The viewer's back action goes through this activity's onBackPressed, so it closes the
        // overlay the same way the back key does.
        vehicleDetailPhotoFragment.setBigPhotoFragmentOnBack(this::onBackPressed);
        // replace swaps out any viewer fragment already in the container from an earlier tap.
        fragmentTransaction.replace(R.id.big_pic_fl, vehicleDetailPhotoFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back closes it instead of finishing the activity.
        if (mBinding.bigPicFl.getVisibility() == View.VISIBLE) {
            //暂停播放
            InformationVideo.goOnPlayOnPause();
            mBinding.bigPicFl.removeAllViews();
            mBinding.bigPicFl.setVisibility(View.GONE);
            // Switches the status bar back to dark font, which the overlay had turned off.
            mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f);
            mImmersionBar.init();
            // The title is restored from Config.selectVehicleModelName, not from the routed
            // vehicleModelName.
            initNativeTitleBar(R.id.in_title_bar, Config.selectVehicleModelName);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 释放沉浸式状态栏
     */
    private void cancelImmersionBar() {
        // Only drops the reference held by this activity.
        if (mImmersionBar != null) {
            mImmersionBar = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelImmersionBar();
    }
}
