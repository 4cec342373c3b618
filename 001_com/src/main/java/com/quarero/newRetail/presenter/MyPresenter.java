/*
 * Sends account, profile and points requests for the signed-in user, and forwards the results to a
 * MyFeature view. Each method builds a small map, serializes it with Gson and posts it through
 * OkhttpMananger. Most methods put the stored token under timaToken; Myinfor, MypartnerApply and
 * oneClickLogin use the overload that takes false instead of a header map. Callbacks send failures
 * and 403 replies to the view's toasts, parse a non-empty body with Gson or GsonUtil into a model
 * and pass it on, and toast the message of any exception from parsing or from the view call.
 * getREALNAME differs, because it only logs a successful body. The sign-in points request also
 * adds uid, channel, timestamp and MD5 signature headers.
 */
package com.quarero.newRetail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quarero.app.common.utils.EncryptUtils;
import com.quarero.newRetail.blue.bean.MineNumBean;
import com.quarero.newRetail.blue.bean.QianDaoMode;
import com.quarero.newRetail.blue.bean.ZongMode;
import com.quarero.newRetail.constant.Config;
import com.quarero.newRetail.constant.ConstantHttp;
import com.quarero.newRetail.mananger.OkhttpMananger;
import com.quarero.newRetail.model.InforMode;
import com.quarero.newRetail.model.PersonalModel;
import com.quarero.newRetail.model.ZongModel;
import com.quarero.newRetail.utils.GsonUtil;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.viewfeatures.MyFeature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyPresenter
{
    private static final String TAG = "LoginPresenter";

    private MyFeature mFeature;

    public MyPresenter(MyFeature feature)
    {
        this.mFeature = feature;
    }

    public void Myinfor()
    {

        // The body is the empty object {}, and no header map is built here.
        HashMap<String, String> params = new HashMap<String, String>();

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/userLevel/searchUserLevelLabel";
        String data = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, data, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                // As in the other methods, a null or empty body produces no view callback.
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("jsonzsj1", "" + info);
                        InforMode inforMode = GsonUtil.gsonToBean(info, InforMode.class);
                        // getinfo also receives the getUserDisabled and oneClickLogin replies, so
                        // the callback alone does not tell the view which request answered.
                        mFeature.getinfo(inforMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });


    }


    public void MypartnerApply( String partnerName, String mediaNumber)
    {

        HashMap<String, String> params = new HashMap<String, String>();
        // The user id is read from SPUtil under APP_USER_ID, with an empty string as the fallback
        // when nothing is stored.
        params.put("id", SPUtil.getString("APP_USER_ID", ""));
        // Null arguments are left out of the map entirely, so a call with only mediaNumber set
        // sends just id and mediaNumber.
        if (partnerName !=null)
        params.put("partnerName", partnerName);
        if (mediaNumber !=null)
        params.put("mediaNumber", mediaNumber);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/partnerApply";
        String data = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, data, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("jsonzsj1", "" + info);
                        InforMode inforMode = GsonUtil.gsonToBean(info, InforMode.class);
                        // The reply is parsed as InforMode but reported through getPartnerApply,
                        // which keeps it apart from the getinfo path.
                        mFeature.getPartnerApply(inforMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                        // The full exception is also logged here, while the other methods only
                        // toast its message.
                        Log.v("jsonzsj1", "" + e.toString());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });


    }

    public void getMine()
    {
        // The body is the empty object {}, so the only per-user data sent is the token header.
        Map<String, String> params = new HashMap<String, String>(2);
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/dk-dm-portal-api/mine/count";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("myzsj", info);
                        // The counts reply is parsed with GsonUtil into MineNumBean and handed to
                        // minenum.
                        MineNumBean mineNumBean = GsonUtil.gsonToBean(info, MineNumBean.class);
                        mFeature.minenum(mineNumBean);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String info)
            {
             mFeature.showToast403(info);
            }
        });

    }
    public void getpersonal() {
        Map<String, Object> params = new HashMap<String, Object>(5);
        // nos is a one-element String array, which Gson writes as a JSON array; a user no of A1
        // gives {"nos":["A1"]}. The map is typed Object so that it can hold the array next to
        // string values.
        params.put("nos", new String[]{Config.getNo()});
        HashMap<String, String> header = new HashMap<String, String>();
        header.put("timaToken", Config.getToken());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/searchUserBaseInformationMany";
        String data = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        PersonalModel personalModel = new Gson().fromJson(info, PersonalModel.class);
                        mFeature.getpersonal(personalModel);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    public void getmation(String headUrl,String userName,String personalSignature,String userBirthday,int sex)
    {
        Map<String, String> params = new HashMap<String, String>(5);
        params.put("headUrl", headUrl);
        params.put("userName", userName);
        params.put("personalSignature", personalSignature);
        params.put("userBirthday", userBirthday);
        // sex is sent as text, so 1 becomes "1"; the other four fields are passed through exactly
        // as given.
        params.put("sex", sex+"");
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/updateUserBaseInformation";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        // The profile update reply is parsed as ZongModel and reported through
                        // getzong.
                        ZongModel zongModel = new Gson().fromJson(info, ZongModel.class);
                        mFeature.getzong(zongModel);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    /**
     * 实名认证
     */
    public void getREALNAME()
    {
        Map<String, String> params = new HashMap<String, String>(5);
        // The rule and service-type strings are constants, and only no varies per user.
        params.put("ruleStr", "REAL_NAME");
        params.put("serviceTypeStr", "SERVICE_FIXED");
        params.put("no", Config.getNo());
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/pluto-membership/pluto-membership/integral-gather/addintegral-realName";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    // On success the body is only logged and the view is not told. Failures and
                    // 403 replies still reach the toasts.
                    Log.v("HOMEzsj123",info);
                }
            }

            @Override
            public void onFailure403(String info)
            {
             mFeature.showToast403(info);
            }
        });

    }
    /**
     * 账号审核
     */
    public void getUserDisabled()
    {
        // The body is empty, and the reply goes to getinfo, the same view method that Myinfor and
        // oneClickLogin use.
        Map<String, String> params = new HashMap<String, String>(5);
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/userDisabled";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("HOMEzsj", info);
                        InforMode inforMode = new Gson().fromJson(info, InforMode.class);
                        mFeature.getinfo(inforMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }

    /**
     * 签到接口-查询
     */
    public void getSign()
    {
        Map<String, String> params = new HashMap<String, String>(2);
       // Only the user no is sent; this call checks sign-in state, and getaddintegral performs the
       // sign-in itself.
       params.put("no", Config.getNo());
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/pluto-membership/pluto-membership/integral-gather/is-sign";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("myzsj", info);
                        // The check result is parsed with GsonUtil into ZongMode and passed to
                        // getSign.
                        ZongMode zongMode = GsonUtil.gsonToBean(info, ZongMode.class);
                        mFeature.getSign(zongMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    public void getaddintegral()
    {
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("no", Config.getNo());
        // Same rule and service-type scheme as getREALNAME, with SIGN_IN as the rule.
        params.put("ruleStr", "SIGN_IN");
        params.put("serviceTypeStr", "SERVICE_FIXED");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        // The current time in milliseconds, as a decimal string, goes into requestTimeStamp and
        // also into the signature, so both must come from this one value.
        long l = System.currentTimeMillis();
        String requestTimeStamp =""+l;
        HashMap<String, String> header = new HashMap<String, String>();

        header.put("timaToken", Config.getToken());
        // The uid header and the signature both read APP_3A_UID with an empty default. If it is
        // not stored, the uid header is empty and the hash covers only the timestamp and the salt.
        header.put("uid", SPUtil.getString("APP_3A_UID", ""));
        // The channel name is a fixed constant sent with every sign-in request.
        header.put("channelName","PKapp");
        // Worked example: with uid u1 and l equal to 1000, requestTimeStamp is "1000" and the
        // hashed input is "u1" + "1000" + the salt constant; the hex digest is then lowercased.
        header.put("requestTimeStamp",requestTimeStamp);
        // request signature: lower-case MD5 of uid + timestamp + signing salt
        header.put("encryption", EncryptUtils.encryptMD5ToString(SPUtil.getString("APP_3A_UID", "")+requestTimeStamp+"SIGN_SALT_PLACEHOLDER").toLowerCase());
        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/pluto-membership/pluto-membership/integral-gather/addintegral-signIn";
        String data = new Gson().toJson(params);

        OkhttpMananger.getInstance().postJson(url, data, header, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("myzsj", info);
                        QianDaoMode qianDaoMode = GsonUtil.gsonToBean(info, QianDaoMode.class);
                        // The sign-in reply goes to getqiandao as QianDaoMode.
                        mFeature.getqiandao(qianDaoMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }

                }
            }

            @Override
            public void onFailure403(String info) {
                mFeature.showToast403(info);
            }
        });

    }
    /**
     * 一键登录
     *
     * @param phone
     */
    public void oneClickLogin( String phone) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the phone is sent; like Myinfor, this uses the false overload and builds no token
        // header.
        params.put("phone", phone);

        String url = ConstantHttp.getHttpHostCurrentGlobal() + "/api/jac-admin/admin/userBaseInformation/oneClickLogin";
        String data = new Gson().toJson(params);
        OkhttpMananger.getInstance().postJson(url, data, false, new OkhttpMananger.MyCallBack() {
            @Override
            public void onFailure(String message) {
                mFeature.showToast(message);
            }

            @Override
            public void onSuccess(String info) {
                if (null != info && !TextUtils.isEmpty(info)) {
                    try {
                        Log.v("jsonzsj", "" + info);
                        InforMode inforMode = GsonUtil.gsonToBean(info, InforMode.class);
                        // The login reply is delivered through getinfo, which is shared with
                        // Myinfor and getUserDisabled.
                        mFeature.getinfo(inforMode);
                    } catch (Exception e) {
                        mFeature.showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure403(String info) {
               mFeature.showToast403(info);
            }
        });
    }

}
