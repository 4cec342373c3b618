/*
 * Shows a card that switches the connected car back to its own main screen when tapped, with a
 * title and an icon. onCreate inflates a landscape or portrait layout, wires the click, requests
 * the custom-made settings and applies the current theme. When the response arrives,
 * scheduleLogoUpdate posts updateLogo to the view's queue. updateLogo either loads a remote
 * desktop icon with Glide or falls back to the themed default drawable. The hasDesktopIcon flag is
 * shared with onThemeChanged, so a loaded remote icon is not replaced by the themed default on
 * later theme changes.
 */
package net.fennora.sytaren.mirror;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.CustomMadeManager;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.common.home.IHomeType;
import net.fennora.sytaren.common.httpapi.model.LogoInfo;
import net.fennora.sytaren.common.httpapi.response.CustomMadeResponse;
import net.fennora.sytaren.common.view.IMirrorCard;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.P2C.ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.utils.L;
import net.fennora.sytaren.utils.OrientationManager;

public class MirrorExitFennoraCard extends IMirrorCard {

    public static final int defaultFlag = 0;

    private View blockView;
    private TextView titleText;
    private ImageView iconView;

    /**
     * Starts false and is only ever set to true, in updateLogo; nothing here resets it.
     */
    private boolean hasDesktopIcon;

    public MirrorExitFennoraCard(Context context) {
        super(context);
    }

    @Override
    public IHomeType getCardType() {
        return IHomeType.CAR_DESKTOP;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The orientation is read once at creation, so which layout is used does not change for
        // this instance afterwards.
        if (OrientationManager.get().isLand(getContext())) {
            inflate(getContext(), R.layout.mirror_full_fill_card_land, this);
        } else {
            inflate(getContext(), R.layout.mirror_full_fill_card_port, this);
        }

        blockView = findViewById(R.id.v_block);
        titleText = findViewById(R.id.tv_title);
        titleText.setText(R.string.car_system);
        iconView = findViewById(R.id.iv_icon);

        // After this, the block is found by v_exit_fennora, and lookups by v_block no longer
        // match it.
        blockView.setId(R.id.v_exit_fennora);
        blockView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // On a tap, a new switch-to-system-main-page command is built and handed to the
                // car-side channel, then a click event with a fixed label is recorded.
                ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE ecp = new ECP_P2C_SWITCH_TO_SYSTEM_MAIN_PAGE(getContext());
                PXCService.getInstance(getContext()).getPXCForCar().addSendCmdIfConnected(ecp);
                MobclickAgent.onAction(NewMotion.HOME_CARD_CLICK, "退出亿连");
            }
        });

        // The response is not applied directly here; it goes through scheduleLogoUpdate, which
        // posts the icon work onto this view's message queue.
        CustomMadeManager.get().getCustomMade(response -> scheduleLogoUpdate(response));

        // Applies the current theme once at creation, so the title colour, the background and the
        // default icon are set before any response or theme change arrives.
        onThemeChanged(ThemeManager.get().getTheme(getContext()));

    }

    private void updateLogo(CustomMadeResponse response) {
            LogoInfo logoInfo = response.getLogo_info();
        L.d("MirrorExitFennoraCard", "onGetCustomMode() logoInfo: " + logoInfo);
        // Without logo info, or (below) with a null or empty desktop icon string, the themed
        // default drawable is shown and hasDesktopIcon stays false.
        if (logoInfo == null) {
            iconView.setImageDrawable(ThemeManager.get().getTheme(getContext()).drawable(getContext(), R.drawable.theme_ivi_cardhome_ic_central));
            return;
        }

        String desktopIcon = logoInfo.getDesktop_icon();
        if (desktopIcon == null || desktopIcon.length() <= 0) {
            iconView.setImageDrawable(ThemeManager.get().getTheme(getContext()).drawable(getContext(), R.drawable.theme_ivi_cardhome_ic_central));
            return;
        }

        // The flag is set before the load starts, so onThemeChanged stops setting the default icon
        // from here on, whatever the Glide load does.
        hasDesktopIcon = true;
        Glide.with(getContext()).load(desktopIcon).into(iconView);
    }

    private void scheduleLogoUpdate(CustomMadeResponse response) {
        // post runs updateLogo on the UI thread, whichever thread the callback was delivered on.
        post(() -> updateLogo(response));
    }

    @Override
    public void onThemeChanged(Theme theme) {
        // 皮肤变化时也需要刷新图标和文字的颜色
        super.onThemeChanged(theme);
        L.d("MirrorExitFennoraCard", "onThemeChanged: " + hasDesktopIcon);
        // The title colour and the block background are refreshed on every theme change; the icon
        // is refreshed only while no remote desktop icon is in use.
        if (!hasDesktopIcon) {
            iconView.setImageDrawable(theme.drawable(getContext(), R.drawable.theme_ivi_cardhome_ic_central));
        }
        titleText.setTextColor(theme.color(R.color.c_t1));
        blockView.setBackground(theme.drawable(getContext(), R.drawable.theme_bg_home_mirror_card));
    }
}
