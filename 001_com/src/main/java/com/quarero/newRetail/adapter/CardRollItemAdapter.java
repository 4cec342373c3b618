/*
 * Shows coupon rows in a list view from a CardRoll data list, reusing rows through a holder stored
 * in the view tag. Each row gets the coupon price with a unit suffix, the use date and an optional
 * vin_short line. Its look is chosen by the use type: type 0 shows the action button on the first
 * background, while types 1 and 2 hide the button and show a stamp image on the second background.
 * A tap on the button goes to the listener set through setOnRecyclerItemClickListener, together
 * with the row position, so that listener must be set before any button is tapped.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.CardRoll;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.util.ArrayList;

public class CardRollItemAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CardRoll.DataBeanX.DataBean> mListTips;

    public CardRollItemAdapter(Context mContext, ArrayList<CardRoll.DataBeanX.DataBean> list) {
        this.mContext = mContext;
        this.mListTips = list;
    }

    @Override
    public int getCount() {
        if (mListTips != null) {
            return mListTips.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if (mListTips != null) {
            return mListTips.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Read when a tap happens, not when the row is bound, so a listener set after rows are shown
     * still receives their taps.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();  //创建holder
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_card_roll, null);
            holder.tv_button = convertView.findViewById(R.id.tv_button);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_short = convertView.findViewById(R.id.tv_short);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.ll_bei = convertView.findViewById(R.id.ll_bei);
            holder.iv_type = convertView.findViewById(R.id.iv_type);

            convertView.setTag(holder); //存储holder
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (mListTips == null) {
            return convertView;
        }

        holder.tv_price.setText(mListTips.get(position).getCoupon_price() + " 元");
        // Concatenating with an empty string turns whatever getUse_date returns into text for
        // setText.
        holder.tv_date.setText("" + mListTips.get(position).getUse_date());
        // Null or empty values hide the line. The else branch makes it visible again because a
        // recycled row may have hidden it.
        if (mListTips.get(position).getVin_short() == null || mListTips.get(position).getVin_short().equals("")) {
            holder.tv_short.setVisibility(View.GONE);
        } else {
            holder.tv_short.setText("" + mListTips.get(position).getVin_short());
            holder.tv_short.setVisibility(View.VISIBLE);
        }
        // Only the codes 0, 1 and 2 are handled. Any other value leaves the stamp, button and
        // background as the recycled row last had them.
        if(mListTips.get(position).getUse_type() == 0){//  0未使用  1已使用  2已过期
            holder.iv_type.setVisibility(View.GONE);
            holder.tv_button.setVisibility(View.VISIBLE);
            holder.ll_bei.setBackground(mContext.getResources().getDrawable(R.drawable.card_bei_01));
        }else if(mListTips.get(position).getUse_type() == 1){//  0未使用  1已使用  2已过期
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setBackgroundResource(R.drawable.yishiyong_new);
            holder.ll_bei.setBackground(mContext.getResources().getDrawable(R.drawable.card_beij02));
            holder.tv_button.setVisibility(View.GONE);
        }else if(mListTips.get(position).getUse_type() == 2){//  0未使用  1已使用  2已过期
            holder.iv_type.setVisibility(View.VISIBLE);
            holder.iv_type.setBackgroundResource(R.drawable.yiguoqi_new);
            holder.ll_bei.setBackground(mContext.getResources().getDrawable(R.drawable.card_beij02));
            holder.tv_button.setVisibility(View.GONE);
        }

        // The anonymous listener can capture only effectively final locals, and holder is
        // reassigned above, so a final copy is taken.
        Holder finalHolder = holder;
        // A new listener replaces the old one on every bind, so the captured position always
        // matches the entry the row now shows.
        holder.tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(finalHolder.tv_button,position);
            }
        });

        return convertView;
    }

    /**
     * Keeps the row's views so findViewById runs once per inflated row instead of on every bind.
     */
    class Holder {
        TextView tv_short,tv_price,tv_date,tv_button;
        ImageView iv_type;
        RelativeLayout ll_bei;
    }

}
