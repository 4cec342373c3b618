/*
 * Shows the group talk floating panel: a horizontal strip of member cards, buttons to fit all
 * members on the map or return to following the user, an exit-group button, and controls to join a
 * TRTC room and mute the mic. Member changes, marker updates and list loads from GroupInfoManager
 * all go to initList, which refills the shared list on the UI thread, then refreshes the adapter
 * and map markers. Button clicks call into EngineBaiduBridge, and the room and mic icons are
 * corrected later by the isEnterRoom and isOpenMic callbacks. The TRTC callback is registered in
 * initView and the group listener in onResume, and both are removed in onRemoved.
 */
package net.sytaren.baidumap.view.group;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MyLocationConfiguration;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.bridge.EngineBaiduBridge;
import net.sytaren.baidumap.inter.GroupInfoUserChangeListener;
import net.sytaren.baidumap.inter.TrtcInfoCallback;
import net.sytaren.baidumap.model.GroupUserInfo;
import net.sytaren.baidumap.utils.BdSearchManager;
import net.sytaren.baidumap.utils.DialogUtils;
import net.sytaren.baidumap.utils.GroupAvatarUtil;
import net.sytaren.baidumap.utils.GroupInfoManager;
import net.sytaren.baidumap.utils.KeybordUtil;
import net.fennora.sytaren.utils.SpUtil;
import net.sytaren.baidumap.view.group.adapter.GroupCardAdapter;
import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.DimenUtil;
import net.fennora.sytaren.utils.DisplayUtil;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.NetUtils;

public class GroupTalkView extends BaseFloatChildView implements GroupInfoUserChangeListener, TrtcInfoCallback {
    private static final String TAG = "GroupTalkView";
    private int index = 0;
    private RecyclerView mRecyclerView;
    /**
     * Handed to GroupCardAdapter in initView; initList clears and refills this same instance, so
     * the adapter keeps reading the object it was built with.
     */
    private CopyOnWriteArrayList<GroupUserInfo> list;
    private GroupCardAdapter mGroupCardAdapter;
    private ConstraintLayout ct_layout;
    private ImageView im_back;
    private ViewGroup img_cr;
    private ViewGroup img_cr_rtc;
    private ViewGroup img_mic_rtc;
    private ImageView iv_mic_trtc;
    private ImageView iv_add_trtc;
    private ImageView ivSeeAll;
    private ImageView ivBackCar;
    private TextView tv_title;
    private ImageView im_exit;
    private ViewGroup img_look_all;
    private ConstraintLayout ct_title_lay;


    public GroupTalkView(Context context) {
        this(context, null);
    }

