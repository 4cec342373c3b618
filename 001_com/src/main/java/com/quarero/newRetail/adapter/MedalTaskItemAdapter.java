/*
 * Binds medal task records to rows. Each row shows finished over required counts, a title and
 * description chosen from the medal code, and an action button styled as done or to-do. Tapping
 * the button passes it and the row position to the listener from setOnRecyclerItemClickListener.
 * That listener must be set first, because the handler calls it directly. A null task list is
 * treated as empty. showBottomDialog builds a bottom dialog whose confirm tap is forwarded to that
 * same listener.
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
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.MedalTaskMode;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.util.ArrayList;

public class MedalTaskItemAdapter extends BaseAdapter {
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    private Context mContext;
    private ArrayList<MedalTaskMode.DataBean> mListTips;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public MedalTaskItemAdapter(Context context, ArrayList<MedalTaskMode.DataBean> listTips) {
        this.mContext = context;
        this.mListTips = listTips;
    }

    /**
     * A null list counts as zero rows and getItem returns null, so the host view shows nothing.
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
        // Inflates only when no view is offered for reuse and stores the five looked-up text views
        // as the tag. A null root means the layout's own root parameters are ignored.
        if (view == null) {
            viewHolder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_item_medal_task, null);
            viewHolder.tv_type = (TextView) view.findViewById(R.id.tv_type);
            viewHolder.tv_button = (TextView) view.findViewById(R.id.tv_button);
            viewHolder.tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            viewHolder.tv_num = (TextView) view.findViewById(R.id.tv_num);
            viewHolder.tv_task_num = (TextView) view.findViewById(R.id.tv_task_num);
            view.setTag(viewHolder);
        } else {
            viewHolder = (Holder) view.getTag();
        }
        if (mListTips == null) {
            return view;
        }
        // The empty-string concatenation turns the count into text, so it is shown as a number
        // instead of being taken by setText(int) as a string resource id.
        viewHolder.tv_num.setText(mListTips.get(position).getFinish_num() + "");
        viewHolder.tv_task_num.setText("/" + mListTips.get(position).getTask_num());
        // Only exact equality marks the task done. 20 of 20 shows the grey 已完成 button on the done
        // background, while 5 of 20 or 21 of 20 shows 去完成 in the accent color.
        if (mListTips.get(position).getFinish_num() == mListTips.get(position).getTask_num()) {//已完成
            viewHolder.tv_button.setText("已完成");
            viewHolder.tv_button.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            viewHolder.tv_button.setBackgroundResource(R.drawable.bg_task_bt4);
        } else {//还没完成
            viewHolder.tv_button.setText("去完成");
            viewHolder.tv_button.setTextColor(mContext.getResources().getColor(R.color.teal_ff55));
            viewHolder.tv_button.setBackgroundResource(R.drawable.bg_task_bt2);
        }
        // The two known codes set fixed titles and descriptions. Any other code leaves the
        // previous text of a recycled row in place.
        if (mListTips.get(position).getMedal_no().equals("PKLP")) {
            viewHolder.tv_type.setText("皮卡老炮荣誉勋章");
            viewHolder.tv_describe.setText("在问答社区中回答20个问题可获得");
        } else if (mListTips.get(position).getMedal_no().equals("WWSQ")) {
            viewHolder.tv_type.setText("文武双全荣誉勋章");
            viewHolder.tv_describe.setText("在话题社区中发布精华帖的累计20篇可获得");
        }
        // Rebound on every call so the click reports the position the row currently shows, not the
        // one it was inflated for.
        viewHolder.tv_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.tv_button, position);
            }
        });
        return view;
    }

    /**
     * Opens a full-width dialog anchored to the bottom edge. Its label mirrors tv_g: 关注 when tv_g
     * shows 关注, otherwise 取消关注.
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

        // Confirm forwards tv_g and post to the item listener and then dismisses; the cancel view
        // only dismisses.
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
        TextView tv_type, tv_button, tv_task_num, tv_num, tv_describe;
    }
}
