/*
 * Holds now-playing metadata reported from the VM as a Bundle and turns it into MediaMetadata or
 * JSON. updateFromBundle overwrites every field except iconFile. That value is resolved under the
 * VM's root directory and accepted only if its canonical path stays inside it, otherwise the
 * previous icon is kept. The icon is decoded from disk on every loadIcon or toMediaMetadata call,
 * not cached.
 */
package net.fennora.sytaren.vm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.os.Bundle;

import com.galtator.env.VMOSEnvironment;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VmMediaMetadata {

    private String packageName;

    private String title;
    private String albumName;
    private String artistName;
    private long duration;
    private File iconFile;

    private boolean stateChanged;

    public void updateFromBundle(Bundle bundle) {
        packageName = bundle.getString("package_name");
        title = bundle.getString("title");
        albumName = bundle.getString("albumName");
        artistName = bundle.getString("artistName");
        // Read as an int and widened to long. A missing key gives 0.
        duration = bundle.getInt("duration");
        stateChanged = bundle.getBoolean("isStateChanged");

        String displayIcon = bundle.getString("display_icon");
        if (displayIcon != null && displayIcon.length() > 0) {
            // Resolved against the root directory for the VM id the shared singleton reports.
            File vmRootDir = VMOSEnvironment.getVmRootDir(VmosRomSingleton.getInstance().getVmId());
            File candidate = new File(vmRootDir, displayIcon);
            // Rejects values such as "../x" that resolve outside the root. An empty or absent
            // value leaves iconFile unchanged.
            if (isInsideDir(vmRootDir, candidate)) {
                iconFile = candidate;
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. The separator is appended so a sibling prefix
     * does not match: for base /data/vm, /data/vm2/x fails because the test is against
     * "/data/vm/". A null dir falls back to the current directory, and an IOException rejects.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String basePath = (dir != null ? dir : new File("")).getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.equals(basePath) || path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * Returns null when there is no file, the file is gone, or decoding throws. decodeFile itself
     * returns null for data it cannot decode.
     */
    public Bitmap loadIcon() {
        if (iconFile != null && iconFile.exists()) {
            try {
                return BitmapFactory.decodeFile(iconFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public File getIconFile() {
        return iconFile;
    }

    public String getArtistName() {
        return artistName;
    }

    public long getDuration() {
        return duration;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStateChanged() {
        return stateChanged;
    }

    @Override
    public String toString() {
        // Android's JSONObject drops a key when put is given null, so unset fields are omitted.
        JSONObject object = new JSONObject();
        try {
            object.put("packageName", packageName);
            object.put(MediaMetadata.METADATA_KEY_TITLE, title);
            object.put(MediaMetadata.METADATA_KEY_ALBUM, albumName);
            object.put(MediaMetadata.METADATA_KEY_ARTIST, artistName);
            object.put(MediaMetadata.METADATA_KEY_DURATION, duration);
            object.put(MediaMetadata.METADATA_KEY_ART, iconFile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Art is attached only when decoding succeeded. The other four keys are always set, even when
     * their values are null.
     */
    public MediaMetadata toMediaMetadata() {
        MediaMetadata.Builder metadataBuilder = new MediaMetadata
                .Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, albumName)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artistName)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, duration);
        Bitmap icon = loadIcon();
        if (icon != null) {
            metadataBuilder.putBitmap(MediaMetadata.METADATA_KEY_ART, icon);
        }

        return metadataBuilder.build();
    }
}
