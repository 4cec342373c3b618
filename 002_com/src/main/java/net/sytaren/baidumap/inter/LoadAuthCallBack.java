package net.sytaren.baidumap.inter;

/**
 * Result of a map licence (master key) check.
 */
public interface LoadAuthCallBack {
    void onSuccess(boolean isAuth);

    void onError(int code, String msg);
}
