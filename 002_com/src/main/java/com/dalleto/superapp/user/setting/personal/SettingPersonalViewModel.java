/*
 * View model for editing personal info. It uploads a picture and submits updated user info through
 * ApiRepository. Both outcomes are reported to an optional PersonInfoModifyInterface listener, and
 * toasts and logs are shown for failures. A successful info update is published to the shared
 * userPersonalInfo LiveData, which other pages read. It also maps sex labels to numeric ids in
 * both directions.
 */
package com.dalleto.superapp.user.setting.personal;

import android.app.Application;

import com.dalleto.superapp.commom.constant.LiveDataBus;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.UploadPicInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.UploadPicInfoResponse;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class SettingPersonalViewModel extends BaseViewModel {
    /**
     * Optional listener. Every callback is null-checked, so calls without one only toast and log.
     */
    private PersonInfoModifyInterface infoModifyInterface;
    public LocalMedia localMedia;

    public SettingPersonalViewModel(Application application) {
        super(application);
    }

    /**
     * Must be set before uploadPicture or commitUserPersonalInfo for the listener to receive their
     * results.
     */
    public void setInfoModifyInterface(PersonInfoModifyInterface infoModifyInterface) {
        this.infoModifyInterface = infoModifyInterface;
    }

    public void uploadPicture(String picPath, String name) {
        ApiRepository.uploadPicture(picPath, name, new HttpCallBack<UploadPicInfoResponse>() {
            @Override
            public void onSuccess(UploadPicInfoResponse response) {
                // Success requires status 1 and non-null data. Anything else is treated as a
                // failed upload.
                if (response.getStatus() == 1 && response.getData() != null) {
                    UploadPicInfo uploadPicInfo = response.getData();
                    // Joined with no separator, so a fileUrl of "dir/" and a name of "a.jpg" give
                    // "dir/a.jpg".
                    String returnPath = uploadPicInfo.getFileUrl() + uploadPicInfo.getFileNewName();
                    if (infoModifyInterface != null) {
                        infoModifyInterface.uploadPicResult(returnPath);
                    }
                } else {
                    if (infoModifyInterface != null) {
                        // An empty string tells the listener the upload failed, both here and in
                        // onFailure.
                        infoModifyInterface.uploadPicResult("");
                    }
                    ToastUtil.showShort("图片上传失败,请稍后再试!");
                    LogUtil.e(TAG, "图片上传失败: " + response.getErrorMsg());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (infoModifyInterface != null) {
                    infoModifyInterface.uploadPicResult("");
                }
                ToastUtil.showShort("图片上传失败,请稍后再试!");
                LogUtil.e(TAG, "图片上传失败: " + e.getMessage());
            }
        });
    }

    /**
     * 用户信息更新
     */
    public void commitUserPersonalInfo(UserPersonalInfo userPersonal) {
        ApiRepository.updateUserPersonalInfo(userPersonal, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                if (response.isResponseSuccess()) {
                    ToastUtil.showShort("修改成功");
                    LogUtil.d(TAG, "个人信息修改成功");
                    // Publishes the object that was submitted, not the server's response, so
                    // observers see the local edits.
                    LiveDataBus.userPersonalInfo.postValue(userPersonal);
                } else {
                    ToastUtil.showShort(response.msgOrElse("修改失败"));
                    LogUtil.d(TAG, "个人信息修改失败：" + response.getMsg());
                    // Only failures reach the listener. Success is signaled solely through the
                    // LiveData post above.
                    if (infoModifyInterface != null) {
                        infoModifyInterface.modifyInfoError();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("修改失败,请稍后再试!");
                LogUtil.e(TAG, "个人信息修改失败: " + e.getMessage());
                if (infoModifyInterface != null) {
                    infoModifyInterface.modifyInfoError();
                }
            }
        });
    }

    /**
     * 根据性别值转换成id
     */
    public int getPersonSexId(String sex) {
        // Example: "男" maps to 1 and "女" maps to 2. Null or any other text, including "未设置", maps
        // to 0.
        if ("男".equals(sex)) {
            return 1;
        } else if ("女".equals(sex)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 根据性别id转换性别值
     */
    public String getPersonSex(int sexId) {
        // Inverse of getPersonSexId. Ids 0, negative ids and ids above 2 all give "未设置".
        if (sexId == 1) {
            return "男";
        } else if (sexId == 2) {
            return "女";
        } else {
            return "未设置";
        }
    }

}
