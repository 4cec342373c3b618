/*
 * Feeds a RecyclerView of vehicle quick-function tiles, mapping each QuickFunctionBean to one of
 * six layouts through the view type the bean reports. The constructor first preloads views for the
 * given tab through PreInflateHelper, then registers one create/bind listener per type, and each
 * onCreate takes its view from that helper instead of inflating directly. Shared adapter state,
 * the action icon resource and the Bluetooth flag, is read at bind time, so changes reach the
 * screen only when items are rebound. The air-conditioning and seat tiles also follow LiveData on
 * VehicleControlUseCase, and the seat tile keeps per-seat gear values in view tags that are shared
 * by its bind, click and state-update code.
 */
package com.dalleto.superapp.vehicle.function;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.dragswipe.listener.DragAndSwipeDataCallback;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.vehicle.R;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionAcBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionFenceBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionFirstBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionSeatBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionSecondBinding;
import com.dalleto.superapp.vehicle.databinding.VehicleItemFunctionThirdBinding;
import com.dalleto.superapp.vehicle.function.adapter.PreInflateHelper;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;
import com.dalleto.superapp.vehicle.util.VehicleUtils;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.List;

/**
 * Implements DragAndSwipeDataCallback so a drag helper can report moves, which dataMove turns into
 * swaps of the backing list.
 */
public class QuickFunctionAdapter extends BaseMultiItemAdapter<QuickFunctionBean> implements DragAndSwipeDataCallback {
    private static final String TAG = "QuickFunctionAdapter";
    /**
     * Drawable for the per-tile action badge; 0 keeps the badge in its layout's default state.
     * When it equals the add selector, isIconPlus makes each bind enable the badge only for beans
     * whose needDisplay is false. The field is public and read only during onBind, so after
     * changing it the caller must rebind items for the change to show.
     */
    public int mActionDrawableResId = 0;

    /**
     * Holds the views built by preload; every onCreate below asks it for a view of the matching
     * layout.
     */
    private final PreInflateHelper mPreInflateHelper = new PreInflateHelper();
    /**
     * Read during bind of type 1 tiles with one of six lock/window/tailgate/flash names and of the
     * "四格车窗" type 3 tile, to show or hide their Bluetooth badge; like the action icon, it takes
     * effect only on rebind.
     */
    public boolean mIsBluetoothControlActivated;
    AsyncLayoutInflater mAsyncLayoutInflater;

