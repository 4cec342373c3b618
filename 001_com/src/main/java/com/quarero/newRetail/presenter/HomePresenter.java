/*
 * Builds JSON request bodies for the home screen's banner, list, like, focus, sales-phone and
 * logging calls. It posts them through the OkhttpMananger singleton and hands parsed results back
 * to the HomeFeature given at construction. Each public method puts fields into a raw Map,
 * serialises it with Gson, appends a fixed path to ConstantHttp.getHttpHostCurrentGlobal(), and
 * posts with a MyCallBack. Most calls also send a timaToken header read from Config.getToken()
 * when the request is built. In the callbacks, null or empty replies end with no call to the
 * feature, and 403 failures go to showToast403. In all but the sales-phone call, parse errors
 * become a toast carrying the exception message.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.BannerModel;
import com.quarero.newRetail.model.ClickModel;
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.model.LikeModel;
import com.quarero.newRetail.model.QuerySalePhoneMode;
import com.quarero.newRetail.model.RecommendItemModel;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.model.RecommendOneModel;
import com.quarero.newRetail.viewfeatures.HomeFeature;

import java.util.HashMap;
import java.util.Map;

public class HomePresenter {
    private static final String TAG = "LoginPresenter";
    /**
     * Receives every result and error from every request; it is set only in the constructor and
     * used without a null check, so it must be non-null.
     */
    private HomeFeature mFeature;

    public HomePresenter(HomeFeature feature) {
        this.mFeature = feature;
    }
    /**
     * banner request
     */
    public void homebanner(final String bannerName) {
        //拼装请求参数
        Map map = new HashMap();
        // bannerName goes into the body and is also read back in onSuccess to choose the callback,
        // which is why the parameter is final.
        map.put("bannerName",bannerName);
        // channelId is the fixed string "2", the same value that addLog and addData send.
        map.put("channelId","2");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/bannerImg/getBannerImg";
        String json = new Gson().toJson(map);
        // Uses the overload without a header map, so banner requests carry no timaToken.
        OkhttpMananger.getInstance().postJson(url, json, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("jsonzsj",""+result);
                    BannerModel bannerModel = new Gson().fromJson(result, BannerModel.class);
                    // equals is called on the literal, so a null bannerName does not throw. Only
                    // this exact name goes to banner; any other value, null included, goes to
                    // cartypeimage.
                    if ("推荐轮播".equals(bannerName)) {
                        mFeature.banner(bannerModel);
                    } else {
                        mFeature.cartypeimage(bannerModel);
                    }

                } catch (Exception e) {
                    // Catches Gson failures and also anything the feature callback throws.
                    // getMessage() may be null, and that null is passed to showToast as it is.
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * logevent request
     */
    public void addLog(int type) {
        //拼装请求参数
        Map map = new HashMap();
        map.put("channelId","2");

        // type is sent as its decimal string rather than a number, so type 3 becomes "type":"3".
        map.put("type",type+"");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/pikaOperation/addLog";
        String json = new Gson().toJson(map);
        // The boolean false is passed straight through to OkhttpMananger. No header map is given,
        // so no token is sent.
        OkhttpMananger.getInstance().postJson(url, json,false,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            // A successful reply is not parsed or passed on; only failures reach the feature.
            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * recommend request
     */
    public void getRecommend(int pageNo,String title) {
        //拼装请求参数
        Map map = new HashMap(5);
        // pageNo is put as an int, so Gson writes it as a JSON number while length and isNew are
        // strings. Page 2 gives "pageNo":2,"length":"10","isNew":"1".
        map.put("pageNo", pageNo);
        map.put("length","10");
        map.put("isNew","1");
        // A one-element array that Gson writes as a JSON array of strings under labelIds.
        String [] labelIds= {"VB2018071805590637220"};
        map.put("labelIds", labelIds);
        // title must not be null, because equals is called on it. An empty string leaves title
        // out of the body entirely.
        if(!title.equals("")){
            map.put("title", title);
        }
        HashMap<String, String> heads = new HashMap<>();
        // The token is read at this point, so a token that changes after the call has no effect on
        // this request.
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/recommend/recommendList";
        String json = new Gson().toJson(map);
        // The header-map overload is the one that carries timaToken. The other list, like, focus
        // and detail requests below use it the same way.
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                 RecommendModel  recommendModel = new Gson().fromJson(result, RecommendModel.class);

                    mFeature.getrecommend(recommendModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * information list request
     */
    public void getInformation(int pageNo,String title) {
        //拼装请求参数
        Map map = new HashMap(5);
        map.put("pageNo", pageNo);
        map.put("length","10");
        map.put("isNew","1");
        // As in getRecommend, a null title throws here and an empty one omits title. This
        // request sends no labelIds.
        if(!title.equals("")){
            map.put("title", title);
        }

        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        // The body differs from getRecommend only by having no labelIds; the reply is parsed as
        // InformationMode.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/information/indexList";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                    InformationMode informationMode = new Gson().fromJson(result, InformationMode.class);

                    // getInformationMode is fed only by this request, unlike getrecommend, which
                    // three requests share.
                    mFeature.getInformationMode(informationMode);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * moment list request
     */
    public void getMoment(int pageNo,String title) {
        //拼装请求参数
        Map map = new HashMap(5);
        map.put("pageNo", pageNo);
        map.put("length","10");
        map.put("isNew","1");
        if(!title.equals("")){
            map.put("title", title);
        }

        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        // The body and header are built the same way as in getInformation; only the path and the
        // parsed model differ.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/moment/indexList";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                    // Moment results are parsed as RecommendModel and delivered through
                    // getrecommend, the same path as getRecommend and getQuestion. The feature
                    // cannot tell from the callback which request answered.
                    RecommendModel  recommendModel = new Gson().fromJson(result, RecommendModel.class);

                    mFeature.getrecommend(recommendModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * sales phone request; any failure yields an empty number
     */
    public void getquerySalePhone(String latitudeLongitude) {
        //拼装请求参数
        Map map = new HashMap(5);
        // latitudeLongitude is posted as a single string field, in whatever format the caller
        // built it.
        map.put("latitudeLongitude", latitudeLongitude);

        Log.v("zsjlatitudeLongitude", latitudeLongitude);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-svr/salesRegionalSalesperson/querySalePhone";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                // Network failure, 403 and parse errors all call gettel("") instead of showing a
                // toast. The feature therefore gets a number or an empty string for every reply
                // except a null or empty one.
                mFeature.gettel("");
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                QuerySalePhoneMode querySalePhoneMode = new Gson().fromJson(result, QuerySalePhoneMode.class);
                    // If getData() returns null, the call throws NullPointerException, which the
                    // catch turns into gettel(""). A null contact number inside non-null data is
                    // passed on as null.
                    mFeature.gettel(querySalePhoneMode.getData().getContact_number());
                } catch (Exception e) {
                    mFeature.gettel("");
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.gettel("");
            }
        });
    }
    /**
     * logevent request for the sales phone
     */
    public void getquerySalePhoneAddLog() {
        //拼装请求参数
        Map map = new HashMap(5);
        // type "7" and srcId "0" are fixed strings. Unlike addLog, this call sends no channelId
        // and does send the token header.
        map.put("type", "7");
        map.put("srcId","0");

        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/pikaOperation/addLog";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    // The reply is only logged. The feature hears from this request only through
                    // the failure callbacks.
                    Log.v("HOMEzsj",result);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * question list request
     */
    public void getQuestion(int pageNo,String title) {
        //拼装请求参数
        Map map = new HashMap(5);
        // pageNo is a JSON number and length a string, as in the other list requests.
        map.put("pageNo", pageNo);
        // Unlike the other list requests, this body has no isNew field. A null title still
        // throws on the check below.
        map.put("length","10");
        if(!title.equals("")){
            map.put("title", title);
        }

        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/question/indexList";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url,json,heads, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                    RecommendModel  recommendModel = new Gson().fromJson(result, RecommendModel.class);

                    // The reply goes to the same getrecommend callback as getRecommend and
                    // getMoment, so overlapping list requests can overwrite one another's results
                    // in the view.
                    mFeature.getrecommend(recommendModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * focus the api
     */
    public void getFocuson(String focusId) {
        //拼装请求参数
        Map map = new HashMap(5);
        // focusId is posted as given, with no empty or null check.
        map.put("focusId", focusId);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        // The focus and unfocus calls both post a body of the form {"focusId":...} with the token
        // and differ only in path.
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userFocus/focusOn";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);

                    ClickModel clickModel = new Gson().fromJson(result, ClickModel.class);

                    // Both focus calls deliver a ClickModel through getClickM. Which of the two
                    // requests answered cannot be told from the callback alone.
                    mFeature.getClickM(clickModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * unfocuson the api
     */
    public void getUnfocus(String focusId) {
        //拼装请求参数
        Map map = new HashMap(5);
        // focusId is posted as given, as in getFocuson.
        map.put("focusId", focusId);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userFocus/unFocus";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);
                    ClickModel clickModel = new Gson().fromJson(result, ClickModel.class);
                    mFeature.getClickM(clickModel);

                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }
    /**
     * 点赞 the api
     */
    public void getGlike(String lid) {
        //拼装请求参数
        Map map = new HashMap(5);
        // All four like calls post {"lid":...} with the token and deliver a LikeModel through
        // getLikeM. They differ only in path: information or moment, give or remove.
        map.put("lid", lid);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userLike/giveInformationLike";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);

                    LikeModel likeModel = new Gson().fromJson(result, LikeModel.class);

                    mFeature.getLikeM(likeModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }
    /**
     * 点赞 the api
     */
    public void getGMlike(String lid) {
        //拼装请求参数
        Map map = new HashMap(5);
        // Same body and result path as getGlike, sent to the moment-like path.
        map.put("lid", lid);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userLike/giveMomentLike";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);

                    LikeModel likeModel = new Gson().fromJson(result, LikeModel.class);

                    mFeature.getLikeM(likeModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }
    /**
     * 取消点赞 the api
     */
    public void getRlike(String lid) {
        //拼装请求参数
        Map map = new HashMap(5);
        // Same body and result path as getGlike, sent to the path that removes an information
        // like.
        map.put("lid", lid);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userLike/removeInformationLike";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);

                    LikeModel likeModel = new Gson().fromJson(result, LikeModel.class);

                    mFeature.getLikeM(likeModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
    /**
     * 取消点赞 the api
     */
    public void getRMlike(String lid) {
        //拼装请求参数
        Map map = new HashMap(5);
        // Same body and result path as getGlike, sent to the path that removes a moment like.
        map.put("lid", lid);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/userLike/removeMomentLike";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsj",result);

                    LikeModel likeModel = new Gson().fromJson(result, LikeModel.class);

                    mFeature.getLikeM(likeModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }
    /**
     * recommend detail request
     */
    public void getRECOMMENDDETAI(String lid,final int type) {
        //拼装请求参数
        Map map = new HashMap(5);
        // platform is the fixed string "1", while type is put as an int and written as a JSON
        // number. With lid "abc" and type 2 the body holds "platform":"1","lid":"abc","type":2, in
        // HashMap order.
        map.put("platform", "1");
        map.put("lid", lid);
        map.put("type", type);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/recommend/recommendDetail";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsjnew",result);

                    RecommendOneModel recommendOneModel = new Gson().fromJson(result, RecommendOneModel.class);

                    // getRecommendOneModel is fed only by this request.
                    mFeature.getRecommendOneModel(recommendOneModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });
    }
    /**
     * home page info request
     */
    public void getPageInfoForPhone(String lid,final int type) {
        //拼装请求参数
        Map map = new HashMap(5);
        // Uses the same lid and type fields as getRECOMMENDDETAI, but without platform.
        map.put("lid", lid);
        map.put("type", type);
        HashMap<String, String> heads = new HashMap<>();
        heads.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal()
                + "/api/dk-dm-portal-api/recommend/selectHomePageInfoForPhone";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,heads,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;
                try {
                    Log.v("HOMEzsjnew12",result);

                    RecommendItemModel recommendItemModel = new Gson().fromJson(result, RecommendItemModel.class);

                    // The reply is parsed as RecommendItemModel and goes to getRecommendItemModel,
                    // which is fed only by this request.
                    mFeature.getRecommendItemModel(recommendItemModel);
                } catch (Exception e) {
                    mFeature.showToast(e.getMessage());
                }
            }
        });

    }
    /**
     * statistics request
     */
    public void addData(int type) {
        //拼装请求参数
        Map map = new HashMap();
        // Follows addLog: same channelId, stringified type, boolean-false overload with no token,
        // and a success handler that does nothing. Only the path differs.
        map.put("channelId","2");

        map.put("type",type+"");
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/pikaDataStatistics/addData";
        String json = new Gson().toJson(map);
        OkhttpMananger.getInstance().postJson(url, json,false,new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String e) {
                mFeature.showToast(e);
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                if (TextUtils.isEmpty(result)) return;

            }
            @Override
            public void onFailure403(String e) {
                mFeature.showToast403(e);
            }
        });
    }
}
