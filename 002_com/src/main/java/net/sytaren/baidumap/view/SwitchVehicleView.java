/*
 * A two-option toggle between motorcycle and car. Each click area first asks the listener whether
 * the switch is accepted, and only then moves the selected state to the matching icon and label.
 * The initial selection follows the vehicle type held by BMapBridge. onMotoOnClick and
 * onCarOnClick send programmatic triggers through the same click handlers, so the listener check
 * and click tracking run just as they do for a touch.
 */
package net.sytaren.baidumap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.fennora.sytaren.baidumap.R;
import net.fennora.sytaren.bridge.BMapBridge;
import net.fennora.sytaren.theme.OnThemeChangedListener;
import net.fennora.sytaren.theme.Theme;

public class SwitchVehicleView extends ConstraintLayout implements OnThemeChangedListener {

  private ImageView ivMoto;
  private ImageView ivCar;
  private View vMoto;
  private View vCar;
  private View vLine;
  private TextView tvMoto;
  private TextView tvCar;

  private OnSwitchVehicleListener onSwitchVehicleListener;

  public SwitchVehicleView(Context context) {
    this(context, null);
  }

  public SwitchVehicleView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public SwitchVehicleView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, -1);
  }

  public SwitchVehicleView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // Inflates the layout into this view itself, so the findViewById calls below find its
    // children.
    inflate(getContext(), R.layout.view_item_switch_vehicle, this);
    vMoto = findViewById(R.id.v_click_moto);
    vMoto.setOnClickListener(v ->
    {
      if (onSwitchVehicleListener != null) {
        // Selection changes only when the listener returns true; with no listener set, clicks
        // leave the selection unchanged. The click is tracked either way.
        if (onSwitchVehicleListener.onSwitchVehicle(true)) {
          setSelectMoto(true);
        }
      }
      CdpAutoTrackHelper.trackViewOnClick(v);
    });
    vCar = findViewById(R.id.v_click_car);
    vCar.setOnClickListener(v ->
    {
      if (onSwitchVehicleListener != null) {
        if (onSwitchVehicleListener.onSwitchVehicle(false)) {
          setSelectMoto(false);
        }
      }
      CdpAutoTrackHelper.trackViewOnClick(v);
    });
    vLine = findViewById(R.id.v_line);
    ivMoto = findViewById(R.id.iv_moto);
    ivCar = findViewById(R.id.iv_car);
    tvMoto = findViewById(R.id.tv_moto);
    tvCar = findViewById(R.id.tv_car);
    // Initial state comes from the bridge, not from any listener.
    setSelectMoto(isSwitchMoto());
  }

  public void onMotoOnClick() {
    vMoto.callOnClick();
  }

  public void onCarOnClick() {
    vCar.callOnClick();
  }

  public void setOnSwitchVehicleListener(OnSwitchVehicleListener onSwitchVehicleListener) {
    this.onSwitchVehicleListener = onSwitchVehicleListener;

  }

  /**
   * Always leaves exactly one side selected. The selected flags drive the selector drawables and
   * the color state list applied in onThemeChanged.
   */
  public void setSelectMoto(boolean isSelectMoto) {
    if (isSelectMoto) {
      ivMoto.setSelected(true);
      tvMoto.setSelected(true);
      ivCar.setSelected(false);
      tvCar.setSelected(false);
    } else {
      ivMoto.setSelected(false);
      tvMoto.setSelected(false);
      ivCar.setSelected(true);
      tvCar.setSelected(true);
    }
  }

  @Override
  public void onThemeChanged(Theme theme) {
    // Both icons use selector drawables and both labels share one color state list, so their look
    // depends on the selected flags set by setSelectMoto.
    ivMoto.setImageDrawable(theme.drawable(getContext(), R.drawable.selector_tag_ic_moto));
    ivCar.setImageDrawable(theme.drawable(getContext(), R.drawable.selector_tag_ic_car));
    vLine.setBackgroundColor(theme.color(R.color.b_c_l));
    tvMoto.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
    tvCar.setTextColor(theme.colorStateList(R.color.route_plan_item_color2));
  }

  /**
   * True only when the bridge reports the MOTOR vehicle type; any other type counts as car.
   */
  public boolean isSwitchMoto() {
    return BMapBridge.get().getVehicleType() == BMapBridge.Vehicle.MOTOR;
  }

  /**
   * Returning false rejects the switch and leaves the current selection as it is.
   */
  public interface OnSwitchVehicleListener {
    boolean onSwitchVehicle(boolean isSelectMoto);
  }
}
