package net.fennora.sytaren.ec.twinspace;

/**
 * A size the user may be warned at: bytes (0 for never) and how it reads.
 */
public class TwinSpaceRemind {
    private long size;
    private String showSize;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getShowSize() {
        return showSize;
    }

    public void setShowSize(String showSize) {
        this.showSize = showSize;
    }
}