    public GroupTalkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupTalkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_group_talk;
    }

    @Override
    protected void initView(final Context context) {
        // Created only when absent, so a repeated initView reuses the existing list instead of
        // replacing it.
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
        }
        hasShadeOnPhone = true;
        GroupInfoManager.get().addTrtcCallback(this);
        mRecyclerView = findViewById(R.id.rc_list);
        ct_layout = findViewById(R.id.ct_layout);
        im_back = findViewById(R.id.im_back);
        img_cr = findViewById(R.id.img_cr_layout);
        img_mic_rtc = findViewById(R.id.img_mic_rtc);
        iv_mic_trtc = findViewById(R.id.iv_mic_trtc);
        iv_add_trtc = findViewById(R.id.iv_add_trtc);
        ivSeeAll = findViewById(R.id.iv_see_all);

        img_cr_rtc = findViewById(R.id.img_cr_rtc);

        // A selected icon means muted, so a click on a selected icon asks to open the mic and any
        // other click asks to close it. The icon is not changed here; isOpenMic updates it when
        // the new mic state is reported. Without network only a toast is shown and nothing is
        // sent.
        img_mic_rtc.setOnClickListener(v -> {
            if (!NetUtils.isOpenNetWork(getContext())) {
                DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (img_mic_rtc.isSelected()) {
                //点击当前是图标禁言状态 -> 打开麦克风
                EngineBaiduBridge.getImpl().closeTRTCMic(false);
            } else {
                //点击当前是图标开麦克风状态 -> 禁言
                EngineBaiduBridge.getImpl().closeTRTCMic(true);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        ivBackCar = findViewById(R.id.iv_back_car);
        tv_title = findViewById(R.id.tv_title);
        // This runs on every touch event of a gesture and returns true to consume it; the room
        // id is copied only when the finger lifts.
        tv_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    GroupAvatarUtil.copyStr(GroupInfoManager.get().getRoomId() + "");
                    DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.copy_success));
                }
                return true;
            }
        });
        im_exit = findViewById(R.id.im_exit);
        img_look_all = findViewById(R.id.img_look_all_layout);
        // Passes true so a tap without network shows the toast.
        img_look_all.setOnClickListener(view -> {
            lookAllClick(true);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        // Toggles room membership from iv_add_trtc's selected state and flips that icon before
        // calling the bridge; isEnterRoom later sets the icon and mic button to the reported
        // state.
        img_cr_rtc.setOnClickListener(view -> {
            if (!NetUtils.isOpenNetWork(getContext())) {
                DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (iv_add_trtc.isSelected()) {
                iv_add_trtc.setSelected(false);
                EngineBaiduBridge.getImpl().exitTRTCRoom();
            } else {
                iv_add_trtc.setSelected(true);
                EngineBaiduBridge.getImpl().addTRTCRoom(context);
            }
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        ct_title_lay = findViewById(R.id.ct_title_lay);
        ct_title_lay.setOnClickListener(view -> {
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        im_back.setOnClickListener(view -> {
            EngineBaiduBridge.getImpl().onBackBtnClick(true);
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        im_exit.setOnClickListener(view -> {
            if (!NetUtils.isOpenNetWork(getContext())) {
                DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The steps run only on confirmation: the self-exit flag is set and stored under the
            // key that onResume resets, the leave broadcast is sent, the panel goes back with
            // false rather than the true used by im_back, and see-all mode is cleared.
            DialogUtils.INSTANCE.showConfirmDialog(null, getContext().getString(R.string.exit_group), null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    GroupInfoManager.isExitBySelf = true;
                    SpUtil.put(getContext(), "IS_EXIT_BY_SHELF_GROUP", GroupInfoManager.isExitBySelf);
                    EngineBaiduBridge.getImpl().onMemberLeftBcst();
                    EngineBaiduBridge.getImpl().onBackBtnClick(false);
                    GroupInfoManager.get().setSeeAllOnPhone(false);
                    return null;
                }
            });
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
        img_cr.setOnClickListener(view -> {
            exitSeeAllClick();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        //进入趣聊状态初始化
        if (GroupInfoManager.get().isEnterRoom()) {
            //开麦-设置麦克风状态
            iv_add_trtc.setSelected(true);
            // Restores the buttons from the current room state. Selected means muted, so it is the
            // inverse of isOpenMic; for example, a closed mic gives selected true.
            img_mic_rtc.setVisibility(VISIBLE);
            img_mic_rtc.setSelected(!GroupInfoManager.get().isOpenMic());
        } else {
            //闭麦-设置麦克风状态
            iv_add_trtc.setSelected(false);
            img_mic_rtc.setVisibility(GONE);
            img_mic_rtc.setSelected(false);
        }

        // Runs after the room-state block so it overrides the visibility set there. Without TRTC
        // support, or without a TRTC app id and key, both the room and mic buttons are hidden.
        if (!GroupInfoManager.get().isSupportTrtc() || !EngineBaiduBridge.getImpl().hasTencentTalkAppIdAndKey()) {
            img_mic_rtc.setVisibility(GONE);
            img_cr_rtc.setVisibility(GONE);
        }

        // Sets rc_list to 100% of the root's width through a ConstraintSet cloned from the current
        // layout.
        ConstraintLayout constraintLayout = findViewById(R.id.layout_root);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.constrainPercentWidth(R.id.rc_list, 1f);
        constraintSet.applyTo(constraintLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // 8 is in dp; SpacesItemDecoration converts it to pixels for each item.
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(8));
        mGroupCardAdapter = new GroupCardAdapter(list);
        mRecyclerView.setAdapter(mGroupCardAdapter);
        // When the manager finishes loading members, the strip is rebuilt; the 1 passed is only
        // logged.
        GroupInfoManager.get().setOnGroupListCallback(() -> {
            L.d(TAG, "onGroupListLoaded size:" + GroupInfoManager.get().getGroupUserInfoList().size());
            initList(1);
        });
    }

    /**
     * 点击查看全部按钮后的执行任务
     */
    private void lookAllClick(boolean has_network) {
        //判断网络
        if (!NetUtils.isOpenNetWork(getContext()) && has_network) {
            // 网络未连接的弹
            DialogUtils.INSTANCE.showToast(getContext(), getContext().getString(R.string.map_sdk_no_network));
        }
        //判断有几人
        if (list != null && list.size() == 1) {
            // With exactly one member there is nothing to fit, so this falls back to the following
            // mode. A null or empty list continues to the fitting below. The network toast appears
            // only when has_network is true, and the method goes on either way.
            exitSeeAllClick();
            return;
        }
        //地图显示范围并设置为有偏移的模式
        int padding = DimenUtil.dp2PixelSize(getContext(), 60);
        // Uses 60dp of padding on each side and adds the title bar's height to the top so no
        // marker is fitted under it. For example, at 2 px per dp with a 100 px title bar, the
        // padding is 120 and the top padding is 220.
        BdSearchManager.get().onSeeAllGroupMarkers(padding, padding + ct_title_lay.getHeight(), padding, padding, 8);

        // Switches to NORMAL location mode for the overview; onLocationModeChanged shows img_cr
        // only in that mode.
        presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.NORMAL);
        // Checked before the flag is set, so the phone looper starts only when entering see-all,
        // not again on repeated taps or seeAll calls.
        if (!GroupInfoManager.get().isSeeAllOnPhone()) {
            GroupInfoManager.get().startOnphoneLooper();
        }
        GroupInfoManager.get().setSeeAllOnPhone(true);
    }

    private void exitSeeAllClick() {
        //地图显示范围并设置为没有偏移的模式
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The map bounds run from 10dp below the title bar's bottom edge to this view's measured
        // width and height, which keeps the title bar out of the map area.
        int bottom = ct_title_lay.getBottom() + DisplayUtil.dp2Px(getContext(), 10);
        if (presenter.mapUpdateListener != null)
            presenter.mapUpdateListener.onSetMapBounds(0, bottom, width, height);
        if (presenter.mapUpdateListener != null)
            presenter.mapUpdateListener.onSetLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING);
        // Undoes lookAllClick: the see-all flag is cleared and the phone looper is stopped, after
        // FOLLOWING mode is requested.
        GroupInfoManager.get().setSeeAllOnPhone(false);
        GroupInfoManager.get().stopOnPhoneLooper();
    }

    /**
     * The synchronized lock covers only scheduling. The refill is posted to ct_layout so the list,
     * margin and adapter change on the UI thread, while onUpDateGroup runs at once on the caller's
     * thread without waiting for the posted refill. id is only logged.
     */
    private synchronized void initList(long id) {
        L.d(TAG, "initList():" + id);

        //关闭输入法
        KeybordUtil.closeKeybord(ct_layout);
        ct_layout.post(() -> {
            // Each call copies the manager's full current list after clearing, so the strip
            // mirrors getGroupUserInfoList instead of applying changes.
            this.list.clear();
            this.list.addAll(GroupInfoManager.get().getGroupUserInfoList());
            for (GroupUserInfo groupUserInfo : list) {
                L.d(TAG, "initList() groupUserInfo: " + groupUserInfo.toString());
            }
            L.d(TAG, "initList() size: " + this.list.size());
            // With no members the method returns here, and the margin and adapter are left as they
            // were.
            if (mRecyclerView == null || list == null || list.size() <= 0) {
                return;
            }
            //大于五人要缩进一些
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ct_layout.getLayoutParams();
            // More than five members adds a 16dp left margin, and five or fewer resets it to 0.
            // For example, 6 members give 16dp and 5 give 0.
            if (list.size() > 5) {
                layoutParams.leftMargin = DimenUtil.dp2PixelSize(getContext(), 16);
                ct_layout.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = 0;
                ct_layout.setLayoutParams(layoutParams);
            }
            //更新
            L.d(TAG, "id：" + id);

            // The adapter is refreshed after every refill, whatever the id.
            mGroupCardAdapter.notifyDataSetChanged();
        });

        BdSearchManager.get().onUpDateGroup();
    }

    @Override
    public void onLocationModeChanged(MyLocationConfiguration.LocationMode locationMode) {
        // img_cr, whose click calls exitSeeAllClick, is visible only while the map is in NORMAL
        // mode.
        if (locationMode == MyLocationConfiguration.LocationMode.NORMAL) {
            img_cr.setVisibility(VISIBLE);
        } else {
            img_cr.setVisibility(GONE);
        }
    }

    @Override
    public void onRemoved() {
        // Removes the group listener set in onResume and the TRTC callback set in initView, and
        // clears group markers with the same 8 passed when fitting them.
        super.onRemoved();
        GroupInfoManager.get().removeListener(this);
        BdSearchManager.get().onClearGroupMarkers(8);
        GroupInfoManager.get().removeTrtcCallback(this);
    }

    @Override
    public boolean onBackPressed() {
        // Sends the back key through im_back's handler, so it calls onBackBtnClick(true) and
        // records the click before the base handling.
        im_back.performClick();
        return super.onBackPressed();
    }

    @Override
    public String selfTag() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onGroupUserChange() {
        initList(1);
    }

    @Override
    public void onAdded(Bundle bundle) {
        super.onAdded(bundle);
    }

    @Override
    public void updateGroupMark(Location location, String error, long id, boolean mark) {
        initList(id);
    }

    @Override
    public void isEnterRoom(boolean entered) {
        if (entered) {
            //开麦-设置麦克风状态
            iv_add_trtc.setSelected(true);
            // Entering a room shows the mic button in the unmuted look. Leaving hides it and
            // leaves it selected, whereas initView sets it unselected when not in a room.
            img_mic_rtc.setVisibility(VISIBLE);
            img_mic_rtc.setSelected(false);
        } else { //退出趣聊，初始化组队状态
            iv_add_trtc.setSelected(false);
            img_mic_rtc.setVisibility(GONE);
            img_mic_rtc.setSelected(true);
        }
    }

    @Override
    public void isOpenMic(boolean open) {
        // Ignored outside a room, so a mic report cannot show the hidden mic button. open true
        // clears the selected (muted) look.
        if (!GroupInfoManager.get().isEnterRoom()) {
            return;
        }
        img_mic_rtc.setVisibility(VISIBLE);
        if (open) {
            //开麦
            img_mic_rtc.setSelected(false);
        } else {
            img_mic_rtc.setSelected(true);
        }

    }

    @Override
    public void isMute(boolean mute) {

    }

    @Override
    public void setVolume(int volume) {
        // Posted to the icon's UI thread. The drawable level is 3500 plus 40 per volume unit:
        // volume 0 gives 3500 and volume 50 gives 5500.
        iv_mic_trtc.post(() -> {
            iv_mic_trtc.getDrawable().setLevel(3500 + volume * 40);
        });
    }

    /**
     * add item间距修饰
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        final int mSpace;

        /**
         * The space is in dp and is converted per item in getItemOffsets.
         */
        SpacesItemDecoration(int space) {
            mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildLayoutPosition(view);
            // The base call leaves outRect zeroed, and then only the left edge is set: 0 for the
            // first card and mSpace dp for every other card, so gaps appear only between cards.
            super.getItemOffsets(outRect, view, parent, state);
            if (position == 0) {
                outRect.left = 0;
            } else {
                outRect.left = DimenUtil.dp2PixelSize(parent.getContext(), mSpace);
            }
            L.d("SpacesItemDecoration", "left: " + outRect.left + ",right:" + outRect.right);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        L.d(TAG, "onResume()");
        // Each resume clears the self-exit flag set by the exit dialog, both in memory and under
        // the same stored key.
        GroupInfoManager.isExitBySelf = false;
        SpUtil.put(MainApplication.getInstance(), "IS_EXIT_BY_SHELF_GROUP", false);
        boolean isTopView = presenter.getTopView() instanceof GroupTalkView;

        // Registers this view as the group listener, so GroupInfoUserChangeListener callbacks such
        // as onGroupUserChange and updateGroupMark reach it.
        GroupInfoManager.get().setListener(this);

        BdSearchManager.get().onUpDateGroup();

        // Shows the room id, the same value that a touch on the title copies.
        tv_title.setText("群号：" + GroupInfoManager.get().getRoomId());
    }


    public synchronized void onNotifyChange() {
        L.d(TAG, "onNotifyChange()");
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {

            }

        });
    }

    @Override
    public void seeAll(boolean seeAll) {
        if(seeAll){
            // Passes false, so a see-all triggered from outside the panel shows no network toast.
            lookAllClick(false);
        }
    }

    @Override
    public void exitSeeAll(boolean exitSeeAll) {
        if(exitSeeAll){
            exitSeeAllClick();
        }
    }

    private static final float[] OFFLINE_VALUES = new float[] { 0.213f, 0.715f,
            0.072f, 0, 0,  0.213f, 0.715f, 0.072f, 0, 0, 0.213f, 0.715f, 0.072f, 0, 0,
            0, 0, 0, 1, 0 };
    private static final ColorMatrixColorFilter OFFLINE_FILTER = new ColorMatrixColorFilter(OFFLINE_VALUES);
    private static final Paint CIRCLE_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        // The passed theme is not used for these views: their backgrounds and icons always come
        // from the forced light theme.
        Theme theme_light = ThemeManager.get().forceGetLightTheme();
        img_cr_rtc.setBackground(theme_light.drawable(getContext(), R.drawable.selector_talk_button_bg));
        img_cr.setBackground(theme_light.drawable(getContext(), R.drawable.selector_talk_button_bg));
        img_look_all.setBackground(theme_light.drawable(getContext(), R.drawable.selector_talk_button_bg));
        ivSeeAll.setImageDrawable(theme_light.drawable(getContext(), R.drawable.baidu_button_ic_all));
        ivBackCar.setImageDrawable(theme_light.drawable(getContext(), R.drawable.baidu_button_ic_cr_poi));
    }
}
