/*
 * Drives the recommend feed list: row 0 is a header with a banner carousel, up to three channel
 * entries, a customer-service card, an activity card and a phone button, and every later row shows
 * one post from informationList at index position - 1. The setters replace or append data and
 * redraw the whole list. Follow and like taps send ApiRepository requests. Their shared callbacks
 * find the tapped post through the index fields, update its status and counts in place, show a
 * toast and redraw. Analytics properties are attached through CDPDottingUtil using one shared map
 * that is cleared before each use.
 */
package com.dalleto.superapp.discover.item.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.mobile.antui.utils.DensityUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalleto.superapp.commom.adapter.TabAdapter2;
import com.dalleto.superapp.commom.banner.RecommendCarousel;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.constant.HttpConstant;
import com.dalleto.superapp.commom.dialog.DialogUtil;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.usecase.CommonUseCase;
import com.dalleto.superapp.commom.network.ApiRepository;
import com.dalleto.superapp.commom.network.http.HttpCallBack;
import com.dalleto.superapp.commom.network.model.newly.M116UserInfoResponse;
import com.dalleto.superapp.commom.network.model.newly.M116UserLikeResponse;
import com.dalleto.superapp.commom.network.model.newly.discover.BannerM116Item;
import com.dalleto.superapp.commom.network.model.newly.discover.Information;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.commom.toast.ToastUtil;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.commom.utils.CommonUtil;
import com.dalleto.superapp.commom.utils.InformationVideo;
import com.dalleto.superapp.commom.utils.LoginUtil;
import com.dalleto.superapp.commom.utils.Util;
import com.dalleto.superapp.discover.R;
import com.dalleto.superapp.jhrf.wxapi.WXManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.wei.wimagepreviewlib.WImagePreviewBuilder;
import com.wei.wimagepreviewlib.listener.OnPageListener;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The Context given to the constructor is cast to Activity for dialogs, navigation and H5 jumps,
 * so it has to be an Activity. Adapter positions run one higher than informationList indexes
 * because position 0 is always the header.
 */
