/*
 * Shows one directory of the gallery as a three-column grid of pictures followed by videos. It
 * reads its directory index and name from its arguments and takes that directory's data from the
 * view model it shares with the host activity. A tap records the directory index, the kind of item
 * and its position within that kind on the view model. It then calls the host's click callback and
 * reports the tap with the directory name.
 */
package com.dalleto.superapp.vehicle.photos;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentShowPhotosBinding;
import com.dalleto.superapp.vehicle.photos.adapter.VehiclePhotosAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车图库
 */
@Route(path = "/vehicle/VehicleCarPhotosFragment")
public class VehicleCarPhotosFragment extends BaseFragment<VehicleFragmentShowPhotosBinding, VehicleCarPhotosViewModel> {
    /**
     * 点击回调
     */
    private PhotoClickInterface clickInterface;
    /**
     * 当前显示图片所属集合下标
     */
    private int photosIndex;

    /**
     * 图库：点击车图事件
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * 入参分类名称
     */
    private String name;

    private static final String ARG_NAME = "name";

    public VehicleCarPhotosFragment() {
    }

    /**
     * Sets the name only as a fallback; the arguments read in applyViewBinding take precedence. A
     * fragment recreated by the system goes through the no-argument constructor and has only its
     * arguments.
     */
    public VehicleCarPhotosFragment(String name) {
        this.name = name;
    }

    /**
     * Index and name go into the arguments so they survive recreation. The click callback is not
     * part of the arguments and stays null until setPhotoClickInterface is called.
     */
    public static VehicleCarPhotosFragment newInstance(int index, String name) {
        VehicleCarPhotosFragment fragment = new VehicleCarPhotosFragment(name);
        Bundle args = new Bundle();
        args.putInt(VehicleCarPhotosActivity.INDEX, index);
        args.putString(ARG_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPhotoClickInterface(PhotoClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    @Override
    protected void initViewModel() {
        // Scoped to the activity, so this is the same instance the activity loaded the photo list
        // into.
        this.mModel = new ViewModelProvider(requireActivity()).get(VehicleCarPhotosViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        if (getArguments() != null) {
            // The index defaults to 0 when absent, and the name falls back to the value given to
            // the constructor.
            photosIndex = getArguments().getInt(VehicleCarPhotosActivity.INDEX, 0);
            name = getArguments().getString(ARG_NAME, name);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        mBinding.photosRv.setLayoutManager(gridLayoutManager);
        VehiclePhotosAdapter vehiclePhotosAdapter = new VehiclePhotosAdapter();
        mBinding.photosRv.setAdapter(vehiclePhotosAdapter);
        // Read directly rather than observed. If the list is unset or the index is out of range,
        // the grid stays visible with no items.
        List<VehiclePhotos.SubConfigPics> vehiclePhotosList = mModel.getVehiclePhotoList();
        if (photosIndex >= 0 && vehiclePhotosList != null && vehiclePhotosList.size() > photosIndex) {
            boolean hasPics = vehiclePhotosList.get(photosIndex).getPics() != null && !vehiclePhotosList.get(photosIndex).getPics().isEmpty();
            boolean hasVideos = vehiclePhotosList.get(photosIndex).getVideos() != null && !vehiclePhotosList.get(photosIndex).getVideos().isEmpty();
            if (!hasPics && !hasVideos) {
                mBinding.photosRv.setVisibility(View.GONE);
            } else {
                mBinding.photosRv.setVisibility(View.VISIBLE);
                // A raw List so pictures and videos can sit in one list.
                List pics = new ArrayList<>();
                if (hasPics) {
                    pics.addAll(vehiclePhotosList.get(photosIndex).getPics());
                    // Videos start right after the pictures. With 5 pictures and 2 videos, items
                    // 0–4 are pictures, 5–6 are videos, and the start index is 5. With no
                    // pictures, this is not called and the adapter keeps its own start value.
                    vehiclePhotosAdapter.setVideoIndex(vehiclePhotosList.get(photosIndex).getPics().size());
                }
                if (hasVideos) {
                    pics.addAll(vehiclePhotosList.get(photosIndex).getVideos());
                }
                vehiclePhotosAdapter.submitList(pics);
            }
        }


        vehiclePhotosAdapter.addOnItemChildClickListener(R.id.car_photo_iv, (baseQuickAdapter, view, positionInner) -> {
            // An item at or past the video start index is a video.
            if (positionInner >= vehiclePhotosAdapter.getVideoStartIndex()) {
                mModel.mCurrentClickType = 1;
            } else {
                mModel.mCurrentClickType = 0;
            }
            // The directory index and the position among the tapped kind are stored before
            // onClickPhoto, so the opened view can read them. A video's position counts from the
            // first video, as the opened view pages through the videos only.
            mModel.onClickPageIndex[0] = photosIndex;
            mModel.onClickPageIndex[1] = mModel.mCurrentClickType == 1 ? positionInner - vehiclePhotosAdapter.getVideoStartIndex() : positionInner;
            // Without a callback, the positions are still stored but nothing opens and no event is
            // reported.
            if (clickInterface != null) {
                clickInterface.onClickPhoto();

                //图库：点击车图图片事件
                map.clear();
                // Reports the directory name given to this page.
                map.put(CdpConstant.PIC_TYPE, name);
                CDPDottingUtil.reportCustomizedEvent(CdpConstant.VIEW_CARPICTURES_ID, map);
            }
        });


    }

    /**
     * Nothing to observe, because the data is read from the view model once during view setup.
     */
    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
