package net.fennora.sytaren.speech.model;

/**
 * A voice package to download and use: its place in the list (id), name, description, icon
 * (-1 none), where it is downloaded from, and its download state: 0 not downloaded, 1
 * downloading (at showProgress percent), 2 downloaded, 3 failed.
 */
public class VoiceResourceEntity {
    private final int id;
    private final String name;
    private final String describe;
    private final int res;
    private final String url;
    private int state;
    private int showProgress;

    public VoiceResourceEntity(int id, String name, String describe, int res, String url, int state) {
        this.id = id;
        this.name = name;
        this.describe = describe;
        this.res = res;
        this.url = url;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }

    public int getState() {
        return state;
    }

    public int getShowProgress() {
        return showProgress;
    }

    public synchronized void updateStateAndProgress(int state, int progress) {
        this.state = state;
        this.showProgress = progress;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoiceResourceEntity && ((VoiceResourceEntity) o).id == id
                && ((VoiceResourceEntity) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return 31 * id + name.hashCode();
    }
}
