// Stand-in for mPaaS AntUI: a drop-down menu in a PopupWindow, one row (icon and title) per item;
// a row click reports the item's index.
package com.alipay.mobile.antui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.mobile.antui.iconfont.model.MessagePopItem;

import java.util.List;

public class AUCardMenu extends PopupWindow {
    private final Context context;
    private OnMessageItemClickListener listener;

    public AUCardMenu(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnClickListener(OnMessageItemClickListener listener) {
        this.listener = listener;
    }

    public void showDrop(View anchor, List<MessagePopItem> items) {
        showDrop(anchor, items, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
    }

    public void showDrop(View anchor, List<MessagePopItem> items, int width) {
        showDrop(anchor, items, width, 0);
    }

    public void showDrop(View anchor, List<MessagePopItem> items, int width, int xOffset) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            MessagePopItem item = items.get(i);
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setTextColor(Color.BLACK);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad / 2);
            if (item.icon != null && item.icon.drawable != null) {
                row.setCompoundDrawablesWithIntrinsicBounds(item.icon.drawable, null, null, null);
            }
            final int index = i;
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(rows);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor, xOffset, 0);
    }

    public void hideDrop() {
        dismiss();
    }

    public interface OnMessageItemClickListener {
        void onItemClick(int index);

        void onItemOptionsClick(int index, int optionsIndex);
    }
}
