package net.fennora.sytaren.phone.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.phone.R;
import net.fennora.sytaren.phone.adapter.LayerPhoneContactAdapter;
import net.fennora.sytaren.phone.model.CustomContact;
import net.fennora.sytaren.theme.Theme;

/**
 * The contact list by index letter: the list, with a column of the letters at its side; a letter
 * scrolls to the first contact under it. Built once the page knows its size.
 */
public class LetterCustomContactContainer {
    private final Context context;
    private final ListView listView;
    private final List<CustomContact> contacts = new ArrayList<>();
    private final LayerPhoneContactAdapter adapter;
    private final LinearLayout letters;
    private boolean firstLoad = true;

    public LetterCustomContactContainer(Context context, ListView listView, int width, int height) {
        this.context = context;
        this.listView = listView;
        adapter = new LayerPhoneContactAdapter(context, contacts, false);
        listView.setAdapter(adapter);
        letters = new LinearLayout(context);
        letters.setOrientation(LinearLayout.VERTICAL);
        ViewGroup parent = (ViewGroup) listView.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(letters, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    Math.max(height, ViewGroup.LayoutParams.MATCH_PARENT), Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public int getContactSize() {
        return contacts.size();
    }

    /**
     * Shows these contacts (sorted by letter) instead of the ones before.
     */
    public void invalidContacts(List<CustomContact> list) {
        firstLoad = false;
        contacts.clear();
        contacts.addAll(list);
        adapter.notifyDataSetChanged();
        letters.removeAllViews();
        String last = null;
        for (int i = 0; i < contacts.size(); i++) {
            String letter = contacts.get(i).getLetter();
            if (letter.equals(last)) {
                continue;
            }
            last = letter;
            int position = i;
            TextView view = new TextView(context);
            view.setText(letter);
            view.setTextSize(12);
            view.setPadding(12, 2, 12, 2);
            view.setOnClickListener(v -> listView.setSelection(position));
            letters.addView(view);
        }
    }

    public void showView() {
        listView.setVisibility(View.VISIBLE);
        letters.setVisibility(View.VISIBLE);
    }

    public void onThemeChanged(Theme theme) {
        int color = theme.color(R.color.c_t1);
        for (int i = 0; i < letters.getChildCount(); i++) {
            ((TextView) letters.getChildAt(i)).setTextColor(color);
        }
        adapter.notifyDataSetChanged();
    }
}
