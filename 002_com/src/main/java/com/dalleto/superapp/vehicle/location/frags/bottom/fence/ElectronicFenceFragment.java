/*
 * Shows one of three panels for a vehicle's electronic fence (none, the current fence, or a
 * create/modify form) and keeps the map's fence circle in step with the form. State is shared with
 * the host activity through an activity-scoped VehicleLocationViewModel. requestInitialData asks
 * the model for the fence, and the curFenceInfo observer picks the panel, fills it and starts a
 * reverse geocode of the center. Saving or deleting calls the model, and each successful result
 * triggers a fresh fetch that loops back through the same observer. Center and radius changes are
 * published as a MapFence on VehicleControlUseCase.curMapFence.
 */
package com.dalleto.superapp.vehicle.location.frags.bottom.fence;

import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.IntDef;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.StringUtils;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.EFenceResponse;
import com.dalleto.superapp.commom.network.model.newly.SetEFenceRequest;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.ViewUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentElectronicFenceBinding;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.location.VehicleLocationActivity;
import com.dalleto.superapp.vehicle.location.VehicleLocationViewModel;
import com.dalleto.superapp.vehicle.util.VehicleDialogUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Registered with ARouter so it can be built from this path rather than by direct construction.
 */
@Route(path = "/vehicle/ElectronicFenceFragment")
public class ElectronicFenceFragment extends BaseFragment<VehicleFragmentElectronicFenceBinding, VehicleLocationViewModel> {

    /**
     * Created lazily on the first reverse geocode and reused afterwards; its listener is attached
     * once, at creation.
     */
    private GeocodeSearch mGeocodeFenceCenter;

    public ElectronicFenceFragment() {
    }

