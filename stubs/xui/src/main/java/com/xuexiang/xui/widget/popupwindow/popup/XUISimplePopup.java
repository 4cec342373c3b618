// Stand-in for XUI: a drop-down list of titled items in a PopupWindow; a click reports the item.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;

import java.util.List;

public class XUISimplePopup<T extends AdapterItem> {
    private final Context context;
    private final List<T> items;
    private PopupWindow popup;
    private ListView list;

    public XUISimplePopup(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public XUISimplePopup<T> create(int width, int maxHeight, OnPopupItemClickListener<T> listener) {
        list = new ListView(context);
        ArrayAdapter<T> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);
        list.setDividerHeight(0);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            if (listener != null) {
                listener.onItemClick(adapter, items.get(position), position);
            }
        });
        popup = new PopupWindow(list, width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        list.setMinimumHeight(0);
        popup.setHeight(Math.min(maxHeight, items.size() * (int) (48 * context.getResources().getDisplayMetrics().density)));
        return this;
    }

    public XUISimplePopup<T> setHasDivider(boolean hasDivider) {
        list.setDividerHeight(hasDivider ? 1 : 0);
        return this;
    }

    public void showDown(View anchor) {
        popup.showAsDropDown(anchor);
    }

    public interface OnPopupItemClickListener<T> {
        void onItemClick(ListAdapter adapter, T item, int position);
    }
}
