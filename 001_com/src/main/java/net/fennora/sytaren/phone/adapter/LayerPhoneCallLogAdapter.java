package net.fennora.sytaren.phone.adapter;

import android.content.Context;
import android.provider.CallLog;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.fennora.sytaren.phone.R;
import net.fennora.sytaren.phone.model.CallLogUnit;
import net.fennora.sytaren.phone.utils.PhoneUtils;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * The call log on the car's phone page: name (or number), kind and time; a tap calls back.
 */
public class LayerPhoneCallLogAdapter extends BaseAdapter {
    private final Context context;
    private final List<CallLogUnit> units;

    public LayerPhoneCallLogAdapter(Context context, List<CallLogUnit> units) {
        this.context = context;
        this.units = units;
    }

    @Override
    public int getCount() {
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return position < units.size() ? units.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_layer_phone_entry, parent, false);
        CallLogUnit unit = units.get(position);
        TextView name = view.findViewById(R.id.tv_phone_entry_name);
        TextView detail = view.findViewById(R.id.tv_phone_entry_detail);
        name.setText(TextUtils.isEmpty(unit.getName()) ? unit.getNumber() : unit.getName());
        int kind = unit.getType() == CallLog.Calls.MISSED_TYPE ? R.string.phone_call_missed
                : unit.getType() == CallLog.Calls.OUTGOING_TYPE ? R.string.phone_call_outgoing : R.string.phone_call_incoming;
        detail.setText(context.getString(kind) + "  " + DateUtils.getRelativeTimeSpanString(unit.getDate()));
        int color = ThemeManager.get().getTheme(context).color(R.color.c_t1);
        name.setTextColor(unit.getType() == CallLog.Calls.MISSED_TYPE ? 0xFFE53935 : color);
        detail.setTextColor(color);
        view.setOnClickListener(v -> PhoneUtils.clickCallPhone(context, unit.getName(), unit.getNumber(), 2));
        return view;
    }
}
