package net.fennora.custom.home.palace_grid;

/**
 * One tile of the home grid: its key, title, icon and the item class that shows it, plus an
 * object of the caller's own.
 */
public class PalaceGrid {
    public final String key;
    public final String title;
    public final int picRes;
    public final Class<? extends PalaceGridItem> itemClass;
    private Object object;

    public PalaceGrid(String key, String title, Class<? extends PalaceGridItem> itemClass) {
        this(key, title, 0, itemClass);
    }

    public PalaceGrid(String key, String title, int picRes, Class<? extends PalaceGridItem> itemClass) {
        this.key = key;
        this.title = title;
        this.picRes = picRes;
        this.itemClass = itemClass;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "PalaceGrid{" + key + ", " + title + "}";
    }
}
