/*
 * Drives the user's social lists and actions: paged lists of followed users, fans, published
 * moments and collections, plus deleting a moment and following or unfollowing a user. Every
 * method sends a JSON body with a timaToken header from Config.getToken(), parses the reply with
 * Gson into a model and passes it to one MyFansFeature callback. The list methods send a page
 * number with a fixed page size of 10. getfocuson and getfanslist both parse into FocusonMode but
 * report through different callbacks. Network failures and 403 replies go to showToast and
 * showToast403.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.CollectionMode;
import com.quarero.newRetail.model.FocusonMode;
import com.quarero.newRetail.model.ReleaseMode;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.viewfeatures.MyFansFeature;

import java.util.HashMap;
import java.util.Map;

public class MyFansPresenter {

    private static final String TAG = "LoginPresenter";
    /**
     * Set once by the constructor; every callback below dereferences it without a null check.
     */
    private MyFansFeature mFeature;
    public MyFansPresenter(MyFansFeature myFeature) {
        mFeature = myFeature;
    }
    /**
     * Requests one page of followed users. pageNo is sent as a string, so pageNo 3 yields
     * "pageNo":"3" alongside "length":"10"; nothing here checks pageNo's range.
     */
    public void getfocuson(int pageNo) {
        Map<String, String> param = new HashMap<>(2);
        param.put("pageNo", pageNo + "");   //当前页
        param.put("length", "10");
        HashMap<String, String> headParams = new HashMap<>();
        // Config.getToken() is read on each call, so each request carries the token value current
        // at that moment.
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/mine/focusOnList";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack(){
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // On a null or empty reply the view gets no call, so a failed page load leaves the
                // list as it was.
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {
                            Log.v("myzsj",""+json);
                            // This method parses with GsonUtil.gsonToBean, while deletemoment and
                            // the follow methods build a new Gson directly.
                            FocusonMode focusonMode = GsonUtil.gsonToBean(json, FocusonMode.class);
                            mFeature.getfocuson(focusonMode);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());
                        }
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
     * The reply goes to getClickM, the same callback used by getFocuson and getUnfocus. The view
     * cannot tell which action completed from the callback alone.
     */
    public void deletemoment(String id) {
        Map<String, String> param = new HashMap<>(2);
        // The body holds only the moment id; the only user-related value in this request is the
        // timaToken header.
        param.put("id", id);

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/moment/deleteMoment";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack(){
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {
                            Log.v("myzsj",""+json);
                            ClickModel clickModel = new Gson().fromJson(json, ClickModel.class);
                            mFeature.getClickM(clickModel);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());
                        }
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
     * Same paging as getfocuson against the fans endpoint. The reply reuses FocusonMode and is
     * routed to getfans instead of getfocuson, which is how the view keeps the two lists apart.
     */
    public void getfanslist(int pageNo) {
        Map<String, String> param = new HashMap<>(2);
        param.put("pageNo", pageNo + "");   //当前页
        param.put("length", "10");

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/mine/fansList";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack(){
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {
                            Log.v("myzsj",""+json);
                            FocusonMode focusonMode = GsonUtil.gsonToBean(json, FocusonMode.class);
                            mFeature.getfans(focusonMode);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());
                        }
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
     * Pages through published moments, 10 per page, parsed into ReleaseMode for getReleaseMode.
     */
    public void getrelease(int pageNo) {
        Map<String, String> param = new HashMap<>(2);
        param.put("pageNo", pageNo + "");   //当前页
        param.put("length", "10");

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/moment/issueMomentList";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack(){
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                if (json == null) {

                } else {
                    if (TextUtils.isEmpty(json)) {
                    } else {
                        try {
                            Log.v("myzsj",""+json);
                            ReleaseMode releaseMode = GsonUtil.gsonToBean(json, ReleaseMode.class);
                            mFeature.getReleaseMode(releaseMode);
                        } catch (Exception e) {
                            mFeature.showToast(e.getMessage());
                        }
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
     * Pages through the user's collections. Unlike the other methods here, it tells the view when
     * the reply is null or empty.
     */
    public void getcollection(int pageNo) {
        Map<String, String> param = new HashMap<>(2);
        param.put("pageNo", pageNo + "");   //当前页
        param.put("length", "10");

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/mine/myCollection/all";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack(){
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // One condition covers the two cases the other methods nest. TextUtils.isEmpty
                // alone would also catch null.
                if (json != null && !TextUtils.isEmpty(json)) {
                    try {
                        Log.v("myzsj",""+json);
                        CollectionMode collectionMode = new Gson().fromJson(json, CollectionMode.class);
                        mFeature.getCollection(collectionMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }else {

                    // The view receives getCollection(null) for a missing body, so its
                    // getCollection has to accept null as well as a parsed CollectionMode.
                    mFeature.getCollection(null);

                }
            }
            @Override
            public void onFailure403(String message) {
                mFeature.showToast403(message);

            }
        });
    }

    /**
     * Follows the user identified by focusId, which is the only field in the body.
     */
    public void getFocuson(String focusId) {
        Map<String, String> param = new HashMap<>(5);
        param.put("focusId", focusId);

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userFocus/focusOn";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                // TextUtils.isEmpty returns true for null as well, so this single check skips both
                // null and empty replies without notifying the view.
                if (TextUtils.isEmpty(json)) {
                } else {
                    try {
                        Log.v("HOMEzsj",""+json);
                        // The reply shares ClickModel and getClickM with deletemoment and
                        // getUnfocus.
                        ClickModel clickModel = new Gson().fromJson(json, ClickModel.class);
                        mFeature.getClickM(clickModel);

                    } catch (Exception e) {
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
     * Mirror of getFocuson against the unFocus endpoint with an identical body, so the endpoint
     * path is the only difference between following and unfollowing.
     */
    public void getUnfocus(String focusId) {
        Map<String, String> param = new HashMap<>(5);
        param.put("focusId", focusId);

        HashMap<String, String> headParams = new HashMap<>();
        headParams.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userFocus/unFocus";
        String sJson = new Gson().toJson(param);
        OkhttpMananger.getInstance().postJson(url, sJson, headParams, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String json) {
                if (TextUtils.isEmpty(json)) {
                } else {
                    try {
                        Log.v("HOMEzsj",""+json);
                        ClickModel clickModel = new Gson().fromJson(json, ClickModel.class);
                        mFeature.getClickM(clickModel);

                    } catch (Exception e) {
                        // Parse errors and exceptions thrown by the view's getClickM are both
                        // reported as a toast with the exception's message.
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
