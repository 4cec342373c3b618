package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.theme.Theme;

/**
 * One planned route on the route page: label, travel time, length, tolls and traffic lights.
 */
public class RoutePlanItemView extends LinearLayout {
    private final TextView tvLabel;
    private final TextView tvTime;
    private final TextView tvLength;
    private final TextView tvToll;
    private final TextView tvLights;

    public RoutePlanItemView(Context context) {
        this(context, null);
    }

    public RoutePlanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_route_plan_item, this);
        tvLabel = findViewById(R.id.tv_route_label);
        tvTime = findViewById(R.id.tv_route_time);
        tvLength = findViewById(R.id.tv_route_length);
        tvToll = findViewById(R.id.tv_route_toll);
        tvLights = findViewById(R.id.tv_route_lights);
    }

    public void setPusLabelNameText(String label) {
        tvLabel.setText(label);
        tvLabel.setVisibility(label == null || label.isEmpty() ? GONE : VISIBLE);
    }

    public void setPassTimeText(String time) {
        tvTime.setText(time);
    }

    public void setLengthText(double length, String lengthText) {
        tvLength.setText(lengthText);
    }

    /** Toll in yuan; hidden when there is none. */
    public void setTollText(String toll) {
        boolean none = toll == null || "0".equals(toll);
        tvToll.setVisibility(none ? GONE : VISIBLE);
        tvToll.setText(getContext().getString(R.string.map_route_toll, toll));
    }

    /** Traffic lights on the route; hidden when there are none. */
    public void setLightsText(double length, String lights) {
        boolean none = lights == null || "0".equals(lights);
        tvLights.setVisibility(none ? GONE : VISIBLE);
        tvLights.setText(getContext().getString(R.string.map_route_lights, lights));
    }

    public void onThemeChanged(Theme theme) {
        tvTime.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
        tvLength.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
        tvLabel.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
        tvToll.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
        tvLights.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        for (View view : new View[]{tvLabel, tvTime, tvLength, tvToll, tvLights}) {
            view.setSelected(selected);
        }
    }
}
