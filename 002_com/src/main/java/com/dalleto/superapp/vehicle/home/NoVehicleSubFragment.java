/*
 * Shows one vehicle model's picture at full screen height with three buttons for details, buying
 * and booking a test drive. The model list arrives from the activity-scoped MainViewModel, the
 * selected sub-model index from the parent fragment's LiveData or from setSubModelIndex, and the
 * latest location from AMapManager. Each update is stored in a field, and a new model list or
 * sub-model index redraws the picture. The buttons read these fields at click time, report
 * analytics, and then open a web page or call getLoveTicket, always for the model at modelIndex.
 */
package com.dalleto.superapp.vehicle.home;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.GetVehicleModelInfo;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.AMapManager;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.commom.viewmodel.MainViewModel;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentSubPageBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/vehicle/VehicleNoVehicleSubFragment")
public class NoVehicleSubFragment extends BaseFragment<VehicleFragmentSubPageBinding, BaseViewModel> {
    /**
     * Reused by every handler, and each one clears it before filling it, so one click's properties
     * are not carried into the next report.
     */
    private final Map<String, Object> map;
    /**
     * 当前车型索引
     */
    private int modelIndex;

    /**
     * 当前子车型索引
     */
    private int currentSubModelIndex = 0;
    /**
     * 车型数据列表
     */
    private List<GetVehicleModelInfo> getVehicleModelInfoList;
    /**
     * Null until the first location update. The test-drive link includes coordinates only once
     * this is set.
     */
    private AMapLocation aMapLocation;
    /**
     * Obtained from the activity's provider, so every fragment in that activity shares this
     * instance and its model list.
     */
    private MainViewModel mainViewModel;

    /**
     * The framework needs this constructor to recreate the fragment; modelIndex then comes back
     * from the arguments that the other constructor set.
     */
    public NoVehicleSubFragment() {
        this.map = new HashMap<>();
        this.modelIndex = 0;
    }

    /**
     * Storing modelIndex in the arguments is what lets applyViewBinding restore it after the
     * fragment is recreated through the no-argument constructor.
     */
    public NoVehicleSubFragment(int modelIndex) {
        this.map = new HashMap<>();
        this.modelIndex = modelIndex;
        Bundle args = new Bundle();
        args.putInt("modelIndex", modelIndex);
        setArguments(args);
    }

