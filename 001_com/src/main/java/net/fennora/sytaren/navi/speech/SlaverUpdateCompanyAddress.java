package net.fennora.sytaren.navi.speech;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.navi.database.model.SearchAddress;
import net.fennora.sytaren.navi.driver.model.BaseSearchModel;
import net.fennora.sytaren.speech.R;

/**
 * Sets the company address by voice ("设置公司地址为X"); "去公司" then goes there.
 */
public class SlaverUpdateCompanyAddress extends SlaverUpdateAddress {

    public SlaverUpdateCompanyAddress(Context context) {
        super(context, "公司", R.string.speech_navi_ask_company);
    }

    @Override
    protected void onChosen(SearchAddress address) {
        BaseSearchModel.setCompanyDestination(context, address).subscribe();
    }

    @Override
    public List<String> getTips() {
        return Collections.singletonList("设置公司地址");
    }
}
