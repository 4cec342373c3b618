package net.fennora.sytaren.navi.speech;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.speech.R;

/**
 * Sets the home address by voice ("设置家的地址为X"); "回家" then goes there.
 */
public class SlaverUpdateHomeAddress extends SlaverUpdateAddress {

    public SlaverUpdateHomeAddress(Context context) {
        super(context, "家(?:庭)?", R.string.speech_navi_ask_home);
    }

    @Override
    protected void onChosen(SearchAddress address) {
        BaseSearchModel.setHomeDestination(context, address).subscribe();
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("设置家的地址");
    }
}