    @Override
    protected void initViewModel() {
        // 获取Activity共享的MainViewModel
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    /**
     * modelIndex selects an entry of the shared model list, counting from 0.
     */
    public static NoVehicleSubFragment newInstance(int modelIndex) {
        return new NoVehicleSubFragment(modelIndex);
    }

    /**
     * 设置子车型索引并刷新图片
     */
    public void setSubModelIndex(int subIndex) {
        // No range check is made here. refreshImage falls back to the category's own picture when
        // the index lies past the sub-model list.
        this.currentSubModelIndex = subIndex;
        refreshImage();
    }

    /**
     * 刷新当前显示的图片
     */
    private void refreshImage() {
        // Nothing is drawn until model data has arrived and modelIndex lies inside it. For
        // example, with 3 models, modelIndex 3 returns without any change.
        if (getVehicleModelInfoList == null || getVehicleModelInfoList.isEmpty() || modelIndex >= getVehicleModelInfoList.size()) {
            return;
        }

        GetVehicleModelInfo currentModel = getVehicleModelInfoList.get(modelIndex);
        String imageUrl;

        // A sub-model picture is used only for the all-models category with a non-empty sub-model
        // list and an index inside it. For example, with 4 sub-models and index 4, the else branch
        // runs.
        if (currentModel.isAllModelsCategory() && currentModel.getSubModels() != null &&
                !currentModel.getSubModels().isEmpty() && currentSubModelIndex < currentModel.getSubModels().size()) {
            //全部车型，显示子类车型
            GetVehicleModelInfo subModel = currentModel.getSubModels().get(currentSubModelIndex);
            // Only the first picture is used. A null or empty picture list leaves imageUrl null.
            imageUrl = (subModel.getModelPics() != null && !subModel.getModelPics().isEmpty()) ?
                    subModel.getModelPics().get(0) : null;
        } else {
            //其他车型，显示本身车型
            imageUrl = (currentModel.getModelPics() != null && !currentModel.getModelPics().isEmpty()) ?
                    currentModel.getModelPics().get(0) : null;
        }

        // Without a URL or a binding, the call does nothing and the image already shown stays.
        if (imageUrl != null && mBinding != null && mBinding.rfBgIv != null) {
            Glide.with(mContext).load(imageUrl).into(mBinding.rfBgIv);
        }
    }

    @Override
    protected void applyViewBinding() {
        // Restores the index saved by the one-argument constructor. If the key is absent, the
        // field keeps its current value.
        if (getArguments() != null) {
            modelIndex = getArguments().getInt("modelIndex", modelIndex);
        }
        map.clear();
        map.put(CdpConstant.TAB_NAME, "了解详情");
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_VEHICLE);
        CDPDottingUtil.reportCustomizedProperty(mBinding.seeDetailIv, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
        //了解详情
        mBinding.seeDetailIv.setOnClickListener(v -> {
            // Without model data, the click only shows a toast, and it is still tracked.
            if (getVehicleModelInfoList == null || getVehicleModelInfoList.isEmpty()) {
                ToastUtil.showShort("暂未获取到您的车型数据，尝试下拉刷新获取数据！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // For the all-models category, the code comes from the selected sub-model. For
            // example, currentSubModelIndex 2 links the third sub-model's code. As in refreshImage,
            // an index outside the sub-model list links the category's own code.
            if(getVehicleModelInfoList.get(modelIndex).isAllModelsCategory() && getVehicleModelInfoList.get(modelIndex).getSubModels() != null
                    && currentSubModelIndex < getVehicleModelInfoList.get(modelIndex).getSubModels().size()){
                RouteUtil.navigateWeb(HttpConstant.API_SEE_DETAIL + "?vehicleModelCode=" + this.getVehicleModelInfoList.get(modelIndex)
                        .getSubModels().get(currentSubModelIndex).getModelCode());
            }else{
                RouteUtil.navigateWeb(HttpConstant.API_SEE_DETAIL + "?vehicleModelCode=" + getVehicleModelInfoList.get(modelIndex).getModelCode());
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        // Login is checked before data, so a logged-out user is sent to login even when no models
        // have loaded. The click is tracked on every path.
        mBinding.buyCarTv.setOnClickListener((v) -> {
            if (CommonUseCase.isLogin()) {
                if (getVehicleModelInfoList == null || getVehicleModelInfoList.isEmpty()) {
                    ToastUtil.showShort("暂未获取到您的车型数据，尝试下拉刷新获取数据！");
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                map.clear();
                map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_SERVER);
                // CAR_CODE takes the model's id rather than its model code. The sub-model index
                // goes to getLoveTicket separately.
                map.put(CdpConstant.CAR_CODE, getVehicleModelInfoList.get(modelIndex).getId());
                map.put(CdpConstant.CAR_SERIES, getVehicleModelInfoList.get(modelIndex).getModelName());
                CDPDottingUtil.reportCustomizedEvent(CdpConstant.CLICK_CARORDER_ID, map);
                mainViewModel.getLoveTicket(getVehicleModelInfoList.get(modelIndex), currentSubModelIndex);
            } else {
                LoginUtil.jLoginEv(mContext);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.testDriveTv.setOnClickListener(v -> {
            if (getVehicleModelInfoList == null || getVehicleModelInfoList.isEmpty()) {
                ToastUtil.showShort("暂未获取到您的车型数据，尝试下拉刷新获取数据！");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Unlike the buy button, this path does not require login.
            map.clear();
            map.put(CdpConstant.CAR_SERIES, getVehicleModelInfoList.get(modelIndex).getModelName());
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_VEHICLE);
            CDPDottingUtil.reportCustomizedProperty(mBinding.testDriveTv, CdpConstant.CLICK_BOOKDRIVE_ID, CdpConstant.CLICK_BOOKDRIVE_NAME, map);
            // With a location, the query also carries longitude, latitude and area code. In both
            // cases an all-models category uses the selected sub-model's code, or its own code when
            // the index lies outside the sub-model list.
            String testDriveFormat = (aMapLocation != null ?
                    "?longitude=" + aMapLocation.getLongitude()
                            + "&latitude=" + aMapLocation.getLatitude()
                            + "&cityCode=" + aMapLocation.getAdCode()
                            + "&vehicleModelCode=" + (getVehicleModelInfoList.get(modelIndex).isAllModelsCategory() && getVehicleModelInfoList.get(modelIndex).getSubModels() != null
                            && currentSubModelIndex < getVehicleModelInfoList.get(modelIndex).getSubModels().size() ? this.getVehicleModelInfoList.get(modelIndex)
                            .getSubModels().get(currentSubModelIndex).getModelCode() : getVehicleModelInfoList.get(modelIndex).getModelCode())
                    :
                    (getVehicleModelInfoList.get(modelIndex).isAllModelsCategory() && getVehicleModelInfoList.get(modelIndex).getSubModels() != null
                            && currentSubModelIndex < getVehicleModelInfoList.get(modelIndex).getSubModels().size() ? "?vehicleModelCode=" + this.getVehicleModelInfoList.get(modelIndex)
                            .getSubModels().get(currentSubModelIndex).getModelCode() :
                            "?vehicleModelCode=" + (getVehicleModelInfoList.get(modelIndex).getModelCode())));
            //预约试驾页面
            RouteUtil.navigateWeb(HttpConstant.API_ENTER_TEST_DRIVE + testDriveFormat);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs after the listeners are set, so the picture's size is fixed before any image
        // arrives.
        adjustRFPhotoHeight();
    }

    /**
     * 背景图高度设为屏幕高度
     */
    private void adjustRFPhotoHeight() {
        // These new params replace those from the layout, and their type requires rfBgIv's parent
        // to be a RelativeLayout. The height is then set to the full screen height rather than the
        // parent's.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        params.height = ViewUtil.getScreenHeight();
        mBinding.rfBgIv.setLayoutParams(params);
    }

    @Override
    protected void observeLiveData() {
        //observe车型数据
        mainViewModel.vehicleModelLiveData.observe(this, data -> {
            // Null or empty updates are ignored, so the last non-empty list stays in use.
            if (data == null || data.isEmpty()) return;
            // 更新本地数据
            this.getVehicleModelInfoList = data;
            // 刷新图片
            refreshImage();
        });

        //observe子车型索引
        NoVehicleMainFragment parentFragment = (NoVehicleMainFragment) getParentFragment();
        // With no parent fragment, the sub-model index changes only through setSubModelIndex.
        if (parentFragment != null) {
            parentFragment.getSubModelIndexLiveData().observe(this, subIndex -> {
                // Has the same effect as setSubModelIndex.
                this.currentSubModelIndex = subIndex;
                refreshImage();
            });
        }

        // Only stores the location. A page already opened is not updated, and the next test-drive
        // click uses the new value.
        AMapManager.getInstance().liveLocation.observe(this, aMapLocation -> {
            this.aMapLocation = aMapLocation;
        });
    }

    @Override
    protected void requestInitialData() {
        // Only the base implementation runs, because data comes from the shared view model and the
        // location stream.
        super.requestInitialData();
        // 不需要发起数据请求
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
