/*
 * Backs the personal-info edit screen. On construction it reads a province and city list from an
 * asset file on an IO thread, publishes whether that load worked, and keeps a parallel list of
 * city names per province for a two-level picker. setDefaultAddressOfPicker turns a saved province
 * and city name into picker indices, and it can only match after the province data has loaded.
 * getUserPersonalInfo uses the cached profile from Config when there is one and otherwise fetches
 * it from the server, while commitUserPersonalInfo sends edits. Each result is published through a
 * LiveData field, and each network request's disposable is added to mDisposables.
 */
package com.dalleto.superapp.user.account.edit;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;
import com.dalleto.superapp.commom.network.model.newly.UserPersonalInfo;
import com.dalleto.superapp.commom.network.model.newly.mine.GetUserPersonalInfoResponse;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class EditPersonalInfoViewModel extends BaseViewModel {
    /**
     * Replaced wholesale by the parsed list. It stays empty until the asset load succeeds, and
     * stays empty if the load fails.
     */
    public List<ProvinceInfo> provinceList = new ArrayList<>();
    /**
     * Entry i holds the city names of provinceList entry i, so the two lists line up for the
     * picker. It is final, so it is filled in place rather than replaced.
     */
    public final List<List<String>> cityList = new ArrayList<>();
    /**
     * Picker indices in the order province, city. It may hold zero, one or two entries, and it is
     * null until setDefaultAddressOfPicker runs.
     */
    public List<Integer> defaultAddress;
    /**
     * Set to true once both lists are filled, and to false when the asset parsed to null or to an
     * empty list.
     */
    public MutableLiveData<Boolean> loadProvinceResult = new MutableLiveData<>();
    /**
     * Holds the profile to edit, or null when fetching it failed.
     */
    public MutableLiveData<UserPersonalInfo> curPersonalInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> commitResult = new MutableLiveData<>();
    public LocalMedia localMedia;

    public EditPersonalInfoViewModel(@NonNull Application application) {
        super(application);
        // The load starts immediately, so it may finish before any observer subscribes. LiveData
        // replays the last value to a late observer.
        asyncLoadLocalProvinceData();
    }

    private void asyncLoadLocalProvinceData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProvinceInfo>>() {
            @Override
            public List<ProvinceInfo> doInBackground() {
                // 使用GSON解析省市区数据
                String jsonProvinceData = ResourceUtils.readStringFromAssert("province.json");
                // Parses the whole asset as a JSON array of ProvinceInfo. The TypeToken keeps the
                // generic element type for Gson.
                return JsonUtil.fromJson(jsonProvinceData, new TypeToken<List<ProvinceInfo>>() {
                }.getType());
            }

            // Runs on the main thread, which is why setValue is used rather than postValue.
            @Override
            public void onSuccess(List<ProvinceInfo> provinceList) {
                // 加载完成后赋值
                if (provinceList == null || provinceList.isEmpty()) {
                    LogUtil.e(TAG, "loadLocalProvinceInfo failed!");
                    loadProvinceResult.setValue(false);
                    return;
                }
                EditPersonalInfoViewModel.this.provinceList = provinceList;
                // Every province adds exactly one entry, even when it has no cities, so cityList
                // indices stay aligned with provinceList.
                for (ProvinceInfo provinceInfo : EditPersonalInfoViewModel.this.provinceList) {
                    List<String> temp = new ArrayList<>();
                    for (ProvinceInfo.City city : provinceInfo.getChildren()) {
                        temp.add(city.getName());
                    }
                    cityList.add(temp);
                }
                loadProvinceResult.setValue(true);
            }
        });
    }

    /**
     * Stores the index of the first province whose name equals provinceName, then the index of the
     * first matching city inside it. For example, a match at province entry 3 and city entry 5
     * gives [3, 5]. With no province match the list stays empty, and with no city match it holds
     * only the province index. TextUtils.equals treats two nulls as equal.
     */
    public void setDefaultAddressOfPicker(String provinceName, String cityName) {
        defaultAddress = new ArrayList<>(2);
        for (int i = 0; i < provinceList.size(); i++) {
            ProvinceInfo provinceInfo = provinceList.get(i);
            if (TextUtils.equals(provinceInfo.getName(), provinceName)) {
                // The list is empty at this point, so adding at 0 and then at 1 keeps the order
                // province, city.
                defaultAddress.add(0, i);
                List<ProvinceInfo.City> cityList = provinceInfo.getChildren();
                for (int j = 0; j < cityList.size(); j++) {
                    if (TextUtils.equals(cityList.get(j).getName(), cityName)) {
                        defaultAddress.add(1, j);
                        break;
                    }
                }
                // Stops after the first matching province, whether or not a city matched.
                break;
            }
        }
    }

    /**
     * A cached profile is published without any request. Otherwise the profile is fetched, and
     * null is published when the response fails, when its data is missing, or when the network
     * call errors.
     */
    public void getUserPersonalInfo() {
        UserPersonalInfo cacheInfo = Config.getUserPersonalInfo();
        if (cacheInfo != null) {
            curPersonalInfo.setValue(cacheInfo);
            return;
        }
        LogUtil.d(TAG, "getUserPersonalInfo#No cached UserPersonalInfo,now pull again");
        mDisposables.add(ApiRepository.getUserPersonalInfo(new HttpCallBack<GetUserPersonalInfoResponse>() {
            @Override
            public void onSuccess(GetUserPersonalInfoResponse response) {
                if (!response.isResponseSuccess() || response.getData() == null) {
                    LogUtil.d(TAG, "获取个人信息失败:" + response.getMsg());
                    curPersonalInfo.setValue(null);
                    return;
                }
                LogUtil.d(TAG, "获取个人信息成功");
                curPersonalInfo.setValue(response.getData());
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtil.et(TAG, "获取个人信息失败：" + e.getMessage(), e);
                curPersonalInfo.setValue(null);
            }
        }));
    }

    /**
     * 更新用户个人信息
     */
    public void commitUserPersonalInfo(UserPersonalInfo personalInfo) {
        // Reports the outcome both as a toast and through commitResult. The value is true only
        // when the server reports success. It is false for a server rejection, which shows the
        // server's message or a default one, and false for a transport failure.
        mDisposables.add(ApiRepository.updateUserPersonalInfo(personalInfo, new HttpCallBack<UserBaseResponse>() {
            @Override
            public void onSuccess(UserBaseResponse response) {
                if (response.isResponseSuccess()) {
                    ToastUtil.showShort("修改成功");
                    LogUtil.d(TAG, "个人信息修改成功");
                    commitResult.setValue(true);
                } else {
                    ToastUtil.showShort(response.msgOrElse("修改失败"));
                    LogUtil.d(TAG, "个人信息修改失败：" + response.getMsg());
                    commitResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtil.showShort("修改失败,请稍后再试!");
                LogUtil.et(TAG, "个人信息修改失败: " + e.getMessage(), e);
                commitResult.setValue(false);
            }
        }));
    }
}
