/*
 * Shows the cities of one province, passed in the launching intent under the "province" extra, as
 * a vertical list. applyViewBinding creates the adapter and layout manager before the list is
 * loaded, so the adapter exists when the background task delivers its result. The province table
 * is read from a bundled JSON asset on an IO thread and matched by name when the task completes.
 * The matching province's cities are copied, name and code, into the adapter's rows.
 */
package com.dalleto.superapp.discover.item.citylocal;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.picker.ProvinceInfo;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverActivityChangeCityBinding;
import com.dalleto.superapp.discover.item.adapter.ChangeCityAdapter;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.resource.ResourceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市类
 */
public class ChangeCityActivity extends BaseActivity<DiscoverActivityChangeCityBinding, BaseViewModel> {

    private ChangeCityAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void initViewModel() {
        // The model is obtained as SelectCityModel but held through the BaseViewModel type, and
        // nothing in this screen observes it.
        mModel = new ViewModelProvider(this).get(SelectCityModel.class);
    }

    @Override
    protected void applyViewBinding() {
        initNativeTitleBar(R.id.in_title_bar,"切换城市");
        adapter = new ChangeCityAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        Intent intent = getIntent();
        String province = intent.getStringExtra("province");
        getCityList(province);
    }

    /**
     * 获取城市列表
     * @param province
     */
    private void getCityList(String province){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProvinceInfo>>() {
            @Override
            public List<ProvinceInfo> doInBackground() {
                // The asset read and the JSON parse run off the main thread, and the whole
                // province table is parsed each time this screen opens.
                String json = ResourceUtils.readStringFromAssert("province.json");
                Type type = new TypeToken<List<ProvinceInfo>>() {}.getType();
                List<ProvinceInfo> arrayList = JsonUtil.fromJson(json,type);
                return arrayList;
            }

            @Override
            public void onSuccess(List<ProvinceInfo> result) {
                if (result != null && !result.isEmpty()) {
                    for (ProvinceInfo provinceInfo : result) {
                        // This is an exact, case-sensitive name match, and the first matching
                        // province wins before the loop stops. If no name matches, or the intent
                        // carried no province, the adapter is never updated and the list stays
                        // empty.
                        if (provinceInfo.getName().equals(province)) {
                            List<CityInfo> city = new ArrayList<>();
                            for (ProvinceInfo.City city1 : provinceInfo.getChildren()) {
                                CityInfo cityInfo = new CityInfo();
                                cityInfo.setCityName(city1.getName());
                                cityInfo.setCityCode(city1.getCode());
                                city.add(cityInfo);
                            }
                            adapter.setCityList(city);
                            break;
                        }
                    }
                }
            }
        });
    }
}
