package net.fennora.sytaren.im.bean;

/**
 * A message notice of a phone app shown on the car screen.
 */
public class SystemStatusMsgInfo {
    private final String packageName;
    private final String title;
    private final String content;

    public SystemStatusMsgInfo(String packageName, String title, String content) {
        this.packageName = packageName;
        this.title = title;
        this.content = content;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
