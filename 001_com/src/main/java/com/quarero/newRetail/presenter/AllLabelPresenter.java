/*
 * Loads and saves the user's labels for an AllLaabelFeature view through OkhttpMananger. Both
 * methods post an empty JSON object with the boolean argument false. Each parses a non-empty reply
 * into LabelType with GsonUtil and passes it to getLabelType. Errors and 403 responses reach the
 * view as toasts.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.LabelType;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.viewfeatures.AllLaabelFeature;

import java.util.HashMap;
import java.util.Map;

public class AllLabelPresenter {
    private AllLaabelFeature mFeature;
    private final static String TAG = "LoginPresenter";
    public AllLabelPresenter(AllLaabelFeature myFeature) {
        this.mFeature = myFeature;
    }

    public void getlabel(){
        // The map stays empty, so the body is always "{}" and getlabel sends no parameters.
        Map<String,String> postMap=new HashMap<>();
        String url= ConstantHttp.getHttpHostCurrentGlobal()+"/api/dk-dm-svr/userLabel/getUserLabels";
        String postJson=new Gson().toJson(postMap);
        OkhttpMananger.getInstance().postJson(url, postJson,false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // Unlike ActivityPresenter, a null or empty body is ignored here, so the view
                // receives no callback at all.
                if (json!=null&&!TextUtils.isEmpty(json)){
                    try {
                        Log.v("jsonzsj",""+json);
                        LabelType entity=GsonUtil.gsonToBean(json,LabelType.class);
                        mFeature.getLabelType(entity);
                    }catch (Exception e){
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String message) {
                mFeature.showToast403(message);
            }
        });

    }
    /**
     * The selected ids travel only in the labelIds query parameter, appended exactly as given,
     * while the JSON body stays empty.
     */
    public void putlabel(String ids){
        Map<String,String> postMap=new HashMap<>();
        String url= ConstantHttp.getHttpHostCurrentGlobal()+"/api/dk-dm-svr/userLabel/saveUserLabels?labelIds="+ids;
        String postJson=new Gson().toJson(postMap);
        OkhttpMananger.getInstance().postJson(url, postJson,false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                if (json!=null&&!TextUtils.isEmpty(json)){
                    try {
                        Log.v("11jsonzsj",""+json);
                        // The save reply is parsed as LabelType and delivered through
                        // getLabelType, the same path getlabel uses, so the view handles both
                        // results in one place.
                        LabelType entity=GsonUtil.gsonToBean(json,LabelType.class);
                        mFeature.getLabelType(entity);
                    }catch (Exception e){
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String message) {
                mFeature.showToast403(message);
            }
        });

    }
}
