package net.fennora.sytaren.utils;

/**
 * Data of the projection protocol: the areas of the car screen and the capture size it asks for.
 */
public class Protocol {

    private Protocol() {
    }

    /** A rectangle of the car screen. */
    public static class ViewArea {
        private final int originX;
        private final int originY;
        private final int width;
        private final int height;

        public ViewArea(int originX, int originY, int width, int height) {
            this.originX = originX;
            this.originY = originY;
            this.width = width;
            this.height = height;
        }

        public int getOriginX() {
            return originX;
        }

        public int getOriginY() {
            return originY;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /** How the car screen is laid out: its size, the safe area and where the HUD cards go. */
    public static class ViewAreaConfig {
        private int disPlayWidth;
        private int disPlayHeight;
        private ViewArea safeArea;
        private int showHudWidth;
        private int topHudMargin;
        private int commonHudWidth;
        private int commonHudHeight;
        private int commonMarginStart;
        private int commonMarginTop;
        private int commonMarginENd;
        private int commonCrossEnlargeHeight;
        private int commonServerAreaHeight;

        /** A screen with no insets: the safe area is all of it and there is no HUD. */
        public ViewAreaConfig(int displayWidth, int displayHeight) {
            this.disPlayWidth = displayWidth;
            this.disPlayHeight = displayHeight;
            this.safeArea = new ViewArea(0, 0, displayWidth, displayHeight);
        }

        public int getDisPlayWidth() {
            return disPlayWidth;
        }

        public int getDisPlayHeight() {
            return disPlayHeight;
        }

        public ViewArea getSafeArea() {
            return safeArea;
        }

        public int getShowHudWidth() {
            return showHudWidth;
        }

        public int getTopHudMargin() {
            return topHudMargin;
        }

        public int getCommonHudWidth() {
            return commonHudWidth;
        }

        public int getCommonHudHeight() {
            return commonHudHeight;
        }

        public int getCommonMarginStart() {
            return commonMarginStart;
        }

        public int getCommonMarginTop() {
            return commonMarginTop;
        }

        public int getCommonMarginENd() {
            return commonMarginENd;
        }

        public int getCommonCrossEnlargeHeight() {
            return commonCrossEnlargeHeight;
        }

        public int getCommonServerAreaHeight() {
            return commonServerAreaHeight;
        }
    }

    /** The size the phone's screen is captured at for the car. */
    public static class ReqConfigCapture {
        private final int deviceWidth;
        private final int deviceHeight;

        public ReqConfigCapture(int deviceWidth, int deviceHeight) {
            this.deviceWidth = deviceWidth;
            this.deviceHeight = deviceHeight;
        }

        public int getDeviceWidth() {
            return deviceWidth;
        }

        public int getDeviceHeight() {
            return deviceHeight;
        }
    }
}
