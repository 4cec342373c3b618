package net.fennora.sytaren.ec.twinspace;

/**
 * The screen the twin space starts with.
 */
public class TwinSpacePowerOnParams {
    private final int width;
    private final int height;
    private final int dpi;

    public TwinSpacePowerOnParams(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDpi() {
        return dpi;
    }
}
