/*
 * Sends follow and like requests, caches discover lists, opens discover detail pages and applies
 * request results to list item views. focusUser, like and likeDynamic each report their outcome as
 * a single Boolean on a caller-supplied MutableLiveData. processFollowResult and processLikeResult
 * then take that Boolean and flip the matching item view, using the view's selected flag as the
 * current follow or like state. cacheList writes a list as JSON under a key on an IO thread, and
 * getCachedList reads it back, with the key choosing the element type. No state is held in the
 * class; all of it lives in Config, shared preferences and the views passed in.
 */
package com.dalleto.superapp.discover;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.M116UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.M116UserLikeResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.Event;
import com.dalleto.superapp.commom.network.model.newly.discover.M116BaseLike;
import com.dalleto.superapp.commom.network.model.newly.discover.Moment;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.network.model.newly.discover.Question;
import com.dalleto.superapp.commom.network.model.newly.discover.Recommend;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

public final class M116DiscoverUseCase {
    private static final String TAG = "M116DiscoverUseCase";

    /**
     * 关注/取消关注
     *
     * @param followTarget 关注[true]/取消关注[false]
     * @param targetUserId 需要添加/取消关注的用户id
     */
    public static void focusUser(MutableLiveData<Boolean> followResult, boolean followTarget, String targetUserId) {
        // With no value from Config.getNo() the method returns before any request, so followResult
        // is never set and observers receive nothing for this call.
        if (TextUtils.isEmpty(Config.getNo())) {
            LogUtil.e(TAG, "followUser#Config.getNo is empty");
            return;
        }
        // Once a request is sent, exactly one value reaches followResult. It is true only when the
        // response reports success and its data is true; a false data flag, an unsuccessful result
        // or a transport failure all give false.
        HttpCallBack<M116UserInfoResponse> httpCallBack = new HttpCallBack<M116UserInfoResponse>() {
            @Override
            public void onSuccess(M116UserInfoResponse result) {
                LogUtil.d(TAG, "followUser#onSuccess#followResult=true#followTarget=" + followTarget);
                if (result.isResultSuccess() && result.getData()) {
                    followResult.setValue(true);
                    LogUtil.d(TAG, "followUser#onSuccess#set followResult true");
                } else {
                    followResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "followUser#onFailure >>followTarget=" + followTarget, t);
                followResult.setValue(false);
            }
        };
        // The action code is "1" to follow and "2" to unfollow. Config.getUserId() must hold a
        // decimal long here, since Long.parseLong throws otherwise.
        if (followTarget) {
            ApiRepository.focusUser(Long.parseLong(Config.getUserId()),
                    Config.getNo(), targetUserId, "1", httpCallBack);
        } else {
            ApiRepository.focusUser(Long.parseLong(Config.getUserId()),
                    Config.getNo(), targetUserId, "2", httpCallBack);
        }
    }


    /**
     * 点赞/取消点赞
     *
     * @param likeTarget   点赞[true]/取消点赞[false]
     * @param targetUserId 需要添加/取消点赞的id
     */
    public static void like(MutableLiveData<Boolean> likeResult, boolean likeTarget, Long topicId, String targetUserId) {
        // Same guard as focusUser: an empty Config.getNo() means no request is sent and likeResult
        // gets no value.
        if (TextUtils.isEmpty(Config.getNo())) {
            LogUtil.e(TAG, "like#Config.getNo is empty");
            return;
        }
        // Success needs both the response's success flag and a true data value, as in focusUser.
        HttpCallBack<M116UserInfoResponse> httpCallBack = new HttpCallBack<M116UserInfoResponse>() {
            @Override
            public void onSuccess(M116UserInfoResponse result) {
                LogUtil.d(TAG, "like#onSuccess#likeResult=true#likeTarget=" + likeTarget);
                if (result.isResultSuccess() && result.getData()) {
                    likeResult.setValue(true);
                    LogUtil.d(TAG, "like#onSuccess#set likeResult true");
                } else {
                    likeResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "like#onFailure >>likeTarget=" + likeTarget, t);
                likeResult.setValue(false);
            }
        };
        // The action code is "1" to like and "2" to unlike. topicId and targetUserId are passed
        // through unchanged.
        if (likeTarget) {
            ApiRepository.giveUserLike(Long.parseLong(Config.getUserId()),
                    Config.getNo(), topicId, targetUserId, "1", httpCallBack);
        } else {
            ApiRepository.giveUserLike(Long.parseLong(Config.getUserId()),
                    Config.getNo(), topicId, targetUserId, "2", httpCallBack);
        }
    }

