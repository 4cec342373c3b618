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
 * The favorites tab: pinned places first, then the newest. A row navigates; its buttons pin or
 * unpin and delete it.
 */
public class MirrorFaviView extends ListView {

    public interface OnActionListener {
        void onDeleteFavoriteClick(SearchAddress data);

        void onFavoriteItemClick(SearchAddress data);

        void onTopFavoriteClick(SearchAddress data);
    }

    private final List<SearchAddress> favorites = new ArrayList<>();
    private final FaviAdapter adapter = new FaviAdapter();
    private OnActionListener actionListener;

    public MirrorFaviView(Context context) {
        this(context, null);
    }

    public MirrorFaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (actionListener != null) {
                actionListener.onFavoriteItemClick(favorites.get(position));
            }
        });
    }

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    public void loadFavi() {
        favorites.clear();
        favorites.addAll(UserHistoryDao.get().queryFavorites(getContext()));
        adapter.notifyDataSetChanged();
    }

    public void onMapModeChanged(Theme theme) {
        adapter.notifyDataSetChanged();
    }

    private class FaviAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return favorites.size();
        }

        @Override
        public Object getItem(int position) {
            return favorites.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.mirror_address_action_item, parent, false);
            SearchAddress address = favorites.get(position);
            Theme theme = ThemeManager.get().getMapTheme();
            TextView name = view.findViewById(R.id.tv_address);
            TextView district = view.findViewById(R.id.tv_district);
            TextView top = view.findViewById(R.id.tv_item_action);
            TextView delete = view.findViewById(R.id.tv_item_delete);
            name.setText(address.getName());
            name.setTextColor(theme.color(R.color.c_t1));
            district.setText(address.getAddress());
            district.setTextColor(theme.color(R.color.c_t2));
            district.setVisibility(VISIBLE);
            top.setVisibility(VISIBLE);
            top.setText(address.getIsStick() == 1 ? R.string.map_unstick : R.string.map_stick);
            top.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onTopFavoriteClick(address);
                }
            });
            delete.setVisibility(VISIBLE);
            delete.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onDeleteFavoriteClick(address);
                }
            });
            return view;
        }
    }
}
