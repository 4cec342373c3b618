/*
 * Loads a vehicle model's gallery from the network and holds it for the activity and its page
 * fragments, together with the last tap. A successful load posts the directory list to
 * photosLiveData and also keeps it in a field that fragments read directly. A page fragment writes
 * the tap state before the viewer opens. getIsClickVideo and getClickAreaAccount turn that state
 * into whether a video was tapped and how many items of that kind the tapped directory holds.
 */
package com.dalleto.superapp.vehicle.photos;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotos;
import com.dalleto.superapp.commom.network.model.newly.vehicle_control.no_vehicle.VehiclePhotosResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.util.List;

/**
 * 车图库
 */
public class VehicleCarPhotosViewModel extends BaseViewModel {
    /**
     * [0] is the tapped directory index. [1] is the position among that directory's pictures, or
     * among its videos when a video was tapped. The fragment writes both on each tap.
     */
    public int[] onClickPageIndex = new int[]{0, 0};
    /**
     * 当前点击视频/图片
     * 0 图片
     * 1视频
     */
    public int mCurrentClickType = 0;
    /**
     * Null until the first successful load, and replaced on each later successful load.
     */
    private List<VehiclePhotos.SubConfigPics> vehiclePhotosList;
    public MutableLiveData<List<VehiclePhotos.SubConfigPics>> photosLiveData = new MutableLiveData<>();

    public VehicleCarPhotosViewModel(Application application) {
        super(application);
    }

    /**
     * Description: 车图匹配列表
     */
    public List<VehiclePhotos.SubConfigPics> getVehiclePhotoList() {
        return vehiclePhotosList;
    }


    /**
     * Description: 是否进行视频点击
     */
    public boolean getIsClickVideo() {
        // An unloaded list or an out-of-range directory index counts as a picture tap.
        if (vehiclePhotosList == null || onClickPageIndex[0] >= vehiclePhotosList.size()) {
            return false;
        }
        return mCurrentClickType == 1;
    }


    /**
     * Description: 根据点击材料类型，获取当前点击区域素材数量
     *
     * @return 1、点击视频 return 当前分类范围内视频数量; 2、点击图片 return当前分类范围内图片数量
     */
    public int getClickAreaAccount() {
        // Example: with directory 1 tapped, type 1, and 3 videos in that directory, this returns
        // 3; it returns 0 when the list is unset or the index is out of range.
        if (vehiclePhotosList == null || onClickPageIndex[0] >= vehiclePhotosList.size()) {
            return 0;
        }
        if (getIsClickVideo()) {
            return vehiclePhotosList.get(onClickPageIndex[0]).getVideos().size();
        } else {
            return vehiclePhotosList.get(onClickPageIndex[0]).getPics().size();
        }
    }

    /**
     * Only the children of the first directory group of the first data entry are used. Failures
     * are logged and shown as a toast.
     */
    public void getVehiclePhotos(String vehicleModel) {
        mDisposables.add(
                ApiRepository.seeMoreVehiclePhotos(vehicleModel, new HttpCallBack<VehiclePhotosResponse>() {


                    @Override
                    public void onSuccess(VehiclePhotosResponse vehiclePhotosResponse) {
                        // A status of 1 with non-empty data counts as success; any other response
                        // shows the server's error message.
                        if (vehiclePhotosResponse.getStatus() == 1 && vehiclePhotosResponse.getData() != null && !vehiclePhotosResponse.getData().isEmpty()) {
                            if (vehiclePhotosResponse.getData().get(0) != null
                                    && vehiclePhotosResponse.getData().get(0).getDirs() != null
                                    && !vehiclePhotosResponse.getData().get(0).getDirs().isEmpty()
                                    && vehiclePhotosResponse.getData().get(0).getDirs().get(0) != null
                                    && vehiclePhotosResponse.getData().get(0).getDirs().get(0).getChildren() != null
                                    && !vehiclePhotosResponse.getData().get(0).getDirs().get(0).getChildren().isEmpty()) {
                                // The same list is posted to the activity's observer and stored
                                // for fragments that read it directly.
                                photosLiveData.postValue(vehiclePhotosResponse.getData().get(0).getDirs().get(0).getChildren());
                                vehiclePhotosList = vehiclePhotosResponse.getData().get(0).getDirs().get(0).getChildren();
                                LogUtil.e(TAG, " 图库：获取车型图库成功");
                            } else {
                                // If the structure is missing at any level, a generic failure is
                                // shown and any previously loaded list is kept.
                                LogUtil.e(TAG, " 图库：获取车型图库失败");
                                ToastUtil.showShort("获取车型图库失败");
                            }
                        } else {
                            LogUtil.e(TAG, " 图库：获取车型图库失败，原因:" + vehiclePhotosResponse.getErrorMsg());
                            ToastUtil.showShort("获取车型图库失败，原因:" + vehiclePhotosResponse.getErrorMsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A transport or parsing failure shows the throwable's message.
                        LogUtil.e(TAG, " 图库：获取车型图库失败，原因:" + throwable.getMessage());
                        ToastUtil.showShort("获取车型图库失败，原因:" + throwable.getMessage());
                    }

                })
        );
    }

}
