package net.fennora.custom.home.palace_grid;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Keeps the tiles of a PalaceGridLayout and lays them out page by page: as many columns and rows
 * of the item size as the layout holds with at least the given spacing. Each change of the list
 * or of the layout size rebuilds the pages.
 */
public class PalaceGridHolder {

    public interface OnLayoutChangedListener {
        void onLayoutChanged(int pageCount, int currentItem);
    }

    private final PalaceGridLayout layout;
    private final List<PalaceGrid> palaceGrids = new ArrayList<>();
    private final Map<String, PalaceGridItem> items = new LinkedHashMap<>();
    private int itemWidth;
    private int itemHeight;
    private int minColSpace;
    private int minRowSpace;
    private int columns = 1;
    private int rows = 1;
    private boolean scrolling;
    private OnPalaceGridClickListener clickListener;
    private OnLayerActionListener layerActionListener;
    private OnLayoutChangedListener layoutChangedListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PageView page = new PageView(container.getContext());
            int perPage = columns * rows;
            for (int i = position * perPage; i < Math.min(palaceGrids.size(), (position + 1) * perPage); i++) {
                PalaceGridItem item = createItem(container.getContext(), palaceGrids.get(i));
                if (item != null) {
                    page.addView(item);
                }
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            PageView page = (PageView) object;
            for (int i = 0; i < page.getChildCount(); i++) {
                destroyTile((PalaceGridItem) page.getChildAt(i));
            }
            container.removeView(page);
        }
    };

    PalaceGridHolder(PalaceGridLayout layout) {
        this.layout = layout;
        layout.setAdapter(adapter);
        layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrolling = state != ViewPager.SCROLL_STATE_IDLE;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private PalaceGridItem createItem(Context context, PalaceGrid palaceGrid) {
        try {
            PalaceGridItem item = palaceGrid.itemClass.getConstructor(Context.class, PalaceGrid.class)
                    .newInstance(context, palaceGrid);
            item.attach(this);
            items.put(palaceGrid.key, item);
            item.onCreate();
            return item;
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void destroyTile(PalaceGridItem item) {
        if (items.get(item.getPalaceGrid().key) == item) {
            items.remove(item.getPalaceGrid().key);
        }
        item.onDestroy();
    }

    boolean isScrolling() {
        return scrolling;
    }

    /**
     * Fits columns and rows to the layout size; rebuilds the pages when that changes, after the
     * running layout pass.
     */
    void onSizeChanged(int width, int height) {
        int newColumns = itemWidth > 0 ? Math.max(1, (width + minColSpace) / (itemWidth + minColSpace)) : 4;
        int newRows = itemHeight > 0 ? Math.max(1, (height + minRowSpace) / (itemHeight + minRowSpace)) : 2;
        if (newColumns != columns || newRows != rows) {
            columns = newColumns;
            rows = newRows;
            layout.post(this::notifyChanged);
        }
    }

    private void notifyChanged() {
        adapter.notifyDataSetChanged();
        if (layoutChangedListener != null) {
            layoutChangedListener.onLayoutChanged(getPageCount(), getCurrentItem());
        }
    }

    public void setItemSize(int width, int height, int minColSpace, int minRowSpace) {
        this.itemWidth = width;
        this.itemHeight = height;
        this.minColSpace = minColSpace;
        this.minRowSpace = minRowSpace;
        if (layout.getWidth() > 0) {
            onSizeChanged(layout.getWidth(), layout.getHeight());
        }
    }

    public void setHorizontalMinPageOffset(float offset) {
        layout.setHorizontalMinPageOffset(offset);
    }

    public int getPageCount() {
        int perPage = columns * rows;
        return (palaceGrids.size() + perPage - 1) / perPage;
    }

    public int getCurrentItem() {
        return layout.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        layout.setCurrentItem(item);
    }

    public List<PalaceGrid> getPalaceGridList() {
        return palaceGrids;
    }

    /**
     * Position of the tile with this key, -1 when there is none.
     */
    public int findPositionWithPalaceGrid(String key) {
        for (int i = 0; i < palaceGrids.size(); i++) {
            if (TextUtils.equals(palaceGrids.get(i).key, key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the first tile whose key the pattern finds, -1 when there is none.
     */
    public int findPositionWithPalaceGrid(Pattern keyPattern) {
        for (int i = 0; i < palaceGrids.size(); i++) {
            if (keyPattern.matcher(palaceGrids.get(i).key).find()) {
                return i;
            }
        }
        return -1;
    }

    public void addPalaceGrid(int position, PalaceGrid palaceGrid) {
        palaceGrids.add(Math.max(0, Math.min(position, palaceGrids.size())), palaceGrid);
        notifyChanged();
    }

    public void addPalaceGridList(List<PalaceGrid> list) {
        addPalaceGridList(palaceGrids.size(), list);
    }

    public void addPalaceGridList(int position, List<PalaceGrid> list) {
        palaceGrids.addAll(Math.max(0, Math.min(position, palaceGrids.size())), list);
        notifyChanged();
    }

    /**
     * Does nothing for a position outside the list.
     */
    public void removePalaceGrid(int position) {
        if (position >= 0 && position < palaceGrids.size()) {
            palaceGrids.remove(position);
            notifyChanged();
        }
    }

    public void removePalaceGrid(String key) {
        removePalaceGrid(findPositionWithPalaceGrid(key));
    }

    /**
     * Passes the message to the shown tile with this key, if it is shown.
     */
    public void sendMessage2Item(String key, Message message) {
        PalaceGridItem item = items.get(key);
        if (item != null) {
            item.handleMessage(message);
        }
    }

    public void sendMessage2AllItem(Message message) {
        for (PalaceGridItem item : new ArrayList<>(items.values())) {
            item.handleMessage(message);
        }
    }

    public void addLayer(Class<?> layerClass, Bundle arg) {
        if (layerActionListener != null) {
            layerActionListener.onAddLayer(layerClass, arg);
        }
    }

    public void replaceLayer(Class<?> layerClass, Bundle arg) {
        if (layerActionListener != null) {
            layerActionListener.onReplaceLayer(layerClass, arg);
        }
    }

    public void replaceAllLayer(Class<?> layerClass, Bundle arg) {
        if (layerActionListener != null) {
            layerActionListener.onReplaceAllLayer(layerClass, arg);
        }
    }

    OnPalaceGridClickListener getOnPalaceGridClickListener() {
        return clickListener;
    }

    public void setOnPalaceGridClickListener(OnPalaceGridClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLayerActionListener(OnLayerActionListener listener) {
        this.layerActionListener = listener;
    }

    public void setOnLayoutChangedListener(OnLayoutChangedListener listener) {
        this.layoutChangedListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Destroys the shown tiles and drops the list.
     */
    public void release() {
        for (PalaceGridItem item : new ArrayList<>(items.values())) {
            destroyTile(item);
            ((ViewGroup) item.getParent()).removeView(item);
        }
        palaceGrids.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * One page: its tiles in a grid of the holder's columns and rows, the spare room spread
     * evenly between them.
     */
    private class PageView extends ViewGroup {
        PageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int childWidth = itemWidth > 0 ? itemWidth : width / columns;
            int childHeight = itemHeight > 0 ? itemHeight : height / rows;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            int height = b - t;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int colSpace = Math.max(0, (width - columns * childWidth) / (columns + 1));
                int rowSpace = Math.max(0, (height - rows * childHeight) / (rows + 1));
                int column = i % columns;
                int row = i / columns;
                int left = colSpace + column * (childWidth + colSpace);
                int top = rowSpace + row * (childHeight + rowSpace);
                child.layout(left, top, left + childWidth, top + childHeight);
            }
        }
    }
}
