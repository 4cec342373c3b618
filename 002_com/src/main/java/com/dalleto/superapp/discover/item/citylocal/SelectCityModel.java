/*
 * Holds the province and city list parsed from the province.json asset for the city picker screen.
 * asyncLoadLocalProvinceData parses the file on an IO thread and publishes the result through
 * cityListData. A null or empty result is only logged, so observers receive no value.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.util.List;

public class SelectCityModel extends BaseViewModel {
    /**
     * Has no value until a successful load. The activity observes it and hands each value to its
     * adapter.
     */
    public MutableLiveData<List<ProvinceInfo>> cityListData = new MutableLiveData();

    public SelectCityModel(@NonNull Application application) {
        super(application);
    }

    public void asyncLoadLocalProvinceData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProvinceInfo>>() {
            @Override
            public List<ProvinceInfo> doInBackground() {
                String provinceShijie = ResourceUtils.readStringFromAssert("province.json");
                return (List) JsonUtil.fromJson(provinceShijie, new TypeToken<List<ProvinceInfo>>() {
                }.getType());
            }

            @Override
            public void onSuccess(List<ProvinceInfo> provinceInfos) {
                if (provinceInfos != null && !provinceInfos.isEmpty()) {
                    // setValue is allowed here because ThreadUtils delivers onSuccess on the main
                    // thread, and LiveData.setValue throws when called from another thread.
                    cityListData.setValue(provinceInfos);
                } else {
                    LogUtil.e(SelectCityModel.this.TAG, "loadLocalProvinceInfo failed!");
                }
            }
        });
    }
}
