/*
 * Shows each shared key (DLICCEKey) as a list row: the key's start and end times are parsed from a
 * compact UTC stamp and shown as a validity range, and permission bits in the first two bytes of
 * its kpre array become up to six text labels. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it. Each bind first hides all six label views and then shows only as many
 * as there are labels, so a recycled row never keeps labels from an earlier key. formatTime builds
 * new formatters on every call and shares no state.
 */
package com.dalleto.superapp.vehicle.bluetoothkey.key;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.vehicle.databinding.VehicleLayoutSharedKeyBinding;
import com.seldetia.decorelink.sdk.bean.keys.DLICCEKey;
import com.xuexiang.xutil.data.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SharedKeysAdapter extends BaseQuickAdapter<DLICCEKey, SharedKeysAdapter.SharedKeyVH> {
    /**
     * Holds the row's view binding so each bind reaches the validity text and the six label views
     * without looking them up.
     */
    static class SharedKeyVH extends RecyclerView.ViewHolder {
        private final VehicleLayoutSharedKeyBinding binding;

        public SharedKeyVH(VehicleLayoutSharedKeyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Returns null when the text does not match the pattern. 'T' and 'Z' are literals, and the
     * value is read as UTC. Output takes the form "yyyy.MM.dd HH:mm".
     */
    private String formatTime(String originTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.getDefault());
        // Parsing in UTC makes the trailing Z literal mean an absolute instant rather than
        // device-local time.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(originTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // date stays null when parsing threw, so a bad stamp falls through to return null.
        if (date != null) {
            // This second formatter has no time zone set and so uses the device default, which
            // means the UTC instant is shown in local time.
            simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
            return DateUtils.date2String(date, simpleDateFormat);
        }
        return null;
    }

    @Override
    protected void onBindViewHolder(SharedKeyVH holder, int position, DLICCEKey item) {
        if (item == null) {
            return;
        }
        String startTime = formatTime(item.getStartTime());
        String endTime = formatTime(item.getEndTime());
        LogUtil.d("SharedKeysAdapter", "key id=" + item.getKeyID() + ", startTime=" + startTime + ", endTime=" + endTime);
        holder.binding.tvPeriodOfValidity.setText(startTime + "~" + endTime);
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(0, holder.binding.tvAbility1);
        textViewList.add(1, holder.binding.tvAbility2);
        textViewList.add(2, holder.binding.tvAbility3);
        textViewList.add(3, holder.binding.tvAbility4);
        textViewList.add(4, holder.binding.tvAbility5);
        textViewList.add(5, holder.binding.tvAbility6);
        // INVISIBLE rather than GONE keeps the six slots' layout space, and resetting every slot
        // here clears labels left by the key previously bound to a recycled row.
        textViewList.forEach(x -> x.setVisibility(View.INVISIBLE));
        if (item.getKpre() != null) {
            List<String> directiveList = new ArrayList<>();
            // Reads indexes 0 and 1, so kpre must hold at least two bytes.
            byte kpre0 = item.getKpre()[0];
            byte kpre1 = item.getKpre()[1];
            LogUtil.d("SharedKeysAdapter", "byte0=" + kpre0 + ", byte1=" + kpre1);
            // Bytes are signed, but masking against an int still isolates one bit: for kpre0 =
            // (byte) 0xC9 (−55), & 0x01 gives 1, & 0x08 gives 8 and & 0x40 gives 0x40.
            if ((kpre0 & 0x01) == 0x01) {
                directiveList.add("车门开锁");
                directiveList.add("车门闭锁");
            }
            // kpre1Temp is reused below for the byte-0 checks despite its name.
            int kpre1Temp = kpre1 & 0x02;
            LogUtil.d("SharedKeysAdapter", "byte1 车窗开锁=" + kpre1Temp);
            if (kpre1Temp == 0x02) {
                directiveList.add("车窗开锁");
                directiveList.add("车窗闭锁");
            }
            kpre1Temp = kpre0 & 0x08;
            LogUtil.d("SharedKeysAdapter", "byte0 尾门开锁=" + kpre1Temp);
            if (kpre1Temp == 0x08) {
                directiveList.add("尾门开锁");
            }
            kpre1Temp = kpre0 & 0x40;
            LogUtil.d("SharedKeysAdapter", "byte0 闪灯鸣笛=" + kpre1Temp);
            if (kpre1Temp == 0x40) {
                directiveList.add("闪灯鸣笛");
            }

            // The labels come in a fixed order, door, window, tail door, then flash and horn, and
            // at most 2+2+1+1 = 6 can be added, which matches the six views. For example, kpre0 =
            // 0x09 with kpre1 = 0x00 fills slots 0–2 with the two door labels and the tail-door
            // label.
            for (int i = 0; i < directiveList.size(); i++) {
                textViewList.get(i).setVisibility(View.VISIBLE);
                textViewList.get(i).setText(directiveList.get(i));
            }
        }
    }

    @Override
    protected SharedKeyVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SharedKeyVH(VehicleLayoutSharedKeyBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
