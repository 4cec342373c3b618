package net.fennora.sytaren.sdk_communication.P2C;

import android.content.Context;

import net.fennora.sytaren.sdk_communication.ECPCommand;

/**
 * What is playing, for the car's media display: playStats 1 playing, 2 paused; page is the ECP page
 * of the player (-1 none).
 */
public class ECP_P2C_MUSIC_INFO extends ECPCommand {
    private String title;
    private String artist;
    private String album;
    private long length;
    private int playStats;
    private int page;

    public ECP_P2C_MUSIC_INFO(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setPlayStats(int playStats) {
        this.playStats = playStats;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
