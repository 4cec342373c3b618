package net.fennora.sytaren.thirdapp.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.thirdapp.ui.mirror.IManagerAppUI;

/**
 * Pages of apps for the app manager, each a grid of columns x rows apps.
 */
public class ThirdAppPagerAdapter extends PagerAdapter {

    /**
     * The page asks whether the grid is full, and tells of an app being added or removed.
     */
    public interface ViewCallback {
        boolean reachTotalCount();

        void onItemClick(boolean added);
    }

    private final List<List<IManagerAppUI.PageAppInfo>> pages = new ArrayList<>();
    private final ViewCallback viewCallback;
    private final int columns;

    public ThirdAppPagerAdapter(List<IManagerAppUI.PageAppInfo> apps, int columns, int rows, ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
        this.columns = columns;
        int perPage = Math.max(1, columns * rows);
        for (int i = 0; i < apps.size(); i += perPage) {
            pages.add(new ArrayList<>(apps.subList(i, Math.min(apps.size(), i + perPage))));
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView grid = new GridView(container.getContext());
        grid.setNumColumns(columns);
        grid.setAdapter(new ThirdAppPagerSubAdapter(pages.get(position), viewCallback));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