    public QuickFunctionAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull final RecyclerView recyclerView, int tabId) {
        // 按类型预加载itemView
        final int vehicleItemFunctionFirst = R.layout.vehicle_item_function_first;
        final int vehicleItemFunctionSecond = R.layout.vehicle_item_function_second;
        final int vehicleItemFunctionThird = R.layout.vehicle_item_function_third;
        final int vehicleItemFunctionFourth = R.layout.vehicle_item_function_ac;
        final int vehicleItemFunctionFifth = R.layout.vehicle_item_function_fence;
        final int vehicleItemFunctionSeatData = R.layout.vehicle_item_function_seat;
        // Only tabs 1, 2 and 3 preload anything: tab 1 asks for 8 first-style views, tab 2 for 4
        // second-style views, tab 3 for one each of the third, AC, fence and seat layouts. Any
        // other tabId falls through with no preload. The string passed with each call is only a
        // label built from the tab id, e.g. "3-Seat".
        switch (tabId) {
            case 1:
                getInflateHelper().preload(recyclerView, vehicleItemFunctionFirst, 8, tabId + "-" + "First");
                break;
            case 2:
                getInflateHelper().preload(recyclerView, vehicleItemFunctionSecond, 4, tabId + "-" + "Second");
                break;
            case 3:
                getInflateHelper().preload(recyclerView, vehicleItemFunctionThird, 1, tabId + "-" + "Third");
                getInflateHelper().preload(recyclerView, vehicleItemFunctionFourth, 1, tabId + "-" + "Fourth");
                getInflateHelper().preload(recyclerView, vehicleItemFunctionFifth, 1, tabId + "-" + "Fifth");
                getInflateHelper().preload(recyclerView, vehicleItemFunctionSeatData, 1, tabId + "-" + "Seat");
                break;
      }
      // Type 1: a single tile with name, icon and optional action badge. Each addItemType returns
      // the adapter, so the six registrations are chained and end with onItemViewType.
      addItemType(1, new OnMultiItemAdapterListener<QuickFunctionBean, FirstVH>() {
          @Override
          public FirstVH onCreate(Context context, ViewGroup parent, int viewType) {
              LogUtil.d("QuickFunctionAdapter","onCreate");
              return new FirstVH(VehicleItemFunctionFirstBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionFirst, tabId + "-" + "First@onCreate")));
          }

          @Override
          public void onBind(@NonNull FirstVH holder, int position, @Nullable QuickFunctionBean functionBean) {
              LogUtil.d("QuickFunctionAdapter","onBind");
              // A null bean leaves the recycled views exactly as the last bind left them.
              if (functionBean == null) return;
              holder.binding.tvFunctionName.setText(functionBean.getName());
              holder.binding.ivFunctionIcon.setImageResource(functionBean.getIconResId());
              if (mActionDrawableResId != 0) {
                  holder.binding.ivAction.setVisibility(View.VISIBLE);
                  holder.binding.ivAction.setImageResource(mActionDrawableResId);
                  // With the add icon, a bean already on display gets a disabled badge and one not
                  // on display gets an enabled badge, so the badge can be added only once.
                  if (isIconPlus()) {
                      holder.binding.ivAction.setEnabled(!functionBean.isNeedDisplay());// enabled当且仅当needDisplay=false
                  }
              }
            // Only these six names show or hide the Bluetooth badge; any other name leaves it in
            // whatever state the layout or an earlier bind gave it. Java's string switch matches
            // the exact text and throws if getName() is null.
            switch (functionBean.getName()) {
              case "车门闭锁":
              case "车门开锁":
              case "车窗全关":
              case "车窗全开":
              case "尾门开锁":
              case "闪灯鸣笛":
                  holder.binding.ivIconBluetooth.setVisibility(mIsBluetoothControlActivated ? View.VISIBLE : View.INVISIBLE);
                  break;
            }
        }
      }).addItemType(2, new OnMultiItemAdapterListener<QuickFunctionBean, SecondVH>() {
            @Override
            public SecondVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new SecondVH(VehicleItemFunctionSecondBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionSecond, tabId + "-" + "Second@onCreate")));
            }

            @Override
            public void onBind(@NonNull SecondVH holder, int position, @Nullable QuickFunctionBean functionBean) {
                if (functionBean == null) return;
                holder.binding.tvFunctionName.setText(functionBean.getName());
                holder.binding.ivFunctionIcon.setImageResource(functionBean.getIconResId());
                holder.binding.ivFunctionBg.setImageResource(functionBean.getBgResId());
                if (mActionDrawableResId != 0) {
                    holder.binding.ivAction.setVisibility(View.VISIBLE);
                    holder.binding.ivAction.setImageResource(mActionDrawableResId);
                    if (isIconPlus()) {
                        holder.binding.ivAction.setEnabled(!functionBean.isNeedDisplay());
                    }
                }
            }
        }).addItemType(3, new OnMultiItemAdapterListener<QuickFunctionBean, ThirdVH>() {
            @Override
            public ThirdVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new ThirdVH(VehicleItemFunctionThirdBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionThird, tabId + "-" + "Third@onCreate")));
            }

            @Override
            public void onBind(@NonNull ThirdVH holder, int position, @Nullable QuickFunctionBean functionBean) {
                // Besides a null bean, an empty or null sub-function list also ends the bind here,
                // before subFunctions.get(0) below could fail.
                if (functionBean == null || CollectionUtils.isEmpty(functionBean.getSubFunctions())) return;
                if (mActionDrawableResId != 0) {
                    holder.binding.ivExtraAction.setVisibility(View.VISIBLE);
                    holder.binding.ivExtraAction.setImageResource(mActionDrawableResId);
                    if (isIconPlus()) {
                        holder.binding.ivExtraAction.setEnabled(!functionBean.isNeedDisplay());
                    }
                }
                // Translation is in pixels and set on every bind: cells 0 and 1 move 15 px down,
                // cells 2 and 3 move 25 px up.
                holder.binding.inItemFunc0.getRoot().setTranslationY(15);
                holder.binding.inItemFunc1.getRoot().setTranslationY(15);
                holder.binding.inItemFunc2.getRoot().setTranslationY(-25);
                holder.binding.inItemFunc3.getRoot().setTranslationY(-25);
                // For the "四格车窗" tile only, cells 1 and 2 follow the Bluetooth flag; cells 0 and 3
                // are not touched.
                if (TextUtils.equals("四格车窗", functionBean.getName())) {
                    holder.binding.inItemFunc1.ivIconBluetooth.setVisibility(mIsBluetoothControlActivated ? View.VISIBLE : View.INVISIBLE);
                    holder.binding.inItemFunc2.ivIconBluetooth.setVisibility(mIsBluetoothControlActivated ? View.VISIBLE : View.INVISIBLE);
                }
                List<QuickFunctionBean> subFunctions = functionBean.getSubFunctions();
                // The first sub-function always fills cell 0; the three checks below fill cells 1
                // to 3 in list order, and a list of two leaves cells 2 and 3 invisible. Entries
                // past the fourth are never shown.
                QuickFunctionBean subFunctionBean = subFunctions.get(0);
                holder.binding.inItemFunc0.tvFunctionName.setText(subFunctionBean.getName());
                if (TextUtils.equals("车窗", subFunctionBean.getName())) {
                    // 收窄一点
                    holder.binding.inItemFunc0.ivFunctionIcon.setScaleX(0.45f);
                    holder.binding.inItemFunc0.ivFunctionIcon.setScaleY(0.45f);
                }
                holder.binding.inItemFunc0.ivFunctionIcon.setImageResource(subFunctionBean.getIconResId());
                // The "window_open" tag goes on cell 1, the cell that holds the second
                // sub-function, when the first one is named "车窗".
                if (TextUtils.equals("车窗", subFunctionBean.getName())) {
                    // 标记车窗打开项
                    holder.binding.inItemFunc1.getRoot().setTag("window_open");
                }
                if (subFunctions.size() > 1) {
                    subFunctionBean = subFunctions.get(1);
                    holder.binding.inItemFunc1.tvFunctionName.setText(subFunctionBean.getName());
                    holder.binding.inItemFunc1.ivFunctionIcon.setImageResource(subFunctionBean.getIconResId());
                } else {
                    holder.binding.inItemFunc1.getRoot().setVisibility(View.INVISIBLE);
                }
                if (subFunctions.size() > 2) {
                    subFunctionBean = subFunctions.get(2);
                    holder.binding.inItemFunc2.tvFunctionName.setText(subFunctionBean.getName());
                    holder.binding.inItemFunc2.ivFunctionIcon.setImageResource(subFunctionBean.getIconResId());
                } else {
                    holder.binding.inItemFunc2.getRoot().setVisibility(View.INVISIBLE);
                }
                if (subFunctions.size() > 3) {
                    subFunctionBean = subFunctions.get(3);
                    holder.binding.inItemFunc3.tvFunctionName.setText(subFunctionBean.getName());
                    holder.binding.inItemFunc3.ivFunctionIcon.setImageResource(subFunctionBean.getIconResId());
                } else {
                    holder.binding.inItemFunc3.getRoot().setVisibility(View.INVISIBLE);
                }
            }
        }).addItemType(4, new OnMultiItemAdapterListener<QuickFunctionBean, FourthVH>() {
            @Override
            public FourthVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new FourthVH(VehicleItemFunctionAcBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionFourth, tabId + "-" + "Fourth@onCreate")));
            }

            @Override
            public void onBind(@NonNull FourthVH holder, int position, @Nullable QuickFunctionBean functionData) {
                if (functionData == null) return;
                if (mActionDrawableResId != 0) {
                    holder.binding.ivAction.setVisibility(View.VISIBLE);
                    holder.binding.ivAction.setImageResource(mActionDrawableResId);
                    if (isIconPlus()) {
                        holder.binding.ivAction.setEnabled(!functionData.isNeedDisplay());
                    }
                }
                holder.binding.tvFunctionName.setText(functionData.getName());
                // The shown number is the progress value plus 17, so progress 0 shows "17" and
                // progress 5 shows "22"; the same offset is used in the observer below so both
                // paths print the same value.
                int progress = VehicleControlUseCase.getInstance().getAcTempProgress();
                holder.binding.tvAcTemperature.setText(String.valueOf(progress + 17));
                // replaceObserver first removes the observer this holder registered on a previous
                // bind, so rebinding the holder never stacks a second observer on the shared
                // LiveData. The returned observer is stored back on the holder for the next bind
                // to remove.
                holder.acTempObserver = replaceObserver(VehicleControlUseCase.getInstance().acTemperatureProgress, lifecycleOwner, holder.acTempObserver, index -> holder.binding.tvAcTemperature.setText(String.valueOf(index + 17)));
                holder.stateObserver = replaceObserver(VehicleControlUseCase.getInstance().vehicleState, lifecycleOwner, holder.stateObserver, state -> {
                    if (state == null) {
                        return;
                    }
                    LogUtil.d(TAG, "observe#VIEW_TYPE_AC#vehicleState received：acState=" + state.getAirConditionFastWorkMode());
                    // Exactly the mode string "15" shows "关闭"; any other value, including null,
                    // shows "开启".
                    holder.binding.tvAcStatus.setText(TextUtils.equals("15", state.getAirConditionFastWorkMode()) ? "关闭" : "开启");
                });
            }
        }).addItemType(5, new OnMultiItemAdapterListener<QuickFunctionBean, FifthVH>() {
            @Override
            public FifthVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new FifthVH(VehicleItemFunctionFenceBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionFifth, tabId + "-" + "Fifth@onCreate")));
            }

            @Override
            public void onBind(@NonNull FifthVH holder, int position, @Nullable QuickFunctionBean functionBean) {
                if (functionBean == null) return;
                holder.binding.tvFunctionName.setText(functionBean.getName());
                if (mActionDrawableResId != 0) {
                    holder.binding.ivAction.setVisibility(View.VISIBLE);
                    holder.binding.ivAction.setImageResource(mActionDrawableResId);
                    if (isIconPlus()) {
                        holder.binding.ivAction.setEnabled(!functionBean.isNeedDisplay());
                    }
                }
            }
        }).addItemType(6, new OnMultiItemAdapterListener<QuickFunctionBean, SeatVH>() {
            @Override
            public SeatVH onCreate(Context context, ViewGroup parent, int viewType) {
                return new SeatVH(VehicleItemFunctionSeatBinding.bind(getInflateHelper().getView(parent, vehicleItemFunctionSeatData, tabId + "-" + "Seat@onCreate")));
            }

            @Override
            public void onBind(@NonNull SeatVH holder, int position, @Nullable QuickFunctionBean functionData) {
                if (functionData == null) return;

                if (mActionDrawableResId != 0) {
                    holder.binding.ivExtraAction.setVisibility(View.VISIBLE);
                    holder.binding.ivExtraAction.setImageResource(mActionDrawableResId);
                    if (isIconPlus()) {
                        holder.binding.ivExtraAction.setEnabled(!functionData.isNeedDisplay());
                    }
                }
                // 包含了4个子item，主副驾，中排左右，需要分别显示
                holder.binding.inSeat1Control.tvFunctionName.setText("主驾");
                // 收窄一点 0.6
                holder.binding.inSeat1Control.ivFunctionIcon.setScaleX(0.6f);
                holder.binding.inSeat1Control.ivFunctionIcon.setScaleY(0.6f);

                holder.binding.inSeat2Control.tvFunctionName.setText("副驾");
                // 收窄一点 0.6
                holder.binding.inSeat2Control.ivFunctionIcon.setScaleX(0.6f);
                holder.binding.inSeat2Control.ivFunctionIcon.setScaleY(0.6f);

                holder.binding.inSeat3Control.tvFunctionName.setText("中排左");
                // 收窄一点 0.6
                holder.binding.inSeat3Control.ivFunctionIcon.setScaleX(0.6f);
                holder.binding.inSeat3Control.ivFunctionIcon.setScaleY(0.6f);

                holder.binding.inSeat4Control.tvFunctionName.setText("中排右");
                // 收窄一点 0.6
                holder.binding.inSeat4Control.ivFunctionIcon.setScaleX(0.6f);
                holder.binding.inSeat4Control.ivFunctionIcon.setScaleY(0.6f);

                // Converts 12 dp to pixels and then to sp, so the text keeps a fixed pixel size
                // whatever the font scale. At density 2 and font scale 1, 12 dp is 24 px and 12
                // sp; at font scale 1.5 the same 24 px becomes 8 sp, which renders at 8 × 3 = 24
                // px again. The result is truncated to an int.
                int px2sp = SizeUtils.px2sp(SizeUtils.dp2px(12f));
                holder.binding.inSeat1Control.tvFunctionName.setTextSize(px2sp);
                holder.binding.inSeat2Control.tvFunctionName.setTextSize(px2sp);
                holder.binding.inSeat3Control.tvFunctionName.setTextSize(px2sp);
                holder.binding.inSeat4Control.tvFunctionName.setTextSize(px2sp);

                // Every seat starts with the same icon; the click handler and the state observer
                // replace it with the gear-specific drawable.
                holder.binding.inSeat1Control.ivFunctionIcon.setImageResource(R.drawable.ac_icon_warm0);
                holder.binding.inSeat2Control.ivFunctionIcon.setImageResource(R.drawable.ac_icon_warm0);
                holder.binding.inSeat3Control.ivFunctionIcon.setImageResource(R.drawable.ac_icon_warm0);
                holder.binding.inSeat4Control.ivFunctionIcon.setImageResource(R.drawable.ac_icon_warm0);

                // 调整切换的位置大小
                holder.binding.ivSeatSwitch.setScaleX(0.9f);
                holder.binding.ivSeatSwitch.setScaleY(0.9f);
                // Raises the switch by 5 dp after the 0.9 scale.
                holder.binding.ivSeatSwitch.setTranslationY(SizeUtils.dp2px(-5));

                // Setting a click listener also makes the view clickable again, which undoes any
                // setClickable(false) from an earlier bind before the checks near the end of this
                // bind decide again.
                holder.binding.ivSeatSwitch.setOnClickListener(view -> {
                    // 切换后为激活状态时显示通风档位，否则显示暖风档位
                    int tagGear = R.id.vehicle_id_seat_ventilate_gear;
                    // The click inverts the current state: becoming activated shows the ventilate
                    // gears and becoming inactive shows the warm gears. The handler reads the tags
                    // set further down in onBind, so it must not run before those tags exist; an
                    // int cast of a missing tag would throw.
                    boolean activated = !holder.binding.ivSeatSwitch.isActivated();
                    if (!activated) {
                        tagGear = R.id.vehicle_id_seat_warm_gear;
                    }
                    int gear = (int) holder.binding.inSeat1Control.tvFunctionName.getTag(tagGear);
                    // A gear of -1 hides the seat cell but keeps its space, and its icon is left
                    // unchanged; any other gear picks the drawable for that mode and gear.
                    holder.binding.inSeat1Control.getRoot().setVisibility(gear == -1 ? View.INVISIBLE : View.VISIBLE);
                    if (gear != -1) {
                        int resSeatWarmDrawableId = VehicleUtils.getSeatDrawableResId(activated, gear);
                        holder.binding.inSeat1Control.ivFunctionIcon.setImageResource(resSeatWarmDrawableId);
                    }

                    gear = (int) holder.binding.inSeat2Control.tvFunctionName.getTag(tagGear);
                    holder.binding.inSeat2Control.getRoot().setVisibility(gear == -1 ? View.INVISIBLE : View.VISIBLE);
                    if (gear != -1) {
                        int resSeatWarmDrawableId = VehicleUtils.getSeatDrawableResId(activated, gear);
                        holder.binding.inSeat2Control.ivFunctionIcon.setImageResource(resSeatWarmDrawableId);
                    }

                    gear = (int) holder.binding.inSeat3Control.tvFunctionName.getTag(tagGear);
                    holder.binding.inSeat3Control.getRoot().setVisibility(gear == -1 ? View.INVISIBLE : View.VISIBLE);
                    if (gear != -1) {
                        int resSeatWarmDrawableId = VehicleUtils.getSeatDrawableResId(activated, gear);
                        holder.binding.inSeat3Control.ivFunctionIcon.setImageResource(resSeatWarmDrawableId);
                    }

                    gear = (int) holder.binding.inSeat4Control.tvFunctionName.getTag(tagGear);
                    holder.binding.inSeat4Control.getRoot().setVisibility(gear == -1 ? View.INVISIBLE : View.VISIBLE);
                    if (gear != -1) {
                        int resSeatWarmDrawableId = VehicleUtils.getSeatDrawableResId(activated, gear);
                        holder.binding.inSeat4Control.ivFunctionIcon.setImageResource(resSeatWarmDrawableId);
                    }

                    // 改变背景
                    holder.binding.inSeat1Control.tvFunctionName.setActivated(activated);
                    holder.binding.inSeat2Control.tvFunctionName.setActivated(activated);
                    holder.binding.inSeat3Control.tvFunctionName.setActivated(activated);
                    holder.binding.inSeat4Control.tvFunctionName.setActivated(activated);

                    holder.binding.ivSeatSwitch.setActivated(activated);
                    // Reports the click to the auto-track helper after the UI has been updated.
                    CdpAutoTrackHelper.trackViewOnClick(view);
                });
                // The bean's data carries the seat availability bits; the cast assumes it holds an
                // int value.
                int seatData = (int) functionData.getData();

                LogUtil.d(TAG, "seatData = 0b" + Integer.toBinaryString(seatData));
                // 高4位为暖风、低4位为通风，对应位为0时该座椅档位不可用，记为-1
                if ((seatData & 0x80) == 0) {
                    holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, -1);
                } else {
                    holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, 0);
                }
                if ((seatData & 0x40) == 0) {
                    holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, -1);
                } else {
                    holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, 0);
                }
                if ((seatData & 0x20) == 0) {
                    holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, -1);
                } else {
                    holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, 0);
                }
                if ((seatData & 0x10) == 0) {
                    holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, -1);
                } else {
                    holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, 0);
                }

                if ((seatData & 0x08) == 0) {
                    holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, -1);
                } else {
                    holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, 0);
                }
                if ((seatData & 0x04) == 0) {
                    holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, -1);
                } else {
                    holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, 0);
                }
                if ((seatData & 0x02) == 0) {
                    holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, -1);
                } else {
                    holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, 0);
                }
                if ((seatData & 0x01) == 0) {
                    holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, -1);
                } else {
                    holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, 0);
                }

                // 暖风位全0时自动切换到通风档位并禁用切换；通风位全0时只禁用切换
                if ((seatData & 0xF0) == 0) {
                    holder.binding.ivSeatSwitch.setActivated(false);
                    holder.binding.ivSeatSwitch.performClick(); // 自动切换
                    holder.binding.ivSeatSwitch.setClickable(false);
                } else if ((seatData & 0x0F) == 0) {
                    holder.binding.ivSeatSwitch.setClickable(false);
                }

                // Runs again for this holder's previous observer; replaceObserver drops it.
                // LiveData also delivers the current value to a new observer once the owner is
                // active, so the seats are refreshed right after binding.
                holder.stateObserver = replaceObserver(VehicleControlUseCase.getInstance().vehicleState, lifecycleOwner, holder.stateObserver, vehicleState -> {
                    if (vehicleState == null) {
                        LogUtil.w(TAG, "observe#VehicleState11 is null!");
                        return;
                    }
                    LogUtil.d(TAG, "observe#vehicleStateUpdate seatsUi now, state = " + vehicleState);
                    // 分别刷新每个座椅状态
                    int mode = (int) holder.binding.inSeat1Control.tvFunctionName.getTag(R.id.vehicle_id_seat_warm_gear); // 获取对应暖风位状态
                    // A -1 gear is never overwritten, so a seat marked unavailable by the bits
                    // stays unavailable through every state update until the next bind.
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, vehicleState.getLeftFrontSeatHeatingDisplay());

                    }
                    mode = (int) holder.binding.inSeat1Control.tvFunctionName.getTag(R.id.vehicle_id_seat_ventilate_gear); // 获取对应通风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat1Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, vehicleState.getLeftFrontSeatVentilationDisplay());

                    }
                    mode = (int) holder.binding.inSeat2Control.tvFunctionName.getTag(R.id.vehicle_id_seat_warm_gear); // 获取对应暖风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, vehicleState.getRightFrontSeatHeatingDisplay());

                    }
                    mode = (int) holder.binding.inSeat2Control.tvFunctionName.getTag(R.id.vehicle_id_seat_ventilate_gear); // 获取对应通风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat2Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, vehicleState.getRightFrontSeatVentilationDisplay());

                    }

                    mode = (int) holder.binding.inSeat3Control.tvFunctionName.getTag(R.id.vehicle_id_seat_warm_gear); // 获取对应暖风位状态
                    LogUtil.d(TAG, "tag3Warm = " + mode + ", leftMidSeatHeatingDisplay = " + vehicleState.getLeftMidSeatHeatingDisplay());
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, vehicleState.getLeftMidSeatHeatingDisplay());

                    }
                    mode = (int) holder.binding.inSeat3Control.tvFunctionName.getTag(R.id.vehicle_id_seat_ventilate_gear); // 获取对应通风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat3Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, vehicleState.getLeftMidSeatVentilationDisplay());

                    }
                    mode = (int) holder.binding.inSeat4Control.tvFunctionName.getTag(R.id.vehicle_id_seat_warm_gear); // 获取对应暖风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_warm_gear, vehicleState.getRightMidSeatHeatingDisplay());

                    }
                    mode = (int) holder.binding.inSeat4Control.tvFunctionName.getTag(R.id.vehicle_id_seat_ventilate_gear); // 获取对应通风位状态
                    if (mode != -1) { // 如果座椅档位可用，则记录对应档位
                        holder.binding.inSeat4Control.tvFunctionName.setTag(R.id.vehicle_id_seat_ventilate_gear, vehicleState.getRightMidSeatVentilationDisplay());
                    }

                    // The switch's activated state picks which tag to show: activated shows
                    // ventilate gears, otherwise warm gears. This matches the choice the click
                    // handler makes after it flips the state.
                    boolean activated = holder.binding.ivSeatSwitch.isActivated();
                    int tagVisibleGear = R.id.vehicle_id_seat_warm_gear;
                    if (activated) {
                        tagVisibleGear = R.id.vehicle_id_seat_ventilate_gear;
                    }
                    int resSeat1 = VehicleUtils.getSeatDrawableResId(activated, (int) holder.binding.inSeat1Control.tvFunctionName.getTag(tagVisibleGear));
                    int resSeat2 = VehicleUtils.getSeatDrawableResId(activated, (int) holder.binding.inSeat2Control.tvFunctionName.getTag(tagVisibleGear));
                    int resSeat3 = VehicleUtils.getSeatDrawableResId(activated, (int) holder.binding.inSeat3Control.tvFunctionName.getTag(tagVisibleGear));
                    int resSeat4 = VehicleUtils.getSeatDrawableResId(activated, (int) holder.binding.inSeat4Control.tvFunctionName.getTag(tagVisibleGear));

                    // Seat 1 uses INVISIBLE and keeps its place in the layout, while seats 2 to 4
                    // use GONE and drop out of it. The check is on the drawable result: a -1 from
                    // getSeatDrawableResId hides the cell.
                    holder.binding.inSeat1Control.getRoot().setVisibility(resSeat1 == -1 ? View.INVISIBLE : View.VISIBLE);
                    if (resSeat1 != -1) {
                        holder.binding.inSeat1Control.ivFunctionIcon.setImageResource(resSeat1);
                    }
                    holder.binding.inSeat2Control.getRoot().setVisibility(resSeat2 == -1 ? View.GONE : View.VISIBLE);
                    // Counts the visible cells among seats 2, 3 and 4; a count of exactly 2
                    // triggers the resize below.
                    int bottomVisibleItems = 0;
                    if (resSeat2 != -1) {
                        bottomVisibleItems++;
                        holder.binding.inSeat2Control.ivFunctionIcon.setImageResource(resSeat2);
                    }
                    holder.binding.inSeat3Control.getRoot().setVisibility(resSeat3 == -1 ? View.GONE : View.VISIBLE);
                    if (resSeat3 != -1) {
                        bottomVisibleItems++;
                        holder.binding.inSeat3Control.ivFunctionIcon.setImageResource(resSeat3);
                    }
                    holder.binding.inSeat4Control.getRoot().setVisibility(resSeat4 == -1 ? View.GONE : View.VISIBLE);
                    if (resSeat4 != -1) {
                        bottomVisibleItems++;
                        holder.binding.inSeat4Control.ivFunctionIcon.setImageResource(resSeat4);
                    }
                    LogUtil.d(TAG, "bottomVisibleItems = " + bottomVisibleItems);
                    if (bottomVisibleItems == 2) {
                        // 调整一下尺寸，居中显示
                        LogUtil.d(TAG, "When 2 resize now!");
                        // The width is set as a raw value of 302 pixels and the group is centered;
                        // other counts leave the layout params as they are.
                        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.binding.llBottomSeats.getLayoutParams();
                        param.width = 302;
                        param.gravity = Gravity.CENTER;
                        holder.binding.llBottomSeats.setLayoutParams(param);
                    }
                });
            }
        }).onItemViewType((position, list) -> list.get(position).getViewType());
    }

    @Override
    public void dataMove(int fromPosition, int toPosition) {
        LogUtil.d(TAG, "dataMove#from=" + fromPosition + " to=" + toPosition);
        swap(fromPosition, toPosition);
    }


    @Override
    public void dataRemoveAt(int position) {
        LogUtil.d(TAG, "dataRemoveAt#position=" + position);
    }

    private PreInflateHelper getInflateHelper() {
        return mPreInflateHelper;
    }

    /**
     * Removes the observer a holder registered on an earlier bind, then registers the new one.
     */
    @SuppressWarnings("unchecked")
    private static <T> Observer<T> replaceObserver(LiveData<T> liveData, LifecycleOwner owner, @Nullable Observer<?> previous, Observer<T> observer) {
        if (previous != null) {
            liveData.removeObserver((Observer<T>) previous);
        }
        liveData.observe(owner, observer);
        return observer;
    }

    static class FirstVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionFirstBinding binding;

        public FirstVH(@NonNull VehicleItemFunctionFirstBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Marking the holder non-recyclable stops RecyclerView from putting it back in the
            // pool for reuse at another position; types 1 and 2 do this, and the others do not.
            setIsRecyclable(false);
        }
    }

    static class SecondVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionSecondBinding binding;

        public SecondVH(@NonNull VehicleItemFunctionSecondBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setIsRecyclable(false);
        }
    }

    static class ThirdVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionThirdBinding binding;

        public ThirdVH(@NonNull VehicleItemFunctionThirdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FourthVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionAcBinding binding;
        /**
         * Holds the observers from the last bind so the next bind can unregister them before
         * registering new ones.
         */
        private Observer<?> acTempObserver;
        private Observer<?> stateObserver;

        public FourthVH(@NonNull VehicleItemFunctionAcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FifthVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionFenceBinding binding;

        public FifthVH(@NonNull VehicleItemFunctionFenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class SeatVH extends RecyclerView.ViewHolder {
        private final VehicleItemFunctionSeatBinding binding;
        /**
         * Same role as in FourthVH, for the vehicle-state observer that refreshes the seat cells.
         */
        private Observer<?> stateObserver;

        public SeatVH(@NonNull VehicleItemFunctionSeatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * True only when the action icon is the add selector. Bind code uses it to enable the action
     * badge only for beans whose needDisplay is false.
     */
    private boolean isIconPlus() {
        return mActionDrawableResId == R.drawable.vehicle_selector_icon_add;
    }
}
