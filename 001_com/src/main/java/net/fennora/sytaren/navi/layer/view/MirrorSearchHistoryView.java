package net.fennora.sytaren.navi.layer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.database.dao.UserHistoryDao;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The history tab: the places and keywords searched before, newest first. A keyword (types 0
 * and 1) is searched again, a place (type 2) opens; the go button navigates to it, a long press
 * selects a row for deleting.
 */
public class MirrorSearchHistoryView extends ListView {

    public interface OnActionListener {
        void onLongClickDelete(SearchAddress address);

        void onPoiItemClick(SearchAddress address);

        void onKeywordItemClick(SearchAddress address);

        void onItemNavigationClick(SearchAddress address);
    }

    private final List<SearchAddress> history = new ArrayList<>();
    private final HistoryAdapter adapter = new HistoryAdapter();
    private OnActionListener actionListener;
    private View deleteContainer;
    private int selected = -1;

    public MirrorSearchHistoryView(Context context) {
        this(context, null);
    }

    public MirrorSearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> onItemClick(history.get(position)));
        setOnItemLongClickListener((parent, view, position, id) -> {
            selected = position;
            adapter.notifyDataSetChanged();
            showDeleteContainer(true);
            return true;
        });
    }

    private void onItemClick(SearchAddress address) {
        resetSelectState();
        if (actionListener == null) {
            return;
        }
        if (address.getType() == 2) {
            actionListener.onPoiItemClick(address);
        } else {
            actionListener.onKeywordItemClick(address);
        }
    }

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * The bar shown while a row is selected for deleting; a tap on it deletes that row.
     */
    public void initDeleteContent(View container) {
        deleteContainer = container;
        if (container != null) {
            container.setVisibility(GONE);
            container.setOnClickListener(v -> {
                if (selected >= 0 && selected < history.size() && actionListener != null) {
                    actionListener.onLongClickDelete(history.get(selected));
                }
            });
        }
    }

    private void showDeleteContainer(boolean show) {
        if (deleteContainer != null) {
            deleteContainer.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void reloadHistory() {
        history.clear();
        history.addAll(UserHistoryDao.get().queryAll(getContext()));
        selected = -1;
        showDeleteContainer(false);
        adapter.notifyDataSetChanged();
    }

    public void resetSelectState() {
        if (selected != -1) {
            selected = -1;
            adapter.notifyDataSetChanged();
        }
        showDeleteContainer(false);
    }

    public void onMapModeChanged(Theme theme) {
        adapter.notifyDataSetChanged();
    }

    private class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return history.size();
        }

        @Override
        public Object getItem(int position) {
            return history.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.mirror_address_action_item, parent, false);
            SearchAddress address = history.get(position);
            Theme theme = ThemeManager.get().getMapTheme();
            TextView name = view.findViewById(R.id.tv_address);
            TextView district = view.findViewById(R.id.tv_district);
            TextView action = view.findViewById(R.id.tv_item_action);
            name.setText(address.getName());
            name.setTextColor(theme.color(R.color.c_t1));
            district.setText(address.getDistrict());
            district.setTextColor(theme.color(R.color.c_t2));
            district.setVisibility(address.getType() == 2 ? VISIBLE : GONE);
            action.setText(R.string.map_go_there);
            action.setVisibility(address.getType() == 2 ? VISIBLE : GONE);
            action.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onItemNavigationClick(address);
                }
            });
            view.findViewById(R.id.tv_item_delete).setVisibility(GONE);
            view.setActivated(position == selected);
            return view;
        }
    }
}
