package net.fennora.sytaren.navi.layer.driver;

/**
 * The destination search page as the destination page opens it: the search page with its
 * typing, tips and tabs.
 */
public class MirrorSearchDriver extends MirrorSearchNewDriver {

    @Override
    public String TAG() {
        return "MirrorSearchDriver";
    }
}
