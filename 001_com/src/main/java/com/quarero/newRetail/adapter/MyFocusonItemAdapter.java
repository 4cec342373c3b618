/*
 * Shows a list of FocusonMode.DataBean records as rows with an avatar, nickname, verified badge
 * and a state button. Every row's button is fixed to the followed state. Rows are reused through a
 * Holder kept in each view's tag. A tap on the button area passes the state TextView and row
 * position to the listener from setOnRecyclerItemClickListener. A tap on the avatar opens
 * WebActivity on a profile page built from the user id. A private bottom dialog offers only the
 * unfollow action, which forwards to the same listener.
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

public class MyFocusonItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, not copied. Null is allowed and yields zero rows.
     */
    private ArrayList<FocusonMode.DataBean> mListTips;

    public MyFocusonItemAdapter(Context context, ArrayList<FocusonMode.DataBean> tipList) {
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
            // The position must lie in 0..size-1, since it goes straight to ArrayList.get.
            return mListTips.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when records are inserted or removed earlier in the
        // list.
        return position;
    }

    /**
     * The button handler calls this without a check, so it must be set before a button is tapped.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Holds the row's child views so they are looked up only when the row is first inflated.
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
            // This adapter uses the same row layout as the fans list, so both read the same view
            // ids.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_my_fans, null);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            holder.tv_tab = (LinearLayout) convertView.findViewById(R.id.tv_tab);
            holder.iv_vip = convertView.findViewById(R.id.iv_vip);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (mListTips == null) {
            return convertView;
        }
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getHeadUrl() != null && !mListTips.get(position).getUser().getHeadUrl().equals("")) {
            // If the remote load fails, error shows the default drawable in place of an empty
            // avatar.
            Glide.with(mContext).load(mListTips.get(position).getUser().getHeadUrl()).error(R.drawable.ceshi3).into(holder.iv_head);
        } else {
            // The default goes through Glide as well, so Glide treats it as the latest load for
            // this view and replaces any earlier one.
            Glide.with(mContext).load(R.drawable.ceshi3).into(holder.iv_head);
        }
        if (mListTips.get(position).getUser() != null) {
            holder.tv_name.setText(mListTips.get(position).getUser().getNick_name());
            // The badge appears only for a status of exactly 1.
            if (mListTips.get(position).getUser().getAuthenticationStatus() == 1) {
                holder.iv_vip.setVisibility(View.VISIBLE);
            } else {
                holder.iv_vip.setVisibility(View.GONE);
            }
        }

        // The record's focus status is not read here. Every row gets the followed label, color and
        // background.
        holder.tv_state.setText("已关注");
        holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.color_bc));
        holder.tv_state.setBackgroundResource(R.drawable.bg_fans_bt2);

        // holder is assigned in two branches, so the anonymous handler needs this final copy.
        Holder finalHolder = holder;
        // Re-registered on each bind so a reused row passes its current position.
        holder.tv_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClickListener.onRecyclerItemClick(finalHolder.tv_state, position);
            }
        });
        // The click handler is attached only when there is a user with a non-null id.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null) {
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent webAct = new Intent(mContext, WebActivity.class);
                    // Position and list are read when the click happens, not when the row was
                    // bound.
                    String url = "https://retail-app.example/H5-PK/#/pages/my/personal/personal?id=" + mListTips.get(position).getUser().getUser_id() + "&app=android";
                    webAct.putExtra("url", url);
                    mContext.startActivity(webAct);
                }
            });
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
        // Full width and content height. With bottom gravity, this makes the dialog a bottom
        // sheet.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //5、显示对话框
        dialog.show();
        //6、添加点击事件
        TextView tv_state = dialog.findViewById(R.id.tv_state);
        // The action label is always unfollow, unlike the fans dialog, which copies the row's
        // label.
        tv_state.setText("取消关注");
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's TextView and position, the same pair the button tap sends, then
                // closes the dialog.
                onRecyclerItemClickListener.onRecyclerItemClick(tv_g, post);

                dialog.dismiss();
            }
        });

        // Cancel closes the dialog and never reaches the listener.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
