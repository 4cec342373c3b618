/*
 * Feeds one page of a paged grid of point levels: the adapter gets the whole level list plus a
 * page index and page size, and it offsets every position it reports by curIndex * pageSize into
 * that shared list. getView inflates or reuses an item view. It fills the progress bar, the count
 * and the status text from the level's status code and the user's current points. It then themes
 * the background and text colors by the page index, not by the item. Because views are recycled,
 * each status branch sets the visibility of the bar and of the extra text rows itself.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.model.TaskCenterMode;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Full level list across all pages; this adapter reads only the slice starting at curIndex *
     * pageSize.
     */
    private List<TaskCenterMode.DataBean.PointLevelListBean> mDatas;
    private LayoutInflater inflater;
    /**
     * Besides locating the slice, the page index also picks the background drawable and text color
     * in getView.
     */
    private int curIndex; //页标
    private int pageSize;   //每页显示的最大的数量
    /**
     * Used as the bar progress and in the current-points and remaining-points texts for the
     * current and unreached levels.
     */
    private int userPoint;//当前积分
    private Context context;

    public GridViewAdapter(Context pContext, List<TaskCenterMode.DataBean.PointLevelListBean> pDatas, int curIndex, int pageSize, int point) {
        inflater = LayoutInflater.from(pContext);
        this.mDatas = pDatas;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.userPoint = point;
        this.context = pContext;
    }

    /**
     * Returns pageSize for a full page and the remainder for the last one. With 10 levels and
     * pageSize 4, page 0 gives 4 because 4 < 10, and page 2 gives 10 - 8 = 2 because 12 >= 10. The
     * caller must keep curIndex within the pages the list fills, or the result goes below zero.
     */
    @Override
    public int getCount() {
        return (mDatas.size() <= (curIndex + 1) * pageSize ? (mDatas.size() - curIndex * pageSize) : pageSize);
    }

    /**
     * Maps the page-local position to the same index getView reads, so the item returned and the
     * row drawn agree.
     */
    @Override
    public Object getItem(int position) {
        return mDatas.get(position + curIndex * pageSize);
    }

    /**
     * The id is the index into the whole list, not the page-local position, so ids stay distinct
     * across pages.
     */
    @Override
    public long getItemId(int position) {
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A view is inflated only when none is offered for reuse. The holder is stored as the tag
        // so later binds skip the findViewById lookups.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_gridview_task_center, parent, false);
            holder = new ViewHolder();
            holder.rl_beijing = convertView.findViewById(R.id.rl_beijing);
            holder.tv_type = convertView.findViewById(R.id.tv_type);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            holder.tv_c = convertView.findViewById(R.id.tv_c);
            holder.tv_num = convertView.findViewById(R.id.tv_num);
            holder.tv_my = convertView.findViewById(R.id.tv_my);
            holder.pbar = convertView.findViewById(R.id.pbar);
            holder.rl_my = convertView.findViewById(R.id.rl_my);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Same offset as getItem: on page 1 with pageSize 4, position 2 reads element 6.
        int dataIndex = position + curIndex * pageSize;

        // A next-level threshold of 0 falls back to the level's own point value as the bar
        // maximum.
        if (mDatas.get(dataIndex).getNextLevelPoint() != 0) {
            holder.pbar.setMax(mDatas.get(dataIndex).getNextLevelPoint());
        } else {
            holder.pbar.setMax(mDatas.get(dataIndex).getPoint());
        }

        // Reached levels hide the bar but keep its layout space (INVISIBLE) and drop the
        // remaining-points and current-points rows. The count shows the level's own points against
        // the next threshold.
        if (mDatas.get(dataIndex).getLevelStatus() == 1) {//1:已达成；2：当前等级；3：未达成
            holder.tv_state.setText("已达成");
            holder.pbar.setVisibility(View.INVISIBLE);
            holder.pbar.setProgress(mDatas.get(dataIndex).getPoint());
            holder.tv_num.setText(mDatas.get(dataIndex).getPoint() + "/" + mDatas.get(dataIndex).getNextLevelPoint());
            holder.tv_c.setVisibility(View.GONE);
            holder.rl_my.setVisibility(View.GONE);
        } else if (mDatas.get(dataIndex).getLevelStatus() == 2) {
            // The current level fills the bar to userPoint out of the maximum set above. The
            // remaining text is nextLevelPoint minus userPoint, e.g. a threshold of 500 with 320
            // points gives 180.
            holder.tv_state.setText("当前等级");
            holder.pbar.setVisibility(View.VISIBLE);
            holder.pbar.setProgress(userPoint);
            holder.tv_num.setText(userPoint + "/" + mDatas.get(dataIndex).getNextLevelPoint());
            holder.tv_c.setVisibility(View.VISIBLE);
            holder.rl_my.setVisibility(View.VISIBLE);
            holder.tv_c.setText("还差" + (mDatas.get(dataIndex).getNextLevelPoint() - userPoint) + "积分即可升级到" + mDatas.get(dataIndex).getNextLevelName());
            // For the level named 悍将, the remaining-points text is replaced by a fixed top-level
            // message, and the bar and current-points row are hidden. tv_num keeps its
            // userPoint/nextLevelPoint text.
            if (mDatas.get(dataIndex).getLevelName().equals("悍将")) {
                holder.tv_c.setText("您已达到最高级别，感谢您对示例品牌的支持，最高荣誉非您莫属。");
                holder.pbar.setVisibility(View.GONE);
                holder.rl_my.setVisibility(View.GONE);
                holder.tv_c.setVisibility(View.VISIBLE);
            }
        } else if (mDatas.get(dataIndex).getLevelStatus() == 3) {
            // Unreached levels measure the gap against this level's own point value rather than
            // nextLevelPoint, e.g. 1000 with 320 points gives 680. The bar progress is set but the
            // bar stays invisible.
            holder.tv_state.setText("未达成");
            holder.pbar.setProgress(userPoint);
            holder.pbar.setVisibility(View.INVISIBLE);
            holder.tv_num.setText(userPoint + "/" + mDatas.get(dataIndex).getNextLevelPoint());
            holder.rl_my.setVisibility(View.GONE);
            holder.tv_c.setVisibility(View.VISIBLE);
            holder.tv_c.setText("还差" + (mDatas.get(dataIndex).getPoint() - userPoint) + "积分即可升级到" + mDatas.get(dataIndex).getLevelName());
        }

        // Set for every status, including codes outside 1–3. Those skip all branches above and so
        // keep whatever visibility and text a recycled view last had.
        holder.tv_type.setText(mDatas.get(dataIndex).getLevelName());
        holder.tv_my.setText("当前" + userPoint + "积分");

        // The theme depends on the page, so every item on one page shares it. Pages 0 and 1 tint
        // the text with their own color, pages 2–5 use white, and any other index leaves a
        // recycled view's background and colors unchanged.
        switch (curIndex) {
            case 0:
                holder.rl_beijing.setBackgroundResource(R.drawable.qingtong);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.qingtong));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.qingtong));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.qingtong));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.qingtong));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.qingtong));
                break;
            case 1:
                holder.rl_beijing.setBackgroundResource(R.drawable.baiyin);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.baiyin));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.baiyin));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.baiyin));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.baiyin));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.baiyin));
                break;
            case 2:
                holder.rl_beijing.setBackgroundResource(R.drawable.huangjin);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 3:
                holder.rl_beijing.setBackgroundResource(R.drawable.bojin);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 4:
                holder.rl_beijing.setBackgroundResource(R.drawable.zhuanshi);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 5:
                holder.rl_beijing.setBackgroundResource(R.drawable.wangzhe);
                holder.tv_type.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_state.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_c.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
                holder.tv_my.setTextColor(context.getResources().getColor(R.color.white));
                // Only the page at index 5 overwrites the count, showing userPoint against the
                // level's own points and replacing the text set by the status branch.
                holder.tv_num.setText(userPoint + "/" + mDatas.get(dataIndex).getPoint());
                break;
        }
        return convertView;
    }

    /**
     * Caches an item's child views after its first inflation so rebinding a recycled view needs no
     * lookups.
     */
    class ViewHolder {
        public ImageView iv;
        public TextView tv_type;
        public TextView tv_state;
        public TextView tv_c;
        public TextView tv_my;
        public TextView tv_num;
        public RelativeLayout rl_my;
        public LinearLayout rl_beijing;
        public ProgressBar pbar;
    }
}
