/*
 * Message center screen with four fixed entries, each of which opens its own web page through
 * RouteUtil. The activity sets their titles, descriptions and icons up front and requests the
 * unread summary from MyMessageViewModel at start. When msgList arrives, it draws a count badge on
 * the icon of the matching entry. Only the system, interaction and event entries can receive
 * badges, because no type code maps to the push entry.
 */
package com.dalleto.superapp.user.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.dalleto.superapp.commom.constant.H5Constant;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.network.model.newly.mine.GetMyMessageResponse;
import com.dalleto.superapp.commom.route.RouteUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityMyMessageBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

@Route(path = "/user/MyMessageActivity")
public class MyMessageActivity extends BaseActivity<UserActivityMyMessageBinding, MyMessageViewModel> {
    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(MyMessageViewModel.class);
    }


    @Override
    protected void applyViewBinding() {
        initTitleBar(R.id.in_title_bar, "\u6211\u7684\u6d88\u606f");

        // The action text view sits inside the included title bar layout. It is looked up by id
        // from the common module's resources, then made visible with its own text.
        TextView tvAction = ((TextView)mBinding.inTitleBar.getRoot().findViewById(com.dalleto.superapp.common.R.id.tv_action));
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("\u6dfb\u52a0");

        mBinding.inMsgEvent.tvTitle.setText("\u6d3b\u52a8\u901a\u77e5");
        mBinding.inMsgEvent.tvDesc.setText("\u4f60\u53c2\u4e0e\u7684\u6d3b\u52a8\u6709\u6700\u65b0\u6d88\u606f\u4e86\uff01");

        // The push and system entries are both given the same push icon here. The interaction and
        // event entries are not given an icon in this method.
        mBinding.inMsgPush.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_msg_push, null));
        mBinding.inMsgPush.tvTitle.setText("\u52a8\u6001\u63a8\u9001");
        mBinding.inMsgPush.tvDesc.setText("\u4f60\u5173\u6ce8\u7684\u597d\u53cb\u53d1\u5e03\u52a8\u6001\u4e86\uff0c\u5feb\u53bb\u770b\u770b\u5427\uff01");

        mBinding.inMsgSystem.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_msg_push, null));
        mBinding.inMsgSystem.tvTitle.setText("\u7cfb\u7edf\u6d88\u606f");
        mBinding.inMsgSystem.tvDesc.setText("\u6536\u5230\u65b0\u7684\u7cfb\u7edf\u6d88\u606f\uff0c\u5feb\u53bb\u770b\u770b\u5427\uff01");

        // Each entry opens a fixed H5Constant URL through RouteUtil.navigateWeb and then reports
        // the click to the analytics helper.
        mBinding.inMsgInteract.getRoot().setOnClickListener(v -> {
            RouteUtil.navigateWeb(H5Constant.URL_MSG_INTERACT);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.inMsgEvent.getRoot().setOnClickListener(v -> {
            RouteUtil.navigateWeb(H5Constant.URL_MSG_EVENT);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.inMsgPush.getRoot().setOnClickListener(v -> {
            RouteUtil.navigateWeb(H5Constant.URL_MSG_PUSH);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.inMsgSystem.getRoot().setOnClickListener(v -> {
            RouteUtil.navigateWeb(H5Constant.URL_MSG_SYSTEM);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // Walks every Msg in the list and skips any with a count below 1, so a zero or negative
        // count leaves its icon without a badge.
        mModel.msgList.observe(this, msgList -> {
            for (GetMyMessageResponse.Msg msg : msgList) {
                if (msg.getCount() < 1) {
                    continue;
                }

                ImageView iv = null;
                // Type codes map to entries as 1 for system, 2 for interaction and 3 for event.
                // Any other type leaves iv null, so no badge is drawn. For example, a Msg with
                // type 2 and count 5 gets a badge reading 5 at the top-end corner of the
                // interaction icon.
                switch (msg.getType()) {
                    case 1:
                        iv = mBinding.inMsgSystem.ivIcon;
                        break;
                    case 2:
                        iv = mBinding.inMsgInteract.ivIcon;
                        break;
                    case 3:
                        iv = mBinding.inMsgEvent.ivIcon;
                        break;
                }

                if (iv != null && msg.getCount() >= 1) {
                    // A new BadgeView is created and bound to the icon for each qualifying
                    // message, with white text on the common module's like color.
                    BadgeView badgeView = new BadgeView(this);
                            badgeView.bindTarget(iv)
                            .setBadgeText(String.valueOf(msg.getCount()))
                            .setBadgeTextColor(Color.WHITE)//设置文本颜色
                            .setBadgeGravity(Gravity.END|Gravity.TOP)
                            .setBadgeBackgroundColor(ColorUtils.getColor(com.dalleto.superapp.common.R.color.like));//设置背景颜色
                }
            }
        });
    }

    @Override
    protected void requestInitialData() {
        // Starts the single summary request whose result feeds the msgList observer above.
        mModel.getAllMessage();
    }
}
