/*
 * Turns a list of activity records into rows for a list view, each showing a cover image, title,
 * date range, location, organizer nickname and a colored state badge. getView inflates a row once,
 * caches its child views in a Holder stored as the view tag, and refills those views on every
 * call, so each branch has to set the fields it touches or a recycled row keeps old values.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.ActivityModel;
import com.quarero.newRetail.view.RoundCornerImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyActivitiesItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, not copied; a null list yields zero rows and null items.
     */
    private List<ActivityModel.DataBean> mListTips;


    public MyActivitiesItemAdapter(Context context, List<ActivityModel.DataBean> homeModelList) {
        mContext = context;
        mListTips = homeModelList;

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
            return mListTips.get(position);
        } else {
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the root layout parameters in the XML are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_my_activities, null);
            holder = new Holder();
            holder.iv_image = convertView.findViewById(R.id.iv_image);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_user = convertView.findViewById(R.id.tv_user);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // getCount returns 0 for a null list, so this only guards a direct call; the row comes
        // back unfilled.
        if (mListTips == null)
            return convertView;
        if (mListTips.get(position).getImgUrl() != null) {
            // Backslashes in the stored path are turned into forward slashes before loading; on
            // failure the zhanwei_1 placeholder is shown.
            String imageUrl = mListTips.get(position).getImgUrl().replace("\\", "/");
            Glide.with(mContext).load(imageUrl).error(R.drawable.zhanwei_1).into(holder.iv_image);
        } else {
            // Loading null still goes through Glide, so a pending request from a recycled row is
            // replaced and its old image does not stay.
            Glide.with(mContext).load((String) null).into(holder.iv_image);
        }
        holder.tv_title.setText(mListTips.get(position).getActivityTitle());
        holder.tv_address.setText("活动地点：" + mListTips.get(position).getActivityAddress());
        // Both the user and the nickname must exist; if either is missing only the label prefix is
        // shown.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getNick_name() != null) {
            holder.tv_user.setText("活动发起人：" + mListTips.get(position).getUser().getNick_name());
        } else {
            holder.tv_user.setText("活动发起人：");
        }

        holder.tv_time.setText("活动时间：" + time(mListTips.get(position).getPlanStartDate()) + "-" + time(mListTips.get(position).getPlanEndDate()));
        // States 0 and 1 share the bg_order01 style, and 2 uses bg_order03 with teal_e1 text; any
        // other value leaves the text and colors the recycled row last had.
        switch (mListTips.get(position).getActivityState()) {

            case 0:
                holder.tv_state.setText("报名中");
                holder.tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.bg_order01));
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                holder.tv_state.setText("已开始");
                holder.tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.bg_order01));
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 2:
                holder.tv_state.setText("已结束");
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.teal_e1));
                holder.tv_state.setBackground(mContext.getResources().getDrawable(R.drawable.bg_order03));
                break;
        }


        return convertView;
    }

    /**
     * Formats epoch milliseconds as year-month-day in the default time zone, with a new formatter
     * created on each call.
     */
    public String time(long millis) {
        Date d = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(d);
    }

    //获取view对象
    class Holder {
        TextView tv_title;
        RoundCornerImageView iv_image;
        TextView tv_time;
        TextView tv_state;
        TextView tv_address;
        TextView tv_user;

    }

}
