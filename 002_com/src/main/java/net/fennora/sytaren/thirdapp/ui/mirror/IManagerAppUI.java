package net.fennora.sytaren.thirdapp.ui.mirror;

import net.fennora.sytaren.thirdapp.entity.AppInfo;

/**
 * The page where the user picks the phone apps for the car's home grid and their orientation.
 */
public interface IManagerAppUI {
    /** the page adds or removes apps */
    int TYPE_ADD = 1;
    /** the page chooses landscape for apps on the grid */
    int TYPE_ORIENTATION = 3;

    /**
     * One app on the page and what the user did with it there.
     */
    class PageAppInfo {
        public final AppInfo app;
        public int type;
        /** on the grid when the page opened */
        public final boolean initAdded;
        /** chosen on the page, null while untouched */
        public Boolean clickAdded;
        /** 0 orientation untouched, 1 touched */
        public int isClicked;
        /** orientation chosen on the page: 2 landscape, 1 not, 0 untouched */
        public int clickLandSpace;

        public PageAppInfo(AppInfo app, int type, boolean initAdded) {
            this.app = app;
            this.type = type;
            this.initAdded = initAdded;
        }
    }

    /**
     * Keeps what the user chose on the page.
     */
    void saveChoices();
}
