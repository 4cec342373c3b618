package net.fennora.sytaren.navi.layer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.navi.R;
import net.fennora.sytaren.navi.driver.bean.MirrorNearbyBean;
import net.fennora.sytaren.theme.Theme;

/**
 * The nearby tab: ten place categories searched around the car. The order is fixed, the voice
 * commands of the search pages pick them by index: toilet, parking, gas station, charging, food,
 * ATM, supermarket, repair, hospital, hotel.
 */
public class MirrorNearbyView extends GridLayout {
    private static final int RADIUS = 3000;

    public interface OnActionListener {
        void onNearbyClick(int index, MirrorNearbyBean bean);
    }

    private final List<MirrorNearbyBean> beans = new ArrayList<>();
    private final List<TextView> items = new ArrayList<>();
    private OnActionListener actionListener;

    public MirrorNearbyView(Context context) {
        this(context, null);
    }

    public MirrorNearbyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(5);
        int[] names = {R.string.map_nearby_toilet, R.string.map_nearby_parking, R.string.map_nearby_gas,
                R.string.map_nearby_charging, R.string.map_nearby_food, R.string.map_nearby_atm,
                R.string.map_nearby_supermarket, R.string.map_nearby_repair, R.string.map_nearby_hospital,
                R.string.map_nearby_hotel};
        for (int i = 0; i < names.length; i++) {
            MirrorNearbyBean bean = new MirrorNearbyBean(context.getString(names[i]), RADIUS, R.drawable.theme_ivi_map_tab_ic_nearby);
            beans.add(bean);
            TextView item = new TextView(context);
            item.setText(bean.getName());
            item.setGravity(Gravity.CENTER);
            item.setCompoundDrawablesWithIntrinsicBounds(0, bean.getIconRes(), 0, 0);
            int index = i;
            item.setOnClickListener(v -> speechClick(index));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(i / 5, 1f), GridLayout.spec(i % 5, 1f));
            lp.width = 0;
            addView(item, lp);
            items.add(item);
        }
    }

    public void setActionListener(OnActionListener listener) {
        this.actionListener = listener;
    }

    /** Picks the category at index, as a tap on it does. */
    public void speechClick(int index) {
        if (actionListener != null && index >= 0 && index < beans.size()) {
            actionListener.onNearbyClick(index, beans.get(index));
        }
    }

    public void onMapModeChanged(Theme theme) {
        for (TextView item : items) {
            item.setTextColor(theme.color(R.color.c_t1));
        }
    }
}
