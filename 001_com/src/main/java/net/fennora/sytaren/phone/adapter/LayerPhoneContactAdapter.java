package net.fennora.sytaren.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.fennora.sytaren.phone.R;
import net.fennora.sytaren.phone.model.CustomContact;
import net.fennora.sytaren.phone.utils.PhoneUtils;
import net.fennora.sytaren.theme.ThemeManager;

/**
 * Contacts with their number; a tap calls. In a search list the typed digits are cleared after the
 * call.
 */
public class LayerPhoneContactAdapter extends BaseAdapter {
    private final Context context;
    private final List<CustomContact> contacts;
    private final boolean searchList;
    private Runnable clearInputListener;

    public LayerPhoneContactAdapter(Context context, List<CustomContact> contacts, boolean searchList) {
        this.context = context;
        this.contacts = contacts;
        this.searchList = searchList;
    }

    public void setClearInputListener(Runnable clearInputListener) {
        this.clearInputListener = clearInputListener;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_layer_phone_entry, parent, false);
        CustomContact contact = contacts.get(position);
        TextView name = view.findViewById(R.id.tv_phone_entry_name);
        TextView detail = view.findViewById(R.id.tv_phone_entry_detail);
        name.setText(contact.getName());
        detail.setText(contact.getNumber());
        int color = ThemeManager.get().getTheme(context).color(R.color.c_t1);
        name.setTextColor(color);
        detail.setTextColor(color);
        view.setOnClickListener(v -> {
            PhoneUtils.clickCallPhone(context, contact.getName(), contact.getNumber(), 1);
            if (searchList && clearInputListener != null) {
                clearInputListener.run();
            }
        });
        return view;
    }
}
