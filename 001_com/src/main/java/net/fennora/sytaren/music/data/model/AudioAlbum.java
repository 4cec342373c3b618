package net.fennora.sytaren.music.data.model;

/**
 * An album or programme being played, and the source it comes from ("local", "xmly", "radio",
 * "qplay").
 */
public class AudioAlbum {
    private final String id;
    private final String title;
    private final String source;

    public AudioAlbum(String id, String title, String source) {
        this.id = id;
        this.title = title;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }
}
