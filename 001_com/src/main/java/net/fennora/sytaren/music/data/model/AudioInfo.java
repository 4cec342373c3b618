package net.fennora.sytaren.music.data.model;

/**
 * One track.
 */
public class AudioInfo {
    private final String id;
    private final String title;
    private final String artist;
    /** a file path or stream URL */
    private final String url;
    private final long duration;

    public AudioInfo(String id, String title, String artist, String url, long duration) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.url = url;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
