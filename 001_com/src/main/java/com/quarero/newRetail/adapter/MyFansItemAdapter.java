/*
 * Shows a list of FocusonMode.DataBean records as rows, one per record, each with an avatar, a
 * nickname, a verified badge and a follow-state button. Rows are reused: each inflated row keeps a
 * Holder in its view tag. Tapping the button area passes the state TextView and the row position
 * to the listener set through setOnRecyclerItemClickListener. Tapping the avatar opens WebActivity
 * on a profile page built from the user id. The list is stored by reference, not copied, so later
 * changes to it are read by the next getCount or getView call.
 */
package com.quarero.newRetail.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.model.FocusonMode;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.util.ArrayList;

public class MyFansItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * May be null. A null list makes getCount return 0 and getItem return null.
     */
    private ArrayList<FocusonMode.DataBean> mListTips;

    public MyFansItemAdapter(Context context, ArrayList<FocusonMode.DataBean> tipList) {
        this.mContext = context;
        this.mListTips = tipList;
    }

    @Override
    public int getCount() {
        if (mListTips != null) {
            return mListTips.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mListTips != null) {
            // The position goes straight to ArrayList.get, so it must lie in 0..size-1.
            return mListTips.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows a record only while no rows are inserted or
        // removed before it.
        return position;
    }

    /**
     * getView's button handler calls this directly, so it must be set before any row's button is
     * tapped.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Caches the row's child views so that findViewById runs only once, when a row is first
     * inflated.
     */
    class Holder {
        CircleImageView iv_head;
        TextView tv_name, tv_state;
        LinearLayout tv_tab;
        ImageView iv_vip;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_my_fans, null);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            holder.tv_tab = (LinearLayout) convertView.findViewById(R.id.tv_tab);
            holder.iv_vip = convertView.findViewById(R.id.iv_vip);
            // Storing the holder in the tag lets the recycled-view branch below get the same views
            // back without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (mListTips == null) {
            return convertView;
        }
        // A remote avatar loads only when there is a user with a non-empty head URL. Otherwise the
        // default drawable is set, so a reused row never keeps the previous user's picture.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getHeadUrl() != null && !mListTips.get(position).getUser().getHeadUrl().equals("")) {
            Glide.with(mContext).load(mListTips.get(position).getUser().getHeadUrl()).into(holder.iv_head);
        } else {
            holder.iv_head.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ceshi3));
        }
        // With no user, the name is cleared and the badge hidden, for the same reason: reused rows
        // must not show stale data.
        if (mListTips.get(position).getUser() != null) {
            holder.tv_name.setText(mListTips.get(position).getUser().getNick_name());
            // The badge shows only when the status is exactly 1. Any other value hides it.
            if (mListTips.get(position).getUser().getAuthenticationStatus() == 1) {
                holder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                holder.iv_vip.setVisibility(View.GONE);
            }
        } else {
            holder.tv_name.setText("");
            holder.iv_vip.setVisibility(View.GONE);
        }
        // Status "0" gives the white follow label on bg_fans_bt1. Status "2" gives the followed
        // label in color_bc on bg_fans_bt2.
        if (mListTips.get(position).getFocusStatus().equals("0")) {
            holder.tv_state.setText("关注");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            holder.tv_state.setBackgroundResource(R.drawable.bg_fans_bt1);
        } else if (mListTips.get(position).getFocusStatus().equals("2")) {
            holder.tv_state.setText("已关注");
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_bc));
            holder.tv_state.setBackgroundResource(R.drawable.bg_fans_bt2);
        }
        // holder is assigned on two branches, so it is not effectively final. The anonymous class
        // needs this final copy to capture it.
        Holder finalHolder = holder;
        // The handler is replaced on every bind, so a reused row reports its current position and
        // not the one it was first built for.
        holder.tv_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClickListener.onRecyclerItemClick(finalHolder.tv_state, position);
            }
        });
        // The avatar is clickable only when the user id is present. Otherwise the handler is
        // cleared, so a reused row cannot open another user's page.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null) {
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent webAct = new Intent(mContext, WebActivity.class);
                    // The record is read again at click time. If the list changed after binding,
                    // the id comes from whatever now sits at this position.
                    String url = "https://retail-app.example/H5-PK/#/pages/my/personal/personal?id=" + mListTips.get(position).getUser().getUser_id() + "&app=android";
                    webAct.putExtra("url", url);
                    mContext.startActivity(webAct);
                }
            });
        } else {
            holder.iv_head.setOnClickListener(null);
        }
        return convertView;
    }

    //自定义dialog，实现底部弹出功能
    private void showBottomDialog(TextView tv_g, int post) {
        //1、得到dialog对象
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        //2、设置布局
        View view = View.inflate(mContext, R.layout.dialog_tab, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //3、设置窗口位置
        window.setGravity(Gravity.BOTTOM);
        //4、设置动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Full width with content height. Together with bottom gravity, this makes the dialog
        // slide up as a sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //5、显示对话框
        dialog.show();
        //6、添加点击事件
        TextView tv_state = dialog.findViewById(R.id.tv_state);
        // The dialog's action matches the row's label. A row reading the follow label gets the
        // same text, and any other label gets the unfollow text.
        if (tv_g.getText().toString().equals("关注")) {
            tv_state.setText("关注");
        } else {
            tv_state.setText("取消关注");
        }

        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the same arguments as a tap on the row button (the row's state TextView
                // and its position), then closes the dialog.
                onRecyclerItemClickListener.onRecyclerItemClick(tv_g, post);
                dialog.dismiss();
            }
        });

        // Cancel only closes the dialog and never reaches the listener.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
