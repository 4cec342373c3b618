package com.dalleto.superapp.discover;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ColorUtils;
import com.dalleto.superapp.commom.callback.Result;
import com.dalleto.superapp.commom.callback.ResultCallback;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.BaseLike;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.view.IconFontView;
import com.dalleto.superapp.discover.item.util.ListItemType;

import java.util.List;

/**
 * The community calls of the older feeds (look, moment, news, event): follow and like through the
 * portal's userFocus/userLike services, the list caches and the result handling of the list rows.
 * FollowListener and LikeListener change a row at once, so a failed call turns the row back here.
 */
public final class DiscoverUseCase {
    private static final String TAG = "DiscoverUseCase";

    /**
     * 关注/取消关注
     *
     * @param follow  关注[true]/取消关注[false]
     * @param focusId 需要添加/取消关注的用户id
     */
    public static void followUser(MutableLiveData<Boolean> followResult, boolean follow, String focusId) {
        HttpCallBack<UserInfoResponse> httpCallBack = new HttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                LogUtil.d(TAG, "followUser#onSuccess#follow=" + follow + ", result=" + result);
                followResult.setValue(result.isResultSuccess());
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "followUser#onFailure >>follow=" + follow, t);
                followResult.setValue(false);
            }
        };
        if (follow) {
            ApiRepository.followUser(Config.getNo(), focusId, httpCallBack);
        } else {
            ApiRepository.unfollowUser(Config.getNo(), focusId, httpCallBack);
        }
    }

    /**
     * 点赞/取消点赞
     *
     * @param like 点赞[true]/取消点赞[false]
     * @param id   条目的id
     * @param type 条目的类型 {@link ListItemType}：2 资讯 3 活动 4 问答，其他按动态处理
     */
    public static void like(MutableLiveData<Boolean> likeResult, boolean like, String id, int type) {
        HttpCallBack<UserInfoResponse> httpCallBack = new HttpCallBack<UserInfoResponse>() {
            @Override
            public void onSuccess(UserInfoResponse result) {
                LogUtil.d(TAG, "like#onSuccess#like=" + like + ", type=" + type + ", result=" + result);
                likeResult.setValue(result.isResultSuccess());
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.et(TAG, "like#onFailure >>like=" + like + ", type=" + type, t);
                likeResult.setValue(false);
            }
        };
        String uid = Config.getNo();
        switch (type) {
            case ListItemType.TYPE_NEWS:
                if (like) {
                    ApiRepository.giveNewsLike(uid, id, httpCallBack);
                } else {
                    ApiRepository.removeNewsLike(uid, id, httpCallBack);
                }
                break;
            case ListItemType.TYPE_EVENT:
                if (like) {
                    ApiRepository.giveEventLike(uid, id, httpCallBack);
                } else {
                    ApiRepository.removeEventLike(uid, id, httpCallBack);
                }
                break;
            case ListItemType.TYPE_QUESTION:
                if (like) {
                    ApiRepository.giveQuestionLike(uid, id, httpCallBack);
                } else {
                    ApiRepository.removeQuestionLike(uid, id, httpCallBack);
                }
                break;
            case ListItemType.TYPE_MOMENT:
            default:
                if (like) {
                    ApiRepository.giveMomentLike(uid, id, httpCallBack);
                } else {
                    ApiRepository.removeMomentLike(uid, id, httpCallBack);
                }
                break;
        }
    }

    public static <T> void cacheList(String key, List<T> list) {
        M116DiscoverUseCase.cacheList(key, list);
    }

    /**
     * Reads a list cached by {@link #cacheList}, as {@link M116DiscoverUseCase#getCachedList}: the
     * key tells the type of its items; only a non-empty list reaches the callback.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void getCachedList(String key, Result<List> resultCallback) {
        M116DiscoverUseCase.getCachedList(key, (Result) resultCallback);
    }

    /**
     * 进入到了发现-的条目详情页面，同 {@link M116DiscoverUseCase#goDetailPage}
     */
    public static void goDetailPage(Activity context, String webViewUrlPostfix, int type) {
        M116DiscoverUseCase.goDetailPage(context, webViewUrlPostfix, type);
    }

    /**
     * FollowListener has already switched the button; a failed call switches it back.
     */
    public static void processFollowResult(boolean result, View followButton, ResultCallback callback) {
        LogUtil.d(TAG, "processFollowResult#result=" + result + ", followButton=" + followButton);
        Button button = (Button) followButton;
        if (result) {
            ToastUtil.showShort(button.isSelected() ? "关注成功" : "取消关注成功");
            callback.onSuccess();
        } else {
            ToastUtil.showShort(button.isSelected() ? "关注失败" : "取消关注失败");
            button.setSelected(!button.isSelected());
            button.setText(button.isSelected() ? "已关注" : "关注");
        }
        followButton.setEnabled(true);
    }

    /**
     * LikeListener has already switched the icon and the count; a successful call writes them to
     * the item, a failed one switches them back.
     */
    public static void processLikeResult(boolean result, View childView, BaseLike data) {
        LogUtil.d(TAG, "processLikeResult#result=" + result + ", childView=" + childView + ", data=" + data);
        IconFontView ivLike = childView.findViewById(R.id.ifv_upvote);
        TextView tvLikeCount = childView.findViewById(R.id.tv_num_upvote);
        int likeCount = Integer.parseInt(tvLikeCount.getText().toString());
        if (result) {
            if (data != null) {
                data.setLikeStatus(tvLikeCount.isSelected());
                data.setLikeNum(likeCount);
            }
        } else {
            ToastUtil.showShort(tvLikeCount.isSelected() ? "点赞失败" : "取消点赞失败");
            if (tvLikeCount.isSelected()) {
                ivLike.setIconfontColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.textPrimary));
                tvLikeCount.setText(String.valueOf(Math.max(likeCount - 1, 0)));
            } else {
                ivLike.setIconfontColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.like));
                tvLikeCount.setText(String.valueOf(likeCount + 1));
            }
            tvLikeCount.setSelected(!tvLikeCount.isSelected());
        }
        ivLike.setEnabled(true);
        tvLikeCount.setEnabled(true);
        childView.findViewById(R.id.ll_like).setEnabled(true);
    }
}
