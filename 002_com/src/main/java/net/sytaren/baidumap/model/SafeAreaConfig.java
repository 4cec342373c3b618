package net.sytaren.baidumap.model;

/**
 * The car screen's safe area and HUD metrics, in car-screen pixels.
 */
public class SafeAreaConfig {
    private final int paddingLeft;
    private final int paddingTop;
    private final int paddingRight;
    private final int paddingBottom;
    private final int commonHudWidth;
    private final int commonHudHeight;
    private final int commonMarginStart;
    private final int commonMarginTop;
    private final int commonMarginENd;
    private final int commonCrossEnlargeHeight;
    private final int commonServerAreaHeight;
    private final int width;
    private final int height;
    private final int margin;
    private final int circleShowHudWidth;
    private final int circleTopHudMargin;
    private final int disPlayWidth;
    private final int disPlayHeight;

    private SafeAreaConfig(Builder b) {
        paddingLeft = b.paddingLeft;
        paddingTop = b.paddingTop;
        paddingRight = b.paddingRight;
        paddingBottom = b.paddingBottom;
        commonHudWidth = b.commonHudWidth;
        commonHudHeight = b.commonHudHeight;
        commonMarginStart = b.commonMarginStart;
        commonMarginTop = b.commonMarginTop;
        commonMarginENd = b.commonMarginENd;
        commonCrossEnlargeHeight = b.commonCrossEnlargeHeight;
        commonServerAreaHeight = b.commonServerAreaHeight;
        width = b.width;
        height = b.height;
        margin = b.margin;
        circleShowHudWidth = b.circleShowHudWidth;
        circleTopHudMargin = b.circleTopHudMargin;
        disPlayWidth = b.disPlayWidth;
        disPlayHeight = b.disPlayHeight;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMargin() {
        return margin;
    }

    public int getDisPlayWidth() {
        return disPlayWidth;
    }

    public int getDisPlayHeight() {
        return disPlayHeight;
    }

    public static class Builder {
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int commonHudWidth;
        private int commonHudHeight;
        private int commonMarginStart;
        private int commonMarginTop;
        private int commonMarginENd;
        private int commonCrossEnlargeHeight;
        private int commonServerAreaHeight;
        private int width;
        private int height;
        private int margin;
        private int circleShowHudWidth;
        private int circleTopHudMargin;
        private int disPlayWidth;
        private int disPlayHeight;

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder paddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder paddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder commonHudWidth(int commonHudWidth) {
            this.commonHudWidth = commonHudWidth;
            return this;
        }

        public Builder commonHudHeight(int commonHudHeight) {
            this.commonHudHeight = commonHudHeight;
            return this;
        }

        public Builder commonMarginStart(int commonMarginStart) {
            this.commonMarginStart = commonMarginStart;
            return this;
        }

        public Builder commonMarginTop(int commonMarginTop) {
            this.commonMarginTop = commonMarginTop;
            return this;
        }

        public Builder commonMarginENd(int commonMarginENd) {
            this.commonMarginENd = commonMarginENd;
            return this;
        }

        public Builder commonCrossEnlargeHeight(int commonCrossEnlargeHeight) {
            this.commonCrossEnlargeHeight = commonCrossEnlargeHeight;
            return this;
        }

        public Builder commonServerAreaHeight(int commonServerAreaHeight) {
            this.commonServerAreaHeight = commonServerAreaHeight;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder circleShowHudWidth(int circleShowHudWidth) {
            this.circleShowHudWidth = circleShowHudWidth;
            return this;
        }

        public Builder circleTopHudMargin(int circleTopHudMargin) {
            this.circleTopHudMargin = circleTopHudMargin;
            return this;
        }

        public Builder disPlayWidth(int disPlayWidth) {
            this.disPlayWidth = disPlayWidth;
            return this;
        }

        public Builder disPlayHeight(int disPlayHeight) {
            this.disPlayHeight = disPlayHeight;
            return this;
        }

        public SafeAreaConfig build() {
            return new SafeAreaConfig(this);
        }
    }
}