public class RecommendListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "RecommendListAdapter";

    private final Context context;
    private final List<Information> informationList;
    /**
     * Banner items for the header carousel; they are read only when the carousel is first built.
     */
    private final List<BannerM116Item> bannerM116ItemList;
    /**
     * Header quick-entry items. Only the first three are shown, one per channel slot.
     */
    private final List<BannerM116Item> channelList;
    /**
     * Customer-service card data. Null hides the card, and navigateToKefu is reachable only from
     * listeners set while this is non-null.
     */
    private BannerM116Item carServerDirectPicture;
    /**
     * Activity card data. When it is null the card is not bound at all.
     */
    private BannerM116Item activityInfoDirectPicture;
    /**
     * Created on the first header bind that finds banners and reused after that, so banner data
     * set later does not rebuild it.
     */
    private RecommendCarousel carousel;

    /**
     * View types returned by getItemViewType: HEAD_TYPE for position 0 and NORMAL_TYPE for every
     * post row.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int HEAD_TYPE = 1;

    /**
     * 需要更新关注状态的postion
     */
    private int mPositionToResetFollowState;

    /**
     * Index into informationList of the post whose like response is being handled. The like click
     * sets it before like() runs, and the wrapper from likeCallbackForCurrentRow writes it back
     * just before either like callback reads it.
     */
    private int mPositionToResetLikeState;

    /**
     * Handles like responses for posts that are not "dynamic". Nothing changes unless
     * isResultSuccess holds and data is true, and the toast text is picked from the status before
     * the flip. For example, a liked post with 5 likes becomes status "2" with 4, and an unliked
     * post with 5 becomes "1" with 6. A liked post showing 0 stays at 0 because of Math.max.
     */
    HttpCallBack<M116UserInfoResponse> callback_like = new HttpCallBack<M116UserInfoResponse>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(M116UserInfoResponse response) {
            if (response.isResultSuccess()) {
                Boolean data = response.getData();
                Information information = informationList.get(mPositionToResetLikeState);
                if (data) {
                    ToastUtil.showShort(information.isLikeStatus() ? "取消点赞成功" : "点赞成功");
                    int userLikeNum = information.getUserLikeNum();
                    if (information.isLikeStatus()) {
                        information.setUserLikeStatus("2");
                        information.setUserLikeNum(Math.max(--userLikeNum, 0));
                    } else {
                        information.setUserLikeStatus("1");
                        information.setUserLikeNum(++userLikeNum);
                    }
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(information.isLikeStatus() ? "取消点赞失败" : "点赞失败");
                }
            }
        }

        // Transport failure only shows a toast and logs; the post's like state and count stay as
        // they were, and the list is not redrawn.
        @Override
        public void onFailure(Throwable throwable) {
            ToastUtil.showShort(informationList.get(mPositionToResetLikeState).isLikeStatus() ? "取消点赞失败" : "点赞失败");
            LogUtil.et(TAG, "like#onFailure >>likeTarget=false", throwable);
            LogUtil.et(TAG, "like#onFailure >>likeTarget=false", throwable);
        }
    };

    /**
     * Shared analytics property map for header and post rows. Every use clears and refills it
     * directly before the matching report call.
     */
    private final Map<String, Object> map = new HashMap<>();

    /**
     * Starts with empty lists and no carousel, service or activity data. The header row exists
     * even before any data arrives, because getItemCount adds one.
     */
    public RecommendListAdapter(Context context) {
        this.context = context;
        this.informationList = new LinkedList<>();
        this.bannerM116ItemList = new ArrayList<>();
        this.channelList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        // Header and post rows use different layouts and holders, and onBindViewHolder tells them
        // apart with instanceof.
        if (viewType == HEAD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.discover_recommend_head, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.discover_recommend_list, parent, false);
            return new NormalViewHolder(view);
        }
    }

    /**
     * Handles like responses for posts whose category is "dynamic". Here success means code 0
     * rather than isResultSuccess. The list is redrawn on both branches, so a non-zero code still
     * refreshes the row with its unchanged status.
     */
    HttpCallBack<M116UserLikeResponse> callback_like_dynamic = new HttpCallBack<M116UserLikeResponse>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(M116UserLikeResponse response) {
            // Read before the flip, so the toast and the branch below both see the status from
            // before the request.
            Information information = informationList.get(mPositionToResetLikeState);

            if (response.getCode() == 0) {
                ToastUtil.showShort(information.isLikeStatus() ? "取消点赞成功" : "点赞成功");
                int userLikeNum = information.getUserLikeNum();
                if (information.isLikeStatus()) {
                    information.setUserLikeStatus("2");
                    information.setUserLikeNum(Math.max(--userLikeNum, 0));
                } else {
                    information.setUserLikeStatus("1");
                    information.setUserLikeNum(++userLikeNum);
                }
            } else {
                ToastUtil.showShort(information.isLikeStatus() ? "取消点赞失败" : "点赞失败");
            }
            notifyDataSetChanged();
        }

        // Failure leaves the post unchanged and, unlike the success path, does not redraw.
        @Override
        public void onFailure(Throwable throwable) {
            ToastUtil.showShort(informationList.get(mPositionToResetLikeState).isLikeStatus() ? "取消点赞失败" : "点赞失败");
            LogUtil.et(TAG, "like#onFailure >>likeTarget=false", throwable);
        }
    };

    /**
     * Follow response handler. It reads mPositionToResetFollowState at the moment the response
     * arrives, so it acts on whichever row was tapped most recently.
     */
    HttpCallBack<M116UserInfoResponse> callback = new HttpCallBack<M116UserInfoResponse>() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(M116UserInfoResponse response) {
            // The stored status still holds its pre-request value here, so empty or "1" means the
            // user just followed. The toast is chosen before the flip below for that reason.
            if (response.isResultSuccess() && response.getData()) {
                Information target = informationList.get(mPositionToResetFollowState);
                ToastUtil.showShort((TextUtils.isEmpty(target.getUserFocusStatus()) || TextUtils.equals(target.getUserFocusStatus(), "1")) ? "关注成功" : "取消关注成功");
                // The tapped post's author number picks the posts to update. Its old status,
                // captured here before the loop changes anything, decides the new value for every
                // matching post.
                String userNo = target.getUser().getUserNo();
                String userFocusStatus = target.getUserFocusStatus();
                //同步更新同一作者所有帖子的关注状态
                for (int i = 0; i < informationList.size(); i++) {
                    Information information = informationList.get(i);
                    // Posts without a user are skipped and keep their status.
                    if (information == null || information.getUser() == null) {
                        continue;
                    }
                    if (userNo.equals(information.getUser().getUserNo())) {
                        // Flips relative to the clicked post's old status, not each post's own.
                        // "1" or empty becomes "2"; any other value, including "2" or "3", becomes
                        // "1". A mutual follow that is cancelled therefore shows plain "关注"
                        // afterwards.
                        if (TextUtils.isEmpty(userFocusStatus) || TextUtils.equals(userFocusStatus, "1")) {
                            information.setUserFocusStatus("2");
                        } else {
                            information.setUserFocusStatus("1");
                        }
                    }
                }
                // Config.focusShouldRefresh is a static flag raised after every successful follow
                // change; this adapter never resets it.
                notifyDataSetChanged();
                Config.focusShouldRefresh = true;
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // The failure toast reads the stored status: "1" reports a failed follow, and anything
            // else, including empty, reports a failed unfollow.
            ToastUtil.showShort(TextUtils.equals(informationList.get(mPositionToResetFollowState).getUserFocusStatus(), "1") ? "关注失败" : "取消关注失败");
            LogUtil.et(TAG, "followUser#onFailure >>followTarget=false", throwable);
        }
    };

    /**
     * Opens customer service. Util.getPrivacyDialog may return a dialog to show instead; in that
     * case nothing else happens now, and the dialog's callback calls setAdapter when the context
     * is a TabAdapter2. With no dialog, a redirect target containing "http" plus an installed
     * WeChat leads to a confirm dialog that opens the web page. Any other case routes to
     * /common/CustomerActivity.
     */
    private void navigateToKefu() {
        final Dialog dialog = Util.getPrivacyDialog((Activity) context, () -> {
            if (context instanceof TabAdapter2) {
                ((TabAdapter2) context).setAdapter();
            }
        });
        // A null dialog means there is no prompt to show first, so the redirect goes ahead.
        if (dialog == null) {
            if (
                    !TextUtils.isEmpty(carServerDirectPicture.getRedirectTarget())
                            &&
                            carServerDirectPicture.getRedirectTarget().contains("http")
                            &&
                            WXManager.getInstance().judgeWeiXinInstalled()
            ) {
                DialogUtil.showCommonDialog(
                        context,
                        "重要提示",
                        "确定是否跳转到企业微信客服？",
                        "再想想",
                        "确认",
                        () -> RouteUtil.navigateWeb(carServerDirectPicture.getRedirectTarget())
                );
            } else {
                // Reached when the target is empty, has no "http" in it, or WeChat is not
                // installed.
                RouteUtil.navigate("/common/CustomerActivity");
            }
        } else {
            dialog.show();
        }
    }

    /**
     * One extra row for the header, so an empty post list still gives a count of 1, and three
     * posts give 4 rows.
     */
    @Override
    public int getItemCount() {
        return informationList.size() + 1;
    }

    /**
     * Replaces the banner list and redraws. A carousel that already exists keeps the items it was
     * built with.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setBannerData(List<BannerM116Item> data) {
        bannerM116ItemList.clear();
        bannerM116ItemList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the channel items; the next header bind fills up to three slots from them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setChannelList(List<BannerM116Item> data) {
        channelList.clear();
        channelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Passing null hides the service card on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setCarServer(BannerM116Item carServerDirectPicture) {
        this.carServerDirectPicture = carServerDirectPicture;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setActivityInfo(BannerM116Item activityInfoDirectPicture) {
        this.activityInfoDirectPicture = activityInfoDirectPicture;
        notifyDataSetChanged();
    }

    /**
     * Replaces every post, as for a first page or a refresh, while setInformationListForMore
     * appends. Both redraw the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setInformationListForFirst(List<Information> data) {
        informationList.clear();
        informationList.addAll(data);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setInformationListForMore(List<Information> data) {
        informationList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 获取时间差值
     * 当时间差大于一天时，返回月-日
     * 小于一天大于一小时返回小时前
     * 小于一小时大于一分钟返回分钟前
     * 否则返回刚刚
     */
    @SuppressLint("SimpleDateFormat")
    public static String getTimeFormatText(String date) {

        // Input must match yyyy-MM-dd HH:mm:ss and is read in the device's default time zone. A
        // ParseException is rethrown unchecked, so it escapes onBindViewHolder.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date d;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if (d == null) {
            // A null parse result returns null, which the caller passes straight to setText.
            return null;
        }

        long date_time = d.getTime();
        long now = new Date().getTime();
        long minute_diff = 60 * 1000;//1分钟
        long hour_diff = 60 * minute_diff;//1小时
        long day_diff = 24 * hour_diff;//1天

        // Worked example: a post made 90 minutes ago gives a diff of 5,400,000 ms, which is above
        // hour_diff (3,600,000), so integer division yields "1小时前". A post older than 24 hours
        // gives month-day with no zero padding, so March 7 becomes "3-7". A diff of exactly 60,000
        // ms is not greater than minute_diff and shows "刚刚", as does any future time, whose diff
        // is negative.
        long diff = now - date_time;//时间差
        if (diff > day_diff) {
            // getMonth is zero-based, hence the + 1; getDate returns the day of the month.
            long m_d = d.getMonth() + 1;
            long d_d = d.getDate();
            return m_d + "-" + d_d;
        } else if (diff > hour_diff) {
            long hour = diff / hour_diff;
            return hour + "小时前";
        } else if (diff > minute_diff) {
            long minute = diff / minute_diff;
            return minute + "分钟前";
        } else {
            return "刚刚";
        }
    }

    /**
     * Sets the video source with the player's mode argument 1. Glide then loads the cover URL,
     * centre-cropped, into the player's thumbnail view.
     */
    private void setVideoPlayer(NormalViewHolder holder, String url, String gifPhotoUrl) {

        holder.video_player.setUp(url, 1);

        // ---- 预览图 ---
        Glide.with(context)
                .load(gifPhotoUrl)
                .centerCrop()
                .into(holder.video_player.thumbImageView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header binding. Every section is checked again on each bind, so the setters can show or
        // hide sections by changing their data.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headHolder = ((HeadViewHolder) holder);
            if (!bannerM116ItemList.isEmpty()) {
                headHolder.information_banner.setVisibility(View.VISIBLE);
                if (carousel == null) {
                    carousel = new RecommendCarousel(context, headHolder.banner_dots_loop, headHolder.information_vp);
                    // initViews gets the banner list as it stands at creation.
                    carousel.initViews(bannerM116ItemList);
                    // Auto-scroll starts only with two or more banners; a single banner stays
                    // still.
                    if (bannerM116ItemList.size() > 1) {
                        carousel.startAutoScroll();
                    }
                }
            } else {
                headHolder.information_banner.setVisibility(View.GONE);
            }

            // Channel slots fill in order: slot 1 whenever the list is non-empty, slot 2 when it
            // has two or more items, and slot 3 when it has three or more. Slots beyond the list
            // size get an empty load so a recycled image is cleared. A click uses goH5PathWithOut
            // with the title when redirectType is 2, and goH5Path otherwise.
            if (!channelList.isEmpty()) {
                map.clear();
                map.put(CdpConstant.TAB_NAME, CdpConstant.CHANNEL1);
                CDPDottingUtil.reportCustomizedProperty(headHolder.car_channel_1, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
                headHolder.car_quick_entrance.setVisibility(View.VISIBLE);
                Glide.with(context).load(channelList.get(0).getImgUrl()).into(headHolder.car_channel_1);
                headHolder.car_channel_1.setOnClickListener(v -> {
                    if (channelList.get(0).getRedirectType() == 2) {
                        Util.goH5PathWithOut(channelList.get(0).getRedirectType(), channelList.get(0).getRedirectTarget(), (Activity) context, channelList.get(0).getTitle());
                    } else {
                        Util.goH5Path(channelList.get(0).getRedirectType(), channelList.get(0).getRedirectTarget(), (Activity) context);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
                if (channelList.size() > 1) {
                    map.clear();
                    map.put(CdpConstant.TAB_NAME, CdpConstant.CHANNEL2);
                    CDPDottingUtil.reportCustomizedProperty(headHolder.car_channel_2, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
                    Glide.with(context).load(channelList.get(1).getImgUrl()).into(headHolder.car_channel_2);
                    headHolder.car_channel_2.setOnClickListener(v -> {
                        if (channelList.get(1).getRedirectType() == 2) {
                            Util.goH5PathWithOut(channelList.get(1).getRedirectType(), channelList.get(1).getRedirectTarget(), (Activity) context, channelList.get(1).getTitle());
                        } else {
                            Util.goH5Path(channelList.get(1).getRedirectType(), channelList.get(1).getRedirectTarget(), (Activity) context);
                        }
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                    if (channelList.size() > 2) {
                        map.clear();
                        map.put(CdpConstant.TAB_NAME, CdpConstant.CHANNEL3);
                        CDPDottingUtil.reportCustomizedProperty(headHolder.car_channel_3, CdpConstant.TAB_CLICK_ID, CdpConstant.TAB_CLICK_NAME, map);
                        Glide.with(context).load(channelList.get(2).getImgUrl()).into(headHolder.car_channel_3);
                        headHolder.car_channel_3.setOnClickListener(v -> {
                            if (channelList.get(2).getRedirectType() == 2) {
                                Util.goH5PathWithOut(channelList.get(2).getRedirectType(), channelList.get(2).getRedirectTarget(), (Activity) context, channelList.get(2).getTitle());
                            } else {
                                Util.goH5Path(channelList.get(2).getRedirectType(), channelList.get(2).getRedirectTarget(), (Activity) context);
                            }
                            CdpAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        Glide.with(context).load("").into(headHolder.car_channel_3);
                    }
                } else {
                    Glide.with(context).load("").into(headHolder.car_channel_2);
                    Glide.with(context).load("").into(headHolder.car_channel_3);
                }
            } else {
                headHolder.car_quick_entrance.setVisibility(View.GONE);
            }

            // Service card. The first reserve entry is the avatar; the serverer drawable is used
            // when reserve is empty or the load fails. An empty title shows "客服". The message
            // button and the picture both open navigateToKefu.
            if (carServerDirectPicture != null) {
                headHolder.server.setVisibility(View.VISIBLE);
                if (!carServerDirectPicture.getReserve().isEmpty()) {
                    Glide.with(context).load(carServerDirectPicture.getReserve().get(0)).error(R.drawable.serverer).into(headHolder.consultant_user_head);
                } else {
                    Glide.with(context).load(R.drawable.serverer).into(headHolder.consultant_user_head);
                }
                headHolder.consultant_user_name.setText(TextUtils.isEmpty(carServerDirectPicture.getTitle()) ? "客服" : carServerDirectPicture.getTitle());
                Glide.with(context).load(carServerDirectPicture.getImgUrl()).error(com.dalleto.superapp.common.R.mipmap.kf_server).into(headHolder.server_direct);
                headHolder.btn_message.setOnClickListener(v -> {
                    navigateToKefu();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
                headHolder.server_direct.setOnClickListener(v -> {
                    navigateToKefu();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                headHolder.server.setVisibility(View.GONE);
            }

            // Activity card. The picture and the join button follow the same redirect rule as the
            // channel slots. An empty areaType hides both location views. When this field is null,
            // the card's visibility is left as it is.
            if (activityInfoDirectPicture != null) {
                headHolder.cons_activity_info.setVisibility(View.VISIBLE);
                Glide.with(context).load(activityInfoDirectPicture.getImgUrl()).into(headHolder.activity_info);
                headHolder.activity_info.setOnClickListener(v -> {
                    if (activityInfoDirectPicture.getRedirectType() == 2) {
                        Util.goH5PathWithOut(activityInfoDirectPicture.getRedirectType(), activityInfoDirectPicture.getRedirectTarget(), (Activity) context, activityInfoDirectPicture.getTitle());
                    } else {
                        Util.goH5Path(activityInfoDirectPicture.getRedirectType(), activityInfoDirectPicture.getRedirectTarget(), (Activity) context);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
                headHolder.tv_go_join.setOnClickListener(v -> {
                    if (activityInfoDirectPicture.getRedirectType() == 2) {
                        Util.goH5PathWithOut(activityInfoDirectPicture.getRedirectType(), activityInfoDirectPicture.getRedirectTarget(), (Activity) context, activityInfoDirectPicture.getTitle());
                    } else {
                        Util.goH5Path(activityInfoDirectPicture.getRedirectType(), activityInfoDirectPicture.getRedirectTarget(), (Activity) context);
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
                if (TextUtils.isEmpty(activityInfoDirectPicture.getAreaType())) {
                    headHolder.location_image.setVisibility(View.GONE);
                    headHolder.tv_location.setVisibility(View.GONE);
                } else {
                    headHolder.location_image.setVisibility(View.VISIBLE);
                    headHolder.tv_location.setVisibility(View.VISIBLE);
                    headHolder.tv_location.setText(activityInfoDirectPicture.getAreaType());
                }
                // The time line is the begin and end times, each converted by CommonUtil, joined
                // with "-".
                headHolder.tv_time.setText(CommonUtil.convertDateFormat(activityInfoDirectPicture.getBeginTime()) + "-" + CommonUtil.convertDateFormat(activityInfoDirectPicture.getEndTime()));
                headHolder.tv_title.setText(activityInfoDirectPicture.getTitle());
            }

            // The phone button is wired on every header bind, whatever the other sections hold.
            headHolder.btn_phone.setOnClickListener(v -> {
                Util.callPhone(context, "4001234567");
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // Post row: the post sits at position - 1 because row 0 is the header.
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;

            final Information information = informationList.get(position - 1);
            // Post-click analytics attach the id, title and recommend position to the whole row.
            map.clear();
            map.put(CdpConstant.POST_ID, information.getId());
            map.put(CdpConstant.POST_NAME, information.getTitle());
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_RECOMMEND);
            CDPDottingUtil.reportCustomizedProperty(normalViewHolder.list_layout, CdpConstant.POST_CLICK_ID, CdpConstant.POST_CLICK_NAME, map);
            // Dynamic posts open with path type 3 and all others with type 0, both keyed by the
            // post id.
            normalViewHolder.list_layout.setOnClickListener(v -> {
                //进入帖子详情
                if (information.getCategory().equals("dynamic")) {
                    Util.goH5Path(3, "" + information.getId(), (Activity) context);
                } else {
                    Util.goH5Path(0, "" + information.getId(), (Activity) context);
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });

            // Posts without a user show the default logo, a fixed display name and an empty
            // signature. The avatar click is cleared so a listener left on a recycled view cannot
            // open another author's page.
            if (information.getUser() == null) {
                Glide.with(context).load(com.dalleto.superapp.common.R.drawable.icon_logo).into(normalViewHolder.iv_user_head);
                normalViewHolder.tv_user_name.setText("瑞风车主");
                normalViewHolder.tv_user_personalSignature.setText("");
                normalViewHolder.iv_user_head.setOnClickListener(null);
            } else {
                Glide.with(context).load(information.getUser().getHeadUrl()).error(com.dalleto.superapp.common.R.drawable.icon_logo).into(normalViewHolder.iv_user_head);
                normalViewHolder.tv_user_name.setText(information.getUser().getNick_name());
                normalViewHolder.tv_user_personalSignature.setText(information.getUser().getPersonalSignature());
                // An avatar click sends logged-out users to login; logged-in users open the
                // author's page by authorNo.
                normalViewHolder.iv_user_head.setOnClickListener(v -> {
                    //进入个人中心
                    if (!CommonUseCase.isLogin()) {
                        //进入登录页
                        LoginUtil.jLoginEv(context);
                    } else {
                        RouteUtil.navigateWeb(HttpConstant.API_ENTER_PERSONAL_SPECIFIC + "?authorNo=" + information.getUser().getUserNo());
                    }
                    CdpAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // Own posts, where createBy equals Config.getNo(), hide the follow button.
            if (information.getCreateBy().equals(Config.getNo())) {
                //如果是本人的帖子，则不显示关注按钮
                normalViewHolder.btn_follow.setVisibility(View.GONE);
            } else {
                normalViewHolder.btn_follow.setVisibility(View.VISIBLE);
            }

            // Refilled for the follow-button analytics below.
            map.clear();
            map.put(CdpConstant.POST_ID, information.getId());
            map.put(CdpConstant.POST_NAME, information.getTitle());
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_RECOMMEND);
            //【发现页】关注,未关注，互相关注
            if (TextUtils.isEmpty(information.getUserFocusStatus())) {
                normalViewHolder.btn_follow.setText("关注");
                normalViewHolder.btn_follow.setTextColor(Color.parseColor("#353D55"));
            } else if (TextUtils.equals(information.getUserFocusStatus(), "1")) {
                normalViewHolder.btn_follow.setText("关注");
                normalViewHolder.btn_follow.setTextColor(Color.parseColor("#353D55"));
                CDPDottingUtil.reportCustomizedProperty(normalViewHolder.btn_follow, CdpConstant.AUTHOR_FOLLOW_ID, CdpConstant.AUTHOR_FOLLOW_NAME, map);
            } else if (TextUtils.equals(information.getUserFocusStatus(), "2")) {
                normalViewHolder.btn_follow.setText("已关注");
                normalViewHolder.btn_follow.setTextColor(Color.parseColor("#B9BEC0"));
                CDPDottingUtil.reportCustomizedProperty(normalViewHolder.btn_follow, CdpConstant.AUTHOR_NOTFOLLOW_ID, CdpConstant.AUTHOR_NOTFOLLOW_NAME, map);
            } else if (TextUtils.equals(information.getUserFocusStatus(), "3")) {
                normalViewHolder.btn_follow.setText("相互关注");
                normalViewHolder.btn_follow.setTextColor(Color.parseColor("#B9BEC0"));
                CDPDottingUtil.reportCustomizedProperty(normalViewHolder.btn_follow, CdpConstant.AUTHOR_NOTFOLLOW_ID, CdpConstant.AUTHOR_NOTFOLLOW_NAME, map);
            }

            // The request action comes from the button's current text, not the stored status: "关注"
            // sends "1" and any other text sends "2". The shared callback finds the post through
            // mPositionToResetFollowState, which is set here on every click, even when the post
            // has no user.
            normalViewHolder.btn_follow.setOnClickListener(v -> {
                mPositionToResetFollowState = position - 1;
                if (information.getUser() == null) {
                    ToastUtils.showShort("该用户无法关注");
                } else {
                    if (!CommonUseCase.isLogin()) {
                        //进入登录页
                        LoginUtil.jLoginEv(context);
                    } else if ("关注".contentEquals(normalViewHolder.btn_follow.getText())) {
                        // Config.getUserId must parse as a long, otherwise Long.parseLong throws
                        // NumberFormatException on the click.
                        ApiRepository.focusUser(Long.parseLong(Config.getUserId()), Config.getNo(), information.getUser().getUser_id(), "1", callback);
                    } else {
                        ApiRepository.focusUser(Long.parseLong(Config.getUserId()), Config.getNo(), information.getUser().getUser_id(), "2", callback);
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });

            // Title and summary are each hidden when empty, so a post with neither shows only
            // media and metadata.
            if (TextUtils.isEmpty(information.getTitle())) {
                normalViewHolder.tv_title.setVisibility(View.GONE);
            } else {
                normalViewHolder.tv_title.setVisibility(View.VISIBLE);
                normalViewHolder.tv_title.setText(information.getTitle());
            }

            if (TextUtils.isEmpty(information.getResume())) {
                normalViewHolder.tv_content.setVisibility(View.GONE);
            } else {
                normalViewHolder.tv_content.setVisibility(View.VISIBLE);
                normalViewHolder.tv_content.setText(information.getResume());
            }

            // mediaType "1" shows pictures and any other value shows the video player. Cover
            // images arrive as one comma-separated string. A null string becomes empty, which
            // splits into a single empty entry that is loaded into the single picture.
            if ("1".equals(information.getMediaType())) {
                normalViewHolder.video_player.setVisibility(View.GONE);
                normalViewHolder.cl_pictures.setVisibility(View.VISIBLE);
                //1：图片，否则为视频
                String coverImage = information.getCoverImage() == null ? "" : information.getCoverImage();
                String[] split = coverImage.split(",");
                // With more than three images, the four-cell grid shows the first four and the
                // label shows the total; for example "a,b,c,d,e" fills four cells and shows 5.
                // Each cell splits getCoverImage again at click time and opens the preview at its
                // own index.
                if (split.length > 3) {//如果大于3张图
                    normalViewHolder.cl_pictures_4.setVisibility(View.VISIBLE);
                    normalViewHolder.cl_pictures_1.setVisibility(View.GONE);
                    Glide.with(context).load(split[0]).into(normalViewHolder.cl_pic_1);
                    Glide.with(context).load(split[1]).into(normalViewHolder.cl_pic_2);
                    Glide.with(context).load(split[2]).into(normalViewHolder.cl_pic_3);
                    Glide.with(context).load(split[3]).into(normalViewHolder.cl_pic_4);
                    normalViewHolder.cl_pic_number.setText("" + split.length);
                    normalViewHolder.cl_pic_1.setOnClickListener(v -> {
                        List<String> split1 = Arrays.asList(information.getCoverImage().split(","));
                        imagePreview(split1, 0);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                    normalViewHolder.cl_pic_2.setOnClickListener(v -> {
                        List<String> split1 = Arrays.asList(information.getCoverImage().split(","));
                        imagePreview(split1, 1);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                    normalViewHolder.cl_pic_3.setOnClickListener(v -> {
                        List<String> split1 = Arrays.asList(information.getCoverImage().split(","));
                        imagePreview(split1, 2);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                    normalViewHolder.cl_pic_4.setOnClickListener(v -> {
                        List<String> split1 = Arrays.asList(information.getCoverImage().split(","));
                        imagePreview(split1, 3);
                        CdpAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // With one to three images, only the first is shown, in the single square, and
                    // it gets no preview click.
                    normalViewHolder.cl_pictures_4.setVisibility(View.GONE);
                    normalViewHolder.cl_pictures_1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(split[0]).into(normalViewHolder.cl_pic);
                }
            } else {
                normalViewHolder.video_player.setVisibility(View.VISIBLE);
                normalViewHolder.cl_pictures.setVisibility(View.GONE);
                // The whole coverImage string is used as the video thumbnail URL.
                setVideoPlayer(normalViewHolder, information.getVideo(), information.getCoverImage());
            }

            // The literal string "null" counts as no tag; otherwise the tag is shown with a
            // leading "#".
            if (TextUtils.isEmpty(information.getInformationTag()) || information.getInformationTag().equals("null")) {
                normalViewHolder.tv_information.setVisibility(View.GONE);
            } else {
                normalViewHolder.tv_information.setVisibility(View.VISIBLE);
                normalViewHolder.tv_information.setText("#".concat(information.getInformationTag()));
            }

            // Relative time from getTimeFormatText, for example "5分钟前" or "3-7".
            String timeFormatText = getTimeFormatText(information.getCreateTime());
            normalViewHolder.tv_create_date.setText(timeFormatText);
            normalViewHolder.tv_num_comment.setText(String.valueOf(information.getUserCommentNum()));
            // The liked state sets both the icon background and the selected state of the count
            // text.
            if (information.isLikeStatus()) {
                normalViewHolder.img_upvote.setBackgroundResource(R.mipmap.like_active);
            } else {
                normalViewHolder.img_upvote.setBackgroundResource(R.mipmap.like);
            }
            normalViewHolder.tv_num_upvote.setText(String.valueOf(information.getUserLikeNum()));
            normalViewHolder.tv_num_upvote.setSelected(information.isLikeStatus());

            // Like analytics: unliked rows report the like event and liked rows report the unlike
            // event.
            map.clear();
            map.put(CdpConstant.POST_ID, information.getId());
            map.put(CdpConstant.POST_NAME, information.getTitle());
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_RECOMMEND);
            //按钮状态埋点
            if (!information.isLikeStatus()) {
                CDPDottingUtil.reportCustomizedProperty(normalViewHolder.ll_like, CdpConstant.POST_LIKE_ID, CdpConstant.POST_LIKE_NAME, map);
            } else {
                CDPDottingUtil.reportCustomizedProperty(normalViewHolder.ll_like, CdpConstant.POST_NOTLIKE_ID, CdpConstant.POST_NOTLIKE_NAME, map);
            }
            // Logged-out taps go to login; otherwise like() is sent with the opposite of the
            // current like state.
            normalViewHolder.ll_like.setOnClickListener(v -> {
                if (!CommonUseCase.isLogin()) {
                    //进入登录页
                    LoginUtil.jLoginEv(context);
                } else {
                    // Like index for this request. like() captures it, and each response
                    // restores it before the shared like callback reads it.
                    mPositionToResetLikeState = position - 1;
                    like(!information.isLikeStatus(), information.getCategory(), information.getId());
                }
                CdpAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * Sends a like or unlike request. Dynamic posts use giveDynamicLike with the action as the
     * second argument, "1" to like and "2" to unlike. Other posts use giveUserLike with the user
     * id and number, and there the action is the last argument. Each callback is wrapped by
     * likeCallbackForCurrentRow, which must run while mPositionToResetLikeState still holds this
     * row's index.
     */
    private void like(boolean likeTarget, String category, Long id) {
        if (category.equals("dynamic")) {
            if (likeTarget) {
                ApiRepository.giveDynamicLike(id, "1", "1", likeCallbackForCurrentRow(callback_like_dynamic));
            } else {
                ApiRepository.giveDynamicLike(id, "2", "1", likeCallbackForCurrentRow(callback_like_dynamic));
            }
        } else {
            if (likeTarget) {
                //点赞
                ApiRepository.giveUserLike(Long.parseLong(Config.getUserId()), Config.getNo(), id, "1", "1", likeCallbackForCurrentRow(callback_like));
            } else {
                //取消点赞
                ApiRepository.giveUserLike(Long.parseLong(Config.getUserId()), Config.getNo(), id, "1", "2", likeCallbackForCurrentRow(callback_like));
            }
        }
    }

    /**
     * Wraps a shared callback so it sees the right row. The current index is captured when the
     * request is made and written back to mPositionToResetLikeState just before delegating.
     * Example: tapping like on index 1, then on index 4 before the first reply, leaves the field
     * at 4; when the first reply arrives the wrapper sets it back to 1, so the first post is the
     * one updated.
     */
    private <T> HttpCallBack<T> likeCallbackForCurrentRow(HttpCallBack<T> callback) {
        final int index = mPositionToResetLikeState;
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T response) {
                mPositionToResetLikeState = index;
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                mPositionToResetLikeState = index;
                callback.onFailure(throwable);
            }
        };
    }


    /**
     * Holds the header views; it is static because it needs nothing from the adapter. Its own map
     * serves only the two customer-service analytics registrations in initCdp.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout information_banner;
        private final LinearLayout car_quick_entrance;
        private final RelativeLayout server;
        private final ViewPager2 information_vp;
        private final LinearLayout banner_dots_loop;
        private final ImageView car_channel_1;
        private final ImageView car_channel_2;
        private final ImageView car_channel_3;
        private final TextView consultant_user_name;
        private final RadiusImageView consultant_user_head;
        private final ImageView server_direct;
        private final RadiusImageView btn_message;
        private final RadiusImageView btn_phone;
        private final ConstraintLayout cons_activity_info;
        private final ImageView activity_info;
        private final ImageView location_image;
        private final TextView tv_location;
        private final TextView tv_time;
        private final TextView tv_title;
        private final TextView tv_go_join;

        private final Map<String, Object> map = new HashMap<>();

        public HeadViewHolder(View view) {
            super(view);

            information_banner = view.findViewById(R.id.information_banner);
            car_quick_entrance = view.findViewById(R.id.car_quick_entrance);
            server = view.findViewById(R.id.server);
            information_vp = view.findViewById(R.id.information_vp);
            banner_dots_loop = view.findViewById(R.id.banner_dots_loop);
            car_channel_1 = view.findViewById(R.id.car_channel_1);
            car_channel_2 = view.findViewById(R.id.car_channel_2);
            car_channel_3 = view.findViewById(R.id.car_channel_3);
            consultant_user_name = view.findViewById(R.id.consultant_user_name);
            consultant_user_head = view.findViewById(R.id.consultant_user_head);
            server_direct = view.findViewById(R.id.server_direct);
            btn_message = view.findViewById(R.id.btn_message);
            btn_phone = view.findViewById(R.id.btn_phone);
            cons_activity_info = view.findViewById(R.id.cons_activity_info);
            activity_info = view.findViewById(R.id.activity_info);
            location_image = view.findViewById(R.id.location_image);
            tv_location = view.findViewById(R.id.tv_location);
            tv_time = view.findViewById(R.id.tv_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_go_join = view.findViewById(R.id.tv_go_join);

            initCdp();
        }

        /**
         * Runs once per holder. The phone and message buttons share the same event id and position
         * value and differ only in click type, and the map is cleared before each registration.
         */
        void initCdp() {
            //电话客服
            map.clear();
            map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_PHONE);
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_SALE_POSITION_VALUE_1);
            CDPDottingUtil.reportCustomizedProperty(btn_phone, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);

            //消息客服
            map.clear();
            map.put(CdpConstant.CLICK_TYPE, CdpConstant.CLICK_SALE_TYPE_VALUE_MESSAGE);
            map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_SALE_POSITION_VALUE_1);
            CDPDottingUtil.reportCustomizedProperty(btn_message, CdpConstant.CLICK_SALE_ID, CdpConstant.CLICK_SALE_NAME, map);
        }

    }

    /**
     * Non-static because the constructor reads the adapter's context to size media views from the
     * screen width.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {
        private final RadiusImageView iv_user_head;
        private final TextView tv_user_name;
        private final TextView tv_user_personalSignature;
        private final Button btn_follow;
        private final TextView tv_title;
        private final TextView tv_content;
        private final InformationVideo video_player;
        private final TextView tv_information;
        private final TextView tv_create_date;
        private final TextView tv_num_comment;
        private final TextView tv_num_upvote;
        private final ImageView img_upvote;
        private final RelativeLayout cl_pictures;
        private final LinearLayout cl_pictures_4;
        private final LinearLayout cl_pictures_1;
        private final ImageView cl_pic_1;
        private final ImageView cl_pic_2;
        private final ImageView cl_pic_3;
        private final ImageView cl_pic_4;
        private final ImageView cl_pic;
        private final RelativeLayout list_layout;
        private final LinearLayout ll_like;
        private final TextView cl_pic_number;

        public NormalViewHolder(View view) {
            super(view);
            iv_user_head = view.findViewById(R.id.iv_user_head);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_user_personalSignature = view.findViewById(R.id.tv_user_personalSignature);
            btn_follow = view.findViewById(R.id.btn_follow);
            tv_title = view.findViewById(R.id.tv_title);
            tv_content = view.findViewById(R.id.tv_content);
            video_player = view.findViewById(R.id.video_player);
            tv_information = view.findViewById(R.id.tv_information);
            tv_create_date = view.findViewById(R.id.tv_create_date);
            tv_num_comment = view.findViewById(R.id.tv_num_comment);
            tv_num_upvote = view.findViewById(R.id.tv_num_upvote);
            img_upvote = view.findViewById(R.id.img_upvote);
            cl_pictures = view.findViewById(R.id.cl_pictures);
            cl_pictures_4 = view.findViewById(R.id.cl_pictures_4);
            cl_pictures_1 = view.findViewById(R.id.cl_pictures_1);
            cl_pic_1 = view.findViewById(R.id.cl_pic_1);
            cl_pic_2 = view.findViewById(R.id.cl_pic_2);
            cl_pic_3 = view.findViewById(R.id.cl_pic_3);
            cl_pic_4 = view.findViewById(R.id.cl_pic_4);
            cl_pic = view.findViewById(R.id.cl_pic);
            list_layout = view.findViewById(R.id.list_layout);
            ll_like = view.findViewById(R.id.ll_like);

            FrameLayout cl_pic_4_layout = view.findViewById(R.id.cl_pic_4_layout);
            cl_pic_number = view.findViewById(R.id.cl_pic_number);
            // The single picture is a square of screen width minus 40dp. Example: a 1080 px screen
            // at density 3 gives 1080 - 120 = 960 px a side.
            ViewGroup.LayoutParams lp = cl_pic.getLayoutParams();
            lp.width = lp.height = CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 40);
            cl_pic.setLayoutParams(lp);

            // Grid cells are squares of half the width left after 43dp. On that screen, (1080 -
            // 129) / 2 gives 475 px with integer division. The same params object from cl_pic_1 is
            // applied to the fourth cell's frame and to all four picture views.
            ViewGroup.LayoutParams lp1 = cl_pic_1.getLayoutParams();
            lp1.width = lp1.height = (CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 43)) / 2;
            cl_pic_4_layout.setLayoutParams(lp1);
            cl_pic_3.setLayoutParams(lp1);
            cl_pic_2.setLayoutParams(lp1);
            cl_pic_1.setLayoutParams(lp1);

            // The video player gets the same square size as the single picture.
            ViewGroup.LayoutParams lp2 = video_player.getLayoutParams();
            lp2.width = lp2.height = CommonUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 40);
            video_player.setLayoutParams(lp2);
        }
    }

    /**
     * Opens the full-screen preview over all cover images, starting at the tapped index. The page
     * listener adds nothing beyond the default click.
     */
    private void imagePreview(List<String> urls, int position) {
        WImagePreviewBuilder
                .load(context)
                .setData(urls)
                .setPosition(position)
                .setOnPageListener(new OnPageListener() {
                    @Override
                    public void onClick(Object context, int position) {
                        super.onClick(context, position);

                    }
                })
                .start();

    }

    /**
     * Only position 0 is the header; every other position is a post.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }
}
