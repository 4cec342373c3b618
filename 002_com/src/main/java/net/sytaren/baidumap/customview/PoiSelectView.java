package net.sytaren.baidumap.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The places of a voice search, PAGE_SIZE at a time, numbered across pages; the user picks one by
 * tapping it or by saying its number.
 */
public class PoiSelectView extends RecyclerView {
    public static final int PAGE_SIZE = 4;

    public interface OnPageActionListener {
        void changeData(List<PoiInfo> currentItem, int currentPage, int pageCount);

        /** Index within the current page. */
        void onClickItem(int position);
    }

    private final List<PoiInfo> allItems = new ArrayList<>();
    private final List<PoiInfo> pageItems = new ArrayList<>();
    private final PoiAdapter adapter = new PoiAdapter();
    private OnPageActionListener listener;
    private int currentPage;
    private int selected = -1;
    private Theme theme;

    public PoiSelectView(Context context) {
        this(context, null);
    }

    public PoiSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PoiSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setChangListener(OnPageActionListener listener) {
        this.listener = listener;
    }

    public void setItems(List<PoiInfo> items, int page) {
        allItems.clear();
        if (items != null) {
            allItems.addAll(items);
        }
        selected = -1;
        showPage(Math.max(0, Math.min(page, getPageCount() - 1)));
    }

    public int getPageCount() {
        return Math.max(1, (allItems.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<PoiInfo> getCurrentNavSpeechItems() {
        return pageItems;
    }

    /**
     * Moves by the sign of delta; false when there is no such page.
     */
    public boolean onMovePage(int delta) {
        int target = currentPage + Integer.signum(delta);
        if (delta == 0 || target < 0 || target >= getPageCount()) {
            return false;
        }
        showPage(target);
        return true;
    }

    /**
     * Marks the item with this index over all pages.
     */
    public void onClickPosition(int position) {
        selected = position;
        adapter.notifyDataSetChanged();
    }

    public void onThemeChanged(Theme theme) {
        this.theme = theme;
        adapter.notifyDataSetChanged();
    }

    private void showPage(int page) {
        currentPage = page;
        pageItems.clear();
        int start = page * PAGE_SIZE;
        pageItems.addAll(allItems.subList(Math.min(start, allItems.size()), Math.min(start + PAGE_SIZE, allItems.size())));
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.changeData(pageItems, currentPage, getPageCount());
        }
    }

    private class PoiAdapter extends RecyclerView.Adapter<PoiHolder> {
        @NonNull
        @Override
        public PoiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PoiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poi_select, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PoiHolder holder, int position) {
            PoiInfo info = pageItems.get(position);
            int index = currentPage * PAGE_SIZE + position;
            holder.index.setText(String.format(Locale.ENGLISH, "%02d", index + 1));
            holder.name.setText(info.getName());
            holder.address.setText(info.getAddress());
            holder.itemView.setSelected(index == selected);
            Theme current = theme != null ? theme : ThemeManager.get().getMapTheme();
            holder.name.setTextColor(current.color(R.color.b_c_t1));
            holder.address.setTextColor(current.color(R.color.b_c_t2));
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickItem(holder.getBindingAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return pageItems.size();
        }
    }

    private static class PoiHolder extends RecyclerView.ViewHolder {
        final TextView index;
        final TextView name;
        final TextView address;

        PoiHolder(View itemView) {
            super(itemView);
            index = itemView.findViewById(R.id.tv_poi_index);
            name = itemView.findViewById(R.id.tv_poi_name);
            address = itemView.findViewById(R.id.tv_poi_address);
        }
    }
}