    @Override
    protected void initViewModel() {
        // Activity scope lets this fragment share curVin, newFenceCenterPoi, the vehicle location
        // and the fence LiveData with the hosting activity.
        mModel = new ViewModelProvider(requireActivity()).get(VehicleLocationViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // These calls only attach listeners; which panel is visible is decided later by showPage
        // from the curFenceInfo observer.
        initPageNoFence();
        initPageCurrentFence();
        initPageCreateOrModifyFence();
    }

    private void initPageNoFence() {
        mBinding.btnCreateFence.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#btnCreateFence");
            // CREATE_FENCE makes showPage reset the form and, when the vehicle location is known,
            // prefill it as the center.
            showPage(Page.CREATE_FENCE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initPageCurrentFence() {
        //为部分文本设置图标
        ViewUtil.setTextViewDrawable(requireActivity(), mBinding.inCurrentFence.tvFenceWarning, 0, R.drawable.vehicle_blue_point, 4, 4, 8);
        ViewUtil.setTextViewDrawable(requireActivity(), mBinding.inCurrentFence.tvFenceRadius, 0, R.drawable.vehicle_blue_point, 4, 4, 8);

        //点击“修改”按钮
        mBinding.inCurrentFence.btnModifyFence.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#btnModifyFence");
            showPage(Page.MODIFY_FENCE);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initPageCreateOrModifyFence() {
        //点击中心点选项
        final View.OnClickListener chooseFenceCenterListener = view -> {
            // The fragment only opens the activity's search bar and history page here; the chosen
            // place is not read in this listener.
            myActivity().showSearchBar(true);
            LogUtil.d(TAG, "OnClick#ChooseFenceCenter#ask showSearchHistoryPage");
            myActivity().showOrHideSearchHistoryPage(true);
            CdpAutoTrackHelper.trackViewOnClick(view);
        };
        mBinding.inCreateOrModifyFence.tvFenceCenter.setOnClickListener(chooseFenceCenterListener);
        mBinding.inCreateOrModifyFence.ivFenceCenter.setOnClickListener(chooseFenceCenterListener);

        //调整半径
        mBinding.inCreateOrModifyFence.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores programmatic setProgress calls, such as the reset in showPage or the
                // prefill in inflatePageCreateOrModifyFence, so only user drags change the label
                // and the map.
                if (!fromUser) return;
                // Progress is the radius minus one: progress 0 shows "1km", and progress 4 shows
                // "5km".
                mBinding.inCreateOrModifyFence.tvFenceRadius.setText((progress + 1) + "km");
                changeEFenceRadiusOnMap(String.valueOf(progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.d(TAG, "SeekBar-FenceRadius#onStartTrackingTouch#progress = " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.d(TAG, "SeekBar-FenceRadius#onStopTrackingTouch#progress = " + seekBar.getProgress());
            }
        });

        //保存设置
        mBinding.inCreateOrModifyFence.btnSave.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#btnSave");
            String strCenter = mBinding.inCreateOrModifyFence.tvFenceCenter.getText().toString();
            // The placeholder prompt counts as no center, so saving needs a real address in the
            // field.
            if (TextUtils.isEmpty(strCenter) || TextUtils.equals(strCenter, StringUtils.getString(R.string.vehicle_plz_choose_center))) {
                ToastUtil.showShort("请选择中心点");
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same progress-plus-one mapping as the label, so the saved radius matches what the
            // form shows.
            int radius = mBinding.inCreateOrModifyFence.sbRadius.getProgress() + 1;
            SetEFenceRequest request = new SetEFenceRequest();
            request.setVin(mModel.curVin);
            // This request always enables the fence; removal goes through deleteElectronicFence
            // instead.
            request.setEnabled("1");
            request.setRadius(String.valueOf(radius));
            //中心点坐标有两种可能
            if (mModel.newFenceCenterPoi == null) {
                EFenceResponse.EFenceInfo fenceInfo = mModel.curFenceInfo.getValue();
                if (fenceInfo != null) { //用户没有重新选取围栏中心点，使用旧中心点坐标
                    LogUtil.d(TAG, "OnClick#SaveFence#use old fence center");
                    request.setLat(fenceInfo.getLat());
                    request.setLon(fenceInfo.getLon());
                }
            } else {//更新了围栏中心点
                LogUtil.d(TAG, "OnClick#SaveFence#use new fence center");
                request.setLat(String.valueOf(mModel.newFenceCenterPoi.getLatLonPoint().getLatitude()));
                request.setLon(String.valueOf(mModel.newFenceCenterPoi.getLatLonPoint().getLongitude()));
            }
            // The loading indicator is dismissed by cancelLoading in the setFenceResult observer.
            showLoadingDelay("设置中...", 600);
            mModel.setElectronicFence(request);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        //删除按钮
        mBinding.inCreateOrModifyFence.btnDelete.setOnClickListener(v -> {
            LogUtil.d(TAG, "OnClick#btnDelete");
            // The delete request is sent only after the user confirms the dialog.
            VehicleDialogUtil.showConfirm(requireActivity(), "确定要删除当前电子围栏吗？", () -> {
                showLoadingDelay("删除中...", 600);
                mModel.deleteElectronicFence();
            });
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    //外部回调，选取了新的围栏中心点位置
    public void receiveFenceCenter(PoiItemV2 centerPoi) {
        LogUtil.d(TAG, "receiveFenceCenter#centerPoi=" + centerPoi.toString());
        // Stored in the shared model so that btnSave sends these coordinates rather than the
        // stored fence's.
        mModel.newFenceCenterPoi = centerPoi;
        //显示中心地址
        String centerAddress = centerPoi.getTitle();
        mBinding.inCreateOrModifyFence.tvFenceCenter.setText(centerAddress);
        //固定电子围栏 通知地图改变 围栏中心点坐标与半径
        MapFence mapFence = new MapFence();
        // Uses the current seek bar value so the circle drawn on the map matches the radius in the
        // form.
        mapFence.radius = String.valueOf(mBinding.inCreateOrModifyFence.sbRadius.getProgress() + 1);
        mapFence.latitude = String.valueOf(centerPoi.getLatLonPoint().getLatitude());
        mapFence.longitude = String.valueOf(centerPoi.getLatLonPoint().getLongitude());
        // Publishes a new MapFence object, which replaces whatever circle was shown before.
        VehicleControlUseCase.getInstance().curMapFence.setValue(mapFence);
    }

    //固定电子围栏 通知地图改变 半径
    private void changeEFenceRadiusOnMap(String radius) {
        // Edits the published MapFence in place and sets it again so observers are notified. When
        // nothing has been published yet, a drag updates only the label.
        MapFence mapFence = VehicleControlUseCase.getInstance().curMapFence.getValue();
        if (mapFence != null) {
            LogUtil.d(TAG, "changeEFenceRadiusOnMap -> " + radius);
            mapFence.radius = radius;
            VehicleControlUseCase.getInstance().curMapFence.setValue(mapFence);
        }
    }

    @Override
    protected void observeLiveData() {
        //获取电子围栏信息
        mModel.curFenceInfo.observe(this, fenceInfo -> {
            LogUtil.d(TAG, "observe#fenceInfo: " + fenceInfo);
            // A null fence means the vehicle has none, so the create button panel is shown.
            if (fenceInfo == null) {
                showPage(Page.NO_FENCE);
            } else {
                // Both panels are filled so that Modify opens with the current radius; the form's
                // center text is filled later by the geocode callback.
                inflatePageCurrentFence(fenceInfo);
                showPage(Page.CUR_FENCE);
                inflatePageCreateOrModifyFence(fenceInfo);
            }
        });

        //设置电子围栏 结果回调
        mModel.setFenceResult.observe(this, setResult -> {
            LogUtil.d(TAG, "observe#setFenceResult: " + setResult);
            cancelLoading();
            // On success the fence is fetched again and the observer redraws the panels; on
            // failure the form stays open with its values.
            if (setResult) {
                mModel.getElectronicFence();
            }
        });

        //删除电子围栏 结果回调
        mModel.deleteFenceResult.observe(this, deleteResult -> {
            LogUtil.d(TAG, "observe#deleteFenceResult: " + deleteResult);
            cancelLoading();
            if (deleteResult) {
                mModel.getElectronicFence();
            }
        });
    }

    private void inflatePageCurrentFence(EFenceResponse.EFenceInfo fenceInfo) {
        mBinding.inCurrentFence.tvFenceRadius.setText(fenceInfo.getRadius() + "km");
        // The readable address for the center arrives asynchronously through
        // mAMapGeocodeSearchListener.
        geocodeFenceCenterAddress(fenceInfo.getLat(), fenceInfo.getLon());
    }

    private void inflatePageCreateOrModifyFence(EFenceResponse.EFenceInfo fenceInfo) {
        if (fenceInfo == null) {
            return;
        }
        mBinding.inCreateOrModifyFence.tvFenceRadius.setText(fenceInfo.getRadius() + "km");
        //进度条进度 = 半径 - 1
        mBinding.inCreateOrModifyFence.sbRadius.setProgress(Math.round(Float.parseFloat(fenceInfo.getRadius())) - 1);
    }

    private void geocodeFenceCenterAddress(String latitude, String longitude) {
        // Without coordinates no lookup is made and the address shows "--".
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            LogUtil.d(TAG, "geocodeFenceCenterAddress#invalid latitude-longitude");
            mBinding.inCurrentFence.tvFenceCenterAddress.setText("--");
            return;
        }
        if (mGeocodeFenceCenter == null) {
            try {
                mGeocodeFenceCenter = new GeocodeSearch(requireActivity());
            } catch (AMapException e) {
                LogUtil.et(TAG, "searchFenceCenter#init GeocodeFenceCenter failed", e);
                mBinding.inCurrentFence.tvFenceCenterAddress.setText("--");
                return;
            }
            mGeocodeFenceCenter.setOnGeocodeSearchListener(mAMapGeocodeSearchListener);
        }
        // Coordinates come in as strings and are parsed here. The 200 is the query's search
        // radius, which AMap takes in metres, and the AMAP type marks the point as AMap
        // coordinates.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), 200, GeocodeSearch.AMAP);
        // Returns at once; the result comes back through onRegeocodeSearched.
        mGeocodeFenceCenter.getFromLocationAsyn(query);
    }

    private final GeocodeSearch.OnGeocodeSearchListener mAMapGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        //高德-逆地址查询回调
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultID) {
            // Only a successful lookup writes the address; a failure leaves the earlier text in
            // place.
            if (resultID == AMapException.CODE_AMAP_SUCCESS) {
                String address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                LogUtil.d(TAG, "geocodeFenceCenterAddress#Succeed, address=" + address);
                // The page may have been left while the lookup ran.
                if (!isAdded()) {
                    return;
                }
                // Posts the updates to the main thread. The address goes into both the
                // current-fence panel and the form's center field.
                requireActivity().runOnUiThread(() -> {
                    mBinding.inCurrentFence.tvFenceCenterAddress.setText(address);
                    mBinding.inCreateOrModifyFence.tvFenceCenter.setText(address);
                });
            } else {
                LogUtil.d(TAG, "onRegeocodeSearched#Failed, resultID=" + resultID);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int resultID) {
            // Only reverse lookups are made here, so this callback just logs.
            LogUtil.d(TAG, "onGeocodeSearched#resultID=" + resultID);
        }
    };

    /**
     * Exactly one of the three panels ends up visible. CREATE_FENCE and MODIFY_FENCE share the
     * form and differ only in the reset and in the delete button.
     */
    private void showPage(@Page int page) {
        //无围栏时要显示的
        mBinding.llNoFence.setVisibility(page == Page.NO_FENCE ? View.VISIBLE : View.GONE);
        //有围栏时要显示的
        mBinding.inCurrentFence.getRoot().setVisibility(page == Page.CUR_FENCE ? View.VISIBLE : View.GONE);
        //新增或者更新时要显示的
        mBinding.inCreateOrModifyFence.getRoot().setVisibility(page == Page.CREATE_FENCE || page == Page.MODIFY_FENCE ? View.VISIBLE : View.GONE);
        //新建围栏时重置中心点与半径
        if (page == Page.CREATE_FENCE) {
            mBinding.inCreateOrModifyFence.tvFenceCenter.setText(StringUtils.getString(R.string.vehicle_plz_choose_center));
            mBinding.inCreateOrModifyFence.tvFenceRadius.setText("1km");
            mBinding.inCreateOrModifyFence.sbRadius.setProgress(0);
            //创建围栏时，为了方便，直接以车辆位置更新地图，并把中心地址更新
            if (mModel.vehicleLatLng != null && !TextUtils.isEmpty(mModel.vehicleAddress.getValue())) {
                receiveFenceCenter(new PoiItemV2("", new LatLonPoint(mModel.vehicleLatLng.latitude, mModel.vehicleLatLng.longitude), mModel.vehicleAddress.getValue(), ""));
            }
        }
        //新建围栏时隐藏删除按钮，修改围栏时显示
        if (page == Page.CREATE_FENCE) {
            ViewUtil.visibleViews(View.GONE, mBinding.inCreateOrModifyFence.btnDelete);
        } else if (page == Page.MODIFY_FENCE) {
            ViewUtil.visibleViews(View.VISIBLE, mBinding.inCreateOrModifyFence.btnDelete);
        }
    }

    @Override
    protected void requestInitialData() {
        // The answer arrives through the curFenceInfo observer, which chooses the first page to
        // show.
        mModel.getElectronicFence();
    }

    private VehicleLocationActivity myActivity() {
        // Throws ClassCastException if the host is not a VehicleLocationActivity.
        return (VehicleLocationActivity) requireActivity();
    }

    /**
     * With SOURCE retention this checks showPage arguments at compile time only; at run time the
     * pages are plain ints.
     */
    @IntDef({Page.NO_FENCE, Page.CUR_FENCE, Page.CREATE_FENCE, Page.MODIFY_FENCE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface Page {
        int NO_FENCE = 1;
        int CUR_FENCE = 2;
        int CREATE_FENCE = 3;
        int MODIFY_FENCE = 4;
    }
}