    /**
     * Unlike the two methods above, success here is judged only by a response code of 0, and the
     * request carries no user id or Config.getNo() value.
     */
    public static void likeDynamic(MutableLiveData<Boolean> likeResult, boolean likeTarget, Long targetUserId, String topicId) {
        if (TextUtils.isEmpty(Config.getNo())) {
            LogUtil.e(TAG, "like#Config.getNo is empty");
            return;
        }
        HttpCallBack<M116UserLikeResponse> httpCallBack = new HttpCallBack<M116UserLikeResponse>() {
            @Override
            public void onSuccess(M116UserLikeResponse result) {
                LogUtil.d(TAG, "like#onSuccess#likeResult=true#likeTarget=" + likeTarget);
                if (result.getCode() == 0) {
                    likeResult.setValue(true);
                    LogUtil.d(TAG, "like#onSuccess#set likeResult true");
                } else {
                    likeResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "like#onFailure >>likeTarget=" + likeTarget, t);
                likeResult.setValue(false);
            }
        };
        // The second argument is the like/unlike code ("1" or "2"). The third is "1" in both
        // branches.
        if (likeTarget) {
            ApiRepository.giveDynamicLike(
                    targetUserId, "1", "1", httpCallBack);
        } else {
            ApiRepository.giveDynamicLike(targetUserId, "2", "1", httpCallBack);
        }
    }

