package net.fennora.sytaren.navi.layer.model;

import net.fennora.sytaren.navi.layer.MirrorBaseDriver;

/**
 * The model of the destination search pages: the search and navigation of MirrorBaseModel for the
 * page it belongs to.
 */
public class MirrorDestinationModel extends MirrorBaseModel {
    public MirrorDestinationModel(MirrorBaseDriver driver) {
        super(driver);
    }
}
