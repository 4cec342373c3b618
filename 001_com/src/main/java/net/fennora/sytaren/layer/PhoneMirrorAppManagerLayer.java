package net.fennora.sytaren.layer;

import net.fennora.sytaren.thirdapp.ui.mirror.MirrorManagerAppNewLayer;

/**
 * The app manager opened from the home grid's "app manager" tile.
 */
public class PhoneMirrorAppManagerLayer extends MirrorManagerAppNewLayer {

    @Override
    public String TAG() {
        return "PhoneMirrorAppManagerLayer";
    }
}
