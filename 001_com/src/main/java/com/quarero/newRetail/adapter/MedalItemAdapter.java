/*
 * Binds medal records to item views. It chooses each medal's image from its code and whether it
 * has been obtained, and shows a wear marker when an obtained medal is in use. Taps on the medal
 * image go, with the row position, to the listener from setOnRecyclerItemClickListener. That
 * listener must be set before any tap, because the click handlers call it directly. A null record
 * list behaves as empty: zero count, null items, and getView returns the view without binding it.
 */
package com.quarero.newRetail.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.MedalRecordsMode;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.util.ArrayList;

public class MedalItemAdapter extends BaseAdapter {
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private Context mContext;
    private ArrayList<MedalRecordsMode.DataBean.RecordsBean> mListTips;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public MedalItemAdapter(Context context, ArrayList<MedalRecordsMode.DataBean.RecordsBean> listTips) {
        this.mContext = context;
        this.mListTips = listTips;
    }

    /**
     * A null list counts as zero rows, so the host view draws nothing instead of reading from it.
     */
    @Override
    public int getCount() {
        if (mListTips != null) {
            return mListTips.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        if (mListTips != null) {
            return mListTips.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Holder viewHolder;
        // Inflating with a null root means the item layout's own root layout parameters are not
        // applied. The holder is kept as the tag so reused views skip the lookups.
        if (view == null) {
            viewHolder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_item_medal, null);
            viewHolder.iv_wear = (ImageView) view.findViewById(R.id.iv_wear);
            viewHolder.iv_medal = (ImageView) view.findViewById(R.id.iv_medal);
            view.setTag(viewHolder);
        } else {
            viewHolder = (Holder) view.getTag();
        }

        if (mListTips == null) {
            return view;
        }
        // Only the codes PKLP and WWSQ set an image and marker. A record with any other code keeps
        // whatever image and marker a recycled view last showed.
        if (mListTips.get(position).getMedalNo().equals("PKLP")) {//皮卡老炮
            // The wear marker is hidden for unobtained medals and follows the use status for
            // obtained ones.
            if (mListTips.get(position).getIsExist() == 0) {//未获得
                viewHolder.iv_medal.setBackgroundResource(R.drawable.pklp_on);
                viewHolder.iv_wear.setVisibility(View.GONE);
            } else {
                viewHolder.iv_medal.setBackgroundResource(R.drawable.pklp_off);
                if (mListTips.get(position).getUseStatus() == 0) {//没佩戴
                    viewHolder.iv_wear.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_wear.setVisibility(View.VISIBLE);
                }
            }
        } else if (mListTips.get(position).getMedalNo().equals("WWSQ")) {//文武双全
            if (mListTips.get(position).getIsExist() == 0) {//未获得
                viewHolder.iv_medal.setBackgroundResource(R.drawable.wwsq_on);
                viewHolder.iv_wear.setVisibility(View.GONE);
            } else {
                viewHolder.iv_medal.setBackgroundResource(R.drawable.wwsq_off);
                if (mListTips.get(position).getUseStatus() == 0) {//没佩戴
                    viewHolder.iv_wear.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_wear.setVisibility(View.VISIBLE);
                }
            }

        }

        // A new listener is attached on every bind, so the captured position matches the row now
        // shown rather than the row the view was first made for.
        viewHolder.iv_medal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.iv_medal, position);
            }
        });


        return view;
    }

    /**
     * Opens a dialog anchored to the bottom edge at full width. Its label reads 关注 when tv_g shows
     * 关注, and 取消关注 for any other text.
     */
    private void showBottomDialog(final TextView tv_g, final int post) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogTheme);
        dialog.setContentView(View.inflate(mContext, R.layout.dialog_tab, null));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView view = (TextView) dialog.findViewById(R.id.tv_state);
        if (tv_g.getText().toString().equals("关注")) {
            view.setText("关注");
        } else {
            view.setText("取消关注");
        }

        // Confirm forwards tv_g and post to the item listener before dismissing; cancel only
        // dismisses.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(tv_g, post);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    class Holder {
        ImageView iv_medal;
        ImageView iv_wear;
    }
}
