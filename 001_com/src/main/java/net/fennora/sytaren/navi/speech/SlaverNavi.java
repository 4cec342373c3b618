package net.fennora.sytaren.navi.speech;

import android.content.Context;
import android.location.Location;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fennora.sytaren.bridge.NaviBridge;
import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;

/**
 * "Navigate to <place>": finds the place by its name, and the one chosen opens the route to it
 * from where the car is (NaviBridge.startNavi). Home and company are SlaverSimpleNavi's.
 */
public class SlaverNavi extends PoiChoiceSlaver {
    private static final Pattern NAVI = Pattern.compile("(?:我要|我想|带我|请)?(?:导航(?:去|到)?|去|到|前往)(?!(?:回?家|公司)$)(.+)");

    public SlaverNavi(Context context) {
        super(context);
    }

    /**
     * Opens the routes from the car's position to the place; false when the position is not known.
     */
    static boolean startNavi(SearchAddress address) {
        Location start = NaviBridge.getImpl().getCurrentLocation();
        if (start == null) {
            return false;
        }
        Location end = new Location("speech");
        end.setLatitude(address.getLatitude());
        end.setLongitude(address.getLongitude());
        NaviDataManager.get().setReadyToNaviByVoice();
        NaviBridge.getImpl().startNavi(start, end, address.getName(), "speech");
        return true;
    }

    /** The answer when the car's position is not known, or null when it is. */
    static ProcessResult noLocation(Context context) {
        if (NaviBridge.getImpl().getCurrentLocation() != null) {
            return null;
        }
        return new ProcessResult(ProcessResultCode.Result, context.getString(R.string.speech_understand_map_destination_no_location));
    }

    @Override
    public ProcessResult process(SRData data) {
        Matcher navi = NAVI.matcher(data.getRawText());
        if (!navi.matches()) {
            return null;
        }
        ProcessResult noLocation = noLocation(context);
        return noLocation != null ? noLocation : search(data, navi.group(1));
    }

    @Override
    protected void onChosen(SearchAddress address) {
        startNavi(address);
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("导航去天安门");
    }
}
