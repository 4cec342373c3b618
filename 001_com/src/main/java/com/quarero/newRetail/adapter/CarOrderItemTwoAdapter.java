/*
 * Feeds a list view with order option rows built from an OptionsMode list, inflating one row per
 * entry and reusing rows through a holder stored in the view tag. getView fills the name, price
 * and option text. For an entry whose name equals the literal "选装" it hides the picture block. For
 * any other entry it loads the entry's image with Glide, falling back to the placeholder drawable
 * when the URL is null or empty. The separator block is hidden only on the last row, so a divider
 * appears between entries but not after the final one.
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

import com.bumptech.glide.Glide;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.OptionsMode;

import java.util.ArrayList;

public class CarOrderItemTwoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null; getCount then reports zero and getItem returns null, so the view shows no rows.
     */
    private ArrayList<OptionsMode> mListTips;

    public CarOrderItemTwoAdapter(Context mContext, ArrayList<OptionsMode> list) {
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
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();  //创建holder
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_car_order_two, null);
            holder.tv_optione =  convertView.findViewById(R.id.tv_optione);
            holder.tv_price =  convertView.findViewById(R.id.tv_price);
            holder.tv_name =  convertView.findViewById(R.id.tv_name);
            holder.iv_image =  convertView.findViewById(R.id.iv_image);
            holder.rl_iv =  convertView.findViewById(R.id.rl_iv);
            holder.rl_x =  convertView.findViewById(R.id.rl_x);

            convertView.setTag(holder); //存储holder
        } else {
            holder = (Holder) convertView.getTag();
        }
        // A fresh or recycled row is returned unfilled when there is no list; with getCount at
        // zero this path is reached only if getView is called directly.
        if (mListTips == null) {
            return convertView;
        }
        holder.tv_name.setText(mListTips.get(position).getName());
        holder.tv_price.setText(mListTips.get(position).getPrice());
        holder.tv_optione.setText(mListTips.get(position).getOptionname());

        if (mListTips.get(position).getName().equals("选装") ) {
            holder.rl_iv.setVisibility(View.INVISIBLE);
        }else{
            holder.rl_iv.setVisibility(View.VISIBLE);
            // Both branches go through Glide, so a recycled row never keeps the previous entry's
            // picture.
            if(mListTips.get(position).getImageurl() != null && !mListTips.get(position).getImageurl().equals("")){
                Glide.with(mContext)
                        .load(mListTips.get(position).getImageurl())
                        .error(R.drawable.zhanwei_2)//出错的图片
                        .into(holder.iv_image);
            }else{
                Glide.with(mContext)
                        .load(mContext.getResources().getDrawable(R.drawable.zhanwei_2))//出错的图片
                        .into(holder.iv_image);
            }

            // Example: with 4 entries, position 3 hides the divider and positions 0 to 2 show it.
            // Visibility is set in both branches because a recycled row may carry either state.
            if(mListTips.size() - 1 == position) {
                holder.rl_x.setVisibility(View.GONE);
            }else {
                holder.rl_x.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    private class Holder {
        TextView tv_optione,tv_price,tv_name;
        ImageView iv_image;
        RelativeLayout rl_iv,rl_x;
    }

}
