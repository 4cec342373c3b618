package net.fennora.sytaren.bridge;

/**
 * The outcome of a lookup by the second map engine (for example the city of the position).
 */
public interface BaiduCallBack {
    void isSuccess();

    void isError();
}
