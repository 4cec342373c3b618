package net.fennora.sytaren.mirror;

import android.content.Context;
import android.widget.ImageView;

import net.fennora.custom.home.palace_grid.PalaceGrid;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;

/**
 * The car's own system on the car's home grid: a tap asks the car for its system main page.
 */
public class PalaceGridItemCarDesktop extends PalaceGridThemeItem {

    public PalaceGridItemCarDesktop(Context context, PalaceGrid palaceGrid) {
        super(context, palaceGrid);
    }

    @Override
    public void onThemeChanged(Theme theme) {
        super.onThemeChanged(theme);
        ImageView icon = findViewById(net.fennora.custom.home.R.id.iv_icon);
        icon.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_cardhome_ic_central));
    }

    @Override
    public boolean performClick() {
        ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE ecp = new ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE(getContext());
        PXCService.getInstance(getContext()).getPXCForCar().addSendCmdIfConnected(ecp);
        MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, palaceGrid.title);
        return true;
    }
}
