package net.fennora.sytaren.utils;

/**
 * What the car link's running notification can tell, most important first.
 */
public enum NotifyType {
    PROJECTION_RUNNING("正在投屏到车机"),
    TRUE_MIRROR_SERVICE_RUNNING("正在镜像投屏"),
    EC_RUNNING("车机互联运行中");

    public final String text;

    NotifyType(String text) {
        this.text = text;
    }
}