    /**
     * Fire-and-forget: the list is serialized to JSON and stored under key on an IO thread. The
     * caller gets no result; success or failure is only logged.
     */
    public static <T> void cacheList(String key, List<T> list) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                Type type = new TypeToken<List<T>>() {
                }.getType();
                return SPUtil.putString(key, GsonUtils.toJson(list, type));
            }

            @Override
            public void onSuccess(Boolean result) {
                LogUtil.i(TAG, "CacheList[" + key + "]onSuccess, cache result=" + result);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtil.et(TAG, "CacheList[" + key + "]task failed >>" + t.getMessage(), t);
            }
        });
    }

    /**
     * Reads back a list stored by cacheList. Only the keys listed below are understood, and for
     * those the key decides which element type the JSON is parsed into.
     */
    public static <T> void getCachedList(String key, Result<List<T>> resultCallback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<T>>() {
            @Override
            public List<T> doInBackground() throws Throwable {
                Type type = null;
                // Two pairs of keys share a type: the information and recommend-focus lists both
                // parse as Information, and the banner and channel lists both parse as
                // BannerM116Item.
                switch (key) {
                    case "SP_KEY_RECOMMEND_LIST":
                        type = new TypeToken<List<Recommend>>() {
                        }.getType();
                        break;
                    case "SP_KEY_MOMENT_LIST":
                        type = new TypeToken<List<Moment>>() {
                        }.getType();
                        break;
                    case "SP_KEY_EVENT_LIST":
                        type = new TypeToken<List<Event>>() {
                        }.getType();
                        break;
                    case "SP_KEY_QUESTION_LIST":
                        type = new TypeToken<List<Question>>() {
                        }.getType();
                        break;
                    case "SP_KEY_INFORMATION_LIST":
                    case "SP_KEY_RECOMMEND_FOCUS_LIST":
                        type = new TypeToken<List<Information>>() {
                        }.getType();
                        break;
                    case "SP_KEY_RECOMMEND_BANNER_LIST":
                    case "SP_KEY_CHANNEL_LIST":
                        type = new TypeToken<List<BannerM116Item>>() {
                        }.getType();
                        break;
                    default:
                        break;
                }
                // An unrecognized key yields null, which onSuccess treats as empty, so the
                // callback is not invoked.
                if (type == null) {
                    return null;
                }
                // A missing entry is read as an empty string rather than failing the lookup.
                String cacheResult = SPUtil.getString(key, "");
                return GsonUtils.fromJson(cacheResult, type);
            }

            @Override
            public void onSuccess(List<T> result) {
                LogUtil.i(TAG, "getCacheList[" + key + "]onSuccess#result list size="
                        + (CollectionUtils.isEmpty(result) ? "0" : result.size()));
                // resultCallback fires only for a non-empty list. An empty list, a null result, an
                // unknown key or a failed task produces no callback at all, so the caller has to
                // cope with never hearing back.
                if (!CollectionUtils.isEmpty(result)) {
                    resultCallback.onSuccess(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtil.et(TAG, "getCacheList[" + key + "]task failed >>" + t.getMessage(), t);
            }
        });
    }

    /**
     * 进入到了发现-的条目详情页面
     *
     * @param webViewUrlPostfix 条目的id
     * @param type              页面的类型 1 动态 2 资讯 3 活动 4 问答，其他类型按动态处理
     */
    public static void goDetailPage(Activity context, String webViewUrlPostfix, int type) {
        // Users who are not logged in get the login hint dialog and no navigation.
        if (!CommonUseCase.isLogin()) {
            CommonUseCase.showHintLoginDialog(context);
            return;
        }

        String url;
        String baseUrl = Config.getH5BaseUrl();

        // Case 1 shares its branch with default, so any unlisted type, for example 7, opens the
        // dynamic page. With base B, id "42" and an empty Config.getNo(), the URL is
        // B/#/pages/discover/cike/cike?id=42&userId=undefined. Types 3 and 4 add no userId
        // parameter.
        switch (type) {
            case 1:
            default:
                //动态
                url = baseUrl + "/#/pages/discover/cike/cike?id="
                        + webViewUrlPostfix + "&userId="
                        + (TextUtils.isEmpty(Config.getNo()) ? "undefined" : Config.getNo());
                break;
            case 2:
                //资讯
                url = baseUrl + "/#/pages/discover/news/detail?id=" + webViewUrlPostfix
                        + "&userId=" + (TextUtils.isEmpty(Config.getNo()) ? "undefined" : Config.getNo());
                break;
            case 3:
                //活动
                url = baseUrl + "/#/pages/activity/activityDetail/activityDetail?activityId="
                        + webViewUrlPostfix;
                break;
            case 4:
                //问答
                url = baseUrl + "/#/pages/discover/question/detail?id=" + webViewUrlPostfix;
                break;
        }
        RouteUtil.navigateWeb(url);
    }

    /**
     * The button's selected flag stands for "currently followed". On success the flag, label and
     * text color are flipped and callback.onSuccess runs. On failure only a toast is shown and the
     * button keeps its state.
     */
    public static void processFollowResult(boolean result, View followButton, ResultCallback callback) {
        LogUtil.d(TAG, "processFollowResult#result=" + result + ", followButton=" + followButton);
        if (result) {
            // The message is chosen from the state before the flip, so a selected button that
            // succeeds reports an unfollow.
            String message = !followButton.isSelected() ? "关注成功" : "取消关注成功";
            ToastUtil.showShort(message);
            if (!followButton.isSelected()) {
                followButton.setSelected(true);
                // followButton must be a Button, or this cast throws.
                Button button = (Button) followButton;
                button.setText("已关注");
                button.setTextColor(Color.parseColor("#6F7173"));
            } else {
                followButton.setSelected(false);
                Button button = (Button) followButton;
                button.setText("关注");
                button.setTextColor(Color.parseColor("#353D55"));
            }
            callback.onSuccess();
        } else {
            String message = !followButton.isSelected() ? "关注失败" : "取消关注失败";
            LogUtil.d(TAG, message);
            ToastUtil.showShort(message);
        }
        // The button is re-enabled whichever way the result went.
        followButton.setEnabled(true);
    }

    /**
     * The count TextView's selected flag is the liked state. On success the displayed count, the
     * icon and the data's like status are toggled together, so the view and the data stay in step.
     */
    public static void processLikeResult(boolean result, View childView, M116BaseLike data, Context context) {
        LogUtil.d(TAG, "processLikeResult#result=" + result + ", childView=" + childView + ", data=" + data);
        ImageView imgLike = childView.findViewById(R.id.img_upvote);
        TextView textLikeNum = childView.findViewById(R.id.tv_num_upvote);
        // The count is parsed before the branch, on every path, so tv_num_upvote must always show
        // a plain integer.
        int num = Integer.parseInt(textLikeNum.getText().toString());
        if (result) {
            // With null data, a successful result changes no view and shows no toast; only the
            // re-enabling at the end happens.
            if (data != null) {

                String message;
                if (textLikeNum.isSelected()) {
                    // The count is clamped at zero when unliking. For example "5" becomes "4" and
                    // status "2", while "0" stays "0".
                    textLikeNum.setText(String.valueOf(Math.max(num - 1, 0)));
                    imgLike.setBackgroundResource(R.mipmap.like);
                    data.setUserLikeStatus("2");
                    textLikeNum.setSelected(false);
                    message = "取消点赞成功";
                } else {
                    // When liking, "5" becomes "6", the icon switches to like_active and the
                    // status becomes "1".
                    textLikeNum.setText(String.valueOf(Math.max(num + 1, 0)));
                    imgLike.setBackgroundResource(R.mipmap.like_active);
                    data.setUserLikeStatus("1");
                    textLikeNum.setSelected(true);
                    message = "点赞成功";
                }
                //更新到数据源
                data.setUserLikeNum(Integer.parseInt(textLikeNum.getText().toString()));
                ToastUtil.showShort(message);
            }
        } else {
            // On failure no view or data changes; only the message reflects whether an unlike or a
            // like was attempted.
            String message;
            if (textLikeNum.isSelected()) {
                message = "取消点赞失败";
            } else {
                message = "点赞失败";
            }
            LogUtil.d(TAG, message);
            ToastUtil.showShort(message);
        }

        // The views and the clicked container are re-enabled on every path: success, failure or
        // null data.
        imgLike.setEnabled(true);
        textLikeNum.setEnabled(true);
        childView.findViewById(R.id.ll_like).setEnabled(true);
    }

}
