package net.fennora.sytaren.mirror.staggered;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.view.IMirrorCard;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.mirror.MirrorAppCard;
import net.fennora.sytaren.mirror.MirrorExitFennoraCard;
import net.fennora.sytaren.mirror.PhoneStandardCard;
import net.fennora.sytaren.sdk_communication.C2P.ECP_C2P_CLIENT_INFO;
import net.fennora.sytaren.sdk_communication.PXCForCar;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.theme.Theme;
import net.fennora.sytaren.theme.ThemeManager;
import net.fennora.sytaren.thirdapp.entity.AppInfo;
import net.fennora.sytaren.thirdapp.present.AppInfoManager;

/**
 * The first page of the phone home: the link to the car (which car, or the way to connect one),
 * the map, and cards: the car's own system and the phone apps put on the car.
 */
public class PhoneContentView extends ScrollView {

    /** The connect card was tapped. */
    public interface OnCardClickListener {
        void onConnectClick();
    }

    /** The map card was tapped. */
    public interface OnMapClickListener {
        void onMapClick();
    }

    private final TextView statusText;
    private final Button connectButton;
    private final PhoneStandardCard mapCard;
    private final GridLayout cardContainer;
    private final List<IMirrorCard> cards = new ArrayList<>();
    private OnCardClickListener cardClickListener;
    private OnMapClickListener mapClickListener;
    private boolean projecting;

    public PhoneContentView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = getResources().getDimensionPixelSize(R.dimen.R_2) * 2;
        column.setPadding(pad, pad, pad, pad);
        statusText = new TextView(context);
        statusText.setId(R.id.tv_connect_status);
        statusText.setTextSize(18);
        column.addView(statusText);
        connectButton = new Button(context);
        connectButton.setId(R.id.btn_connect_car);
        connectButton.setText(R.string.connected_car);
        connectButton.setOnClickListener(v -> {
            if (cardClickListener != null) {
                cardClickListener.onConnectClick();
            }
        });
        column.addView(connectButton);
        mapCard = new PhoneStandardCard(context);
        mapCard.setId(R.id.card_map);
        mapCard.setIcon(R.drawable.theme_ivi_home_ic_map);
        mapCard.setTitle(R.string.home_map);
        mapCard.setDescriptionVisibility(GONE);
        mapCard.setActionVisibility(GONE);
        mapCard.setOnClickListener(v -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick();
            }
        });
        column.addView(mapCard);
        cardContainer = new GridLayout(context);
        cardContainer.setColumnCount(3);
        column.addView(cardContainer);
        addView(column);
        refreshConnectState();
        refreshCards();
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        cardClickListener = listener;
    }

    public void setCardMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setConnectVisibility(boolean visible) {
        connectButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setContainerVisibility(boolean visible) {
        cardContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows which car is linked, or that none is.
     */
    public void refreshConnectState() {
        PXCForCar car = PXCService.getInstance(getContext()).getPXCForCar();
        ECP_C2P_CLIENT_INFO info = car.getClientInfo();
        if (car.isConnecting()) {
            String name = info == null || info.getCarName() == null ? getContext().getString(R.string.home_car) : info.getCarName();
            statusText.setText(getContext().getString(projecting ? R.string.home_projecting : R.string.home_linked, name));
            connectButton.setVisibility(GONE);
        } else {
            statusText.setText(R.string.home_not_linked);
            connectButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Builds the cards again: the car-system card while a car is linked, then one card per app on
     * the car's grid.
     */
    private void refreshCards() {
        cards.clear();
        cardContainer.removeAllViews();
        if (PXCService.getInstance(getContext()).getPXCForCar().isConnecting()) {
            addCard(new MirrorExitFennoraCard(getContext()));
        }
        for (AppInfo app : AppInfoManager.getInstance().getAllAppInfos()) {
            MirrorAppCard card = new MirrorAppCard(getContext());
            addCard(card);
            // the card builds its views once attached; the app is set after that
            card.post(() -> card.setAppInfo(app));
        }
    }

    private void addCard(IMirrorCard card) {
        cards.add(card);
        int size = getResources().getDimensionPixelSize(R.dimen.home_card_size);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        cardContainer.addView(card, params);
    }

    public void onPXCConnectStateChange(boolean connected) {
        refreshConnectState();
        refreshCards();
    }

    public void onProjectionStatusChanged(boolean start) {
        projecting = start;
        refreshConnectState();
    }

    public void onResume() {
        refreshConnectState();
        if (cards.size() != AppInfoManager.getInstance().getAllAppInfos().size()
                + (PXCService.getInstance(getContext()).getPXCForCar().isConnecting() ? 1 : 0)) {
            refreshCards();
        }
    }

    public void onPause() {
    }

    public void onThemeChange(Theme theme) {
        statusText.setTextColor(theme.color(R.color.c_t1));
        for (IMirrorCard card : cards) {
            card.onThemeChanged(theme);
        }
    }

    public void onDestroy() {
        cards.clear();
        mapCard.onDestroy();
    }
}
