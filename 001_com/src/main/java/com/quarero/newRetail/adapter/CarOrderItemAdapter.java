/*
 * ListView adapter for car orders. Each row's extended field holds a JSON string that Gson parses
 * into a CarOrederTwoMode. Its data part supplies the vehicle name and price, and its config part
 * the total and car image. The state text comes from the row's payment, car, use and revoke status
 * codes.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.CarOrederMode;
import com.quarero.newRetail.model.CarOrederTwoMode;

import java.util.List;

public class CarOrderItemAdapter extends BaseAdapter {
	private Context mContext;
	private List<CarOrederMode.DataBean> mListTips;
	public CarOrderItemAdapter(Context context, List<CarOrederMode.DataBean> tipList) {
		mContext = context;
		mListTips = tipList;
	}
	@Override
	public int getCount() {
		if (mListTips != null)
			return mListTips.size();
		return 0;
	}

	@Override
	public Object getItem(int i) {
		if (mListTips != null)
			return mListTips.get(i);
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
	/**
	 * Overwritten on every bind and read only inside getView, so it holds just the latest parsed
	 * row.
	 */
	private CarOrederTwoMode cmodel;
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		Holder holder;
		if (view == null) {
			holder = new Holder();

			view = LayoutInflater.from(mContext).inflate(R.layout.activity_item_car_order, null);
			holder.order_name = (TextView) view.findViewById(R.id.order_name);
			holder.tv_price = (TextView) view.findViewById(R.id.tv_price);
			holder.tv_total = (TextView) view.findViewById(R.id.tv_total);
			holder.tv_state = (TextView) view.findViewById(R.id.tv_state);
			holder.image = view.findViewById(R.id.image);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		if (mListTips == null) {
			return view;
		}
		// Cleared first, so a null extended value, or any exception in the try (bad JSON, missing
		// data or config), leaves the row blank instead of showing a recycled row's values.
		// Loading a null model into Glide clears the image.
		holder.order_name.setText("");
		holder.tv_price.setText("");
		holder.tv_total.setText("");
		holder.tv_state.setText("");
		Glide.with(mContext).load((String) null).into(holder.image);
		//获取extended的json字符串  data里面一部分  Config一部分
		if (mListTips.get(position).getExtended() != null) {
			try {
				Gson gson = new Gson();
				cmodel = gson.fromJson(mListTips.get(position).getExtended(),
						CarOrederTwoMode.class);
				holder.order_name.setText(cmodel.getData().getVehicleName());
				// Both prices are shown as "￥" followed by the getter's value as text.
				holder.tv_price.setText("￥"+cmodel.getData().getPrice());
				holder.tv_total.setText("￥"+cmodel.getConfig().getTotalPrice());
 				// A null car image leaves the image cleared by the null load above.
 				if (cmodel.getConfig().getCarImg()!=null){
					Glide.with(mContext).load(cmodel.getConfig().getCarImg()).into(holder.image);

				}
				// Payment status 1 with car status 0, 61 or 62 is checked before the refund cases,
				// so a car status match wins. If no case matches, the state text stays
				// empty.
				if (mListTips.get(position).getPaymentStatus()==1&&mListTips.get(position).getCarStatus()==0){
					holder.tv_state.setText("已支付");
				}else  if (mListTips.get(position).getPaymentStatus()==1&&mListTips.get(position).getCarStatus()==61){
					holder.tv_state.setText("生产中");

				}else  if (mListTips.get(position).getPaymentStatus()==1&&mListTips.get(position).getCarStatus()==62){
					holder.tv_state.setText("已完成");
				}
				else  if (mListTips.get(position).getPaymentStatus()==1&&mListTips.get(position).getUseStatus()==2&&mListTips.get(position).getRevokeStatus()==1){
					holder.tv_state.setText("退款中");
				}
				else  if (mListTips.get(position).getPaymentStatus()==1&&mListTips.get(position).getUseStatus()!=1&&mListTips.get(position).getRevokeStatus()==2){
					holder.tv_state.setText("已退款");
				}

			}catch (Exception e){

			}
		}
		return view;
	}

	/**
	 * Row child views cached once per inflated row and read back through the tag.
	 */
	class Holder {
		TextView order_name ,tv_price,tv_total;
		TextView tv_state;
		ImageView image;
	}
}
