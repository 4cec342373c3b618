/*
 * Shows one full-screen item from the shared photo data, either a picture through Glide or a video
 * through the player view. The activity-scoped VehicleCarPhotosViewModel chooses the group
 * (onClickPageIndex[0]) and the kind (mCurrentClickType), while the index given to newInstance
 * picks the entry inside that group. The index travels in the fragment arguments under "INDEX" and
 * is read in applyViewBinding, so the view model's list must already be filled before the view is
 * bound. Leaving the fragment releases every video player.
 */
package com.dalleto.superapp.vehicle.photos;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentOnlyOnePhotoBinding;

/**
 * 实车陈列-车辆照片-大图
 *
 */
public class VehicleOnlyOnePhotoFragment extends BaseFragment<VehicleFragmentOnlyOnePhotoBinding, VehicleCarPhotosViewModel> {

    private int photosIndex = 0;

    /**
     * The index goes into the arguments Bundle instead of a field, so it is still there when the
     * system recreates the fragment.
     */
    public static VehicleOnlyOnePhotoFragment newInstance(int photosIndex) {
        VehicleOnlyOnePhotoFragment fragment = new VehicleOnlyOnePhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INDEX", photosIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this page, the pager fragment and the rest of the screen
        // share one model instance.
        mModel = new ViewModelProvider(requireActivity()).get(VehicleCarPhotosViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        if (getArguments() != null) {
            // A missing key falls back to 0, the first entry of the group.
            photosIndex = getArguments().getInt("INDEX", 0);
        }
        if (photosIndex >= 0) {
            VehiclePhotos.SubConfigPics pics = mModel.getVehiclePhotoList().get(mModel.onClickPageIndex[0]);
            // A type of 1 selects the group's video list and any other value its picture list. For
            // example, index 2 with type 1 plays the third video of the group.
            if (mModel.mCurrentClickType == 1) {
                //点击的是视频：内饰或外观，就直接显示那一页
                mBinding.onlyOnePhotoIv.setVisibility(View.GONE);
                mBinding.onlyOneVideoIv.setVisibility(View.VISIBLE);
                VehiclePhotos.VehiclePics vehiclePics = pics.getVideos().get(photosIndex);
                mBinding.onlyOneVideoIv.setUp(vehiclePics.getUrl(), 1);
            } else {
                mBinding.onlyOnePhotoIv.setVisibility(View.VISIBLE);
                mBinding.onlyOneVideoIv.setVisibility(View.GONE);
                String picUrl = pics.getPics().get(photosIndex).getUrl();
                Glide.with(this).load(picUrl).into(mBinding.onlyOnePhotoIv);
            }
        }
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
    }

    @Override
    protected void observeLiveData() {
    }

    @Override
    public void onDestroy() {
        //在销毁时，释放所有播放器
        InformationVideo.releaseAllVideos();
        super.onDestroy();
    }
}
