package net.fennora.sytaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qqmusic.third.api.contract.Data;

import net.fennora.sytaren.music.data.model.AudioInfo;

/**
 * The notice of the song playing on the phone, on the car's map.
 */
public class VirtualMusicNotice extends AppCompatTextView {

    public VirtualMusicNotice(Context context) {
        this(context, null);
    }

    public VirtualMusicNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSong(Data.Song song) {
        setText(song.getTitle());
    }

    /** Title, and the artist after it when known. */
    public void setSong(AudioInfo audioInfo) {
        setText(TextUtils.isEmpty(audioInfo.getArtist()) ? audioInfo.getTitle()
                : audioInfo.getTitle() + " - " + audioInfo.getArtist());
    }
}
