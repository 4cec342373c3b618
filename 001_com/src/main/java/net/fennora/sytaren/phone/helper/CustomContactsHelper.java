package net.fennora.sytaren.phone.helper;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.phone.listener.LoadCustomContactsListener;
import net.fennora.sytaren.phone.model.CustomContact;
import net.fennora.sytaren.utils.L;

/**
 * The phone's contacts, read off the main thread and kept sorted by index letter and name; T9
 * input searches them by number or by the keypad digits of the name.
 */
public class CustomContactsHelper {
    private static final String TAG = "CustomContactsHelper";
    private static final CustomContactsHelper INSTANCE = new CustomContactsHelper();

    private final List<CustomContact> contacts = Collections.synchronizedList(new ArrayList<>());
    private List<CustomContact> searchContacts;
    private volatile LoadCustomContactsListener listener;
    private volatile boolean loaded;

    public static CustomContactsHelper getInstance() {
        return INSTANCE;
    }

    public void setListener(LoadCustomContactsListener listener) {
        this.listener = listener;
    }

    public List<CustomContact> getCustomContactList() {
        synchronized (contacts) {
            return new ArrayList<>(contacts);
        }
    }

    public List<CustomContact> getmSearchContacts() {
        return searchContacts;
    }

    /**
     * Sets the search results for the typed keypad digits; no input clears them.
     */
    public void parseT9InputSearchContacts(String key) {
        if (key == null || key.isEmpty()) {
            searchContacts = null;
            return;
        }
        List<CustomContact> result = new ArrayList<>();
        for (CustomContact contact : getCustomContactList()) {
            if (contact.matchesT9(key)) {
                result.add(contact);
            }
        }
        searchContacts = result;
    }

    /**
     * Forgets a previous search.
     */
    public void resetConstants() {
        searchContacts = null;
    }

    /**
     * Reads the contacts unless they are loaded already; the listener hears the list either way.
     * The filter, when not empty, keeps only contacts it finds by T9.
     */
    public void loadContacts(Context context, String filter) {
        if (loaded) {
            List<CustomContact> list = getCustomContactList();
            if (filter != null && !filter.isEmpty()) {
                parseT9InputSearchContacts(filter);
                list = searchContacts;
            }
            List<CustomContact> result = list;
            CBThreadPoolExecutor.runOnMainThread(() -> {
                LoadCustomContactsListener l = listener;
                if (l != null) {
                    l.loadContactsSuccess(result);
                }
            });
            return;
        }
        read(context, filter);
    }

    /**
     * Reads the contacts again when force is set or they were never read.
     */
    public void loadContactsByForce(boolean force) {
        if (force || !loaded) {
            read(MainApplication.getInstance());
        } else {
            loadContacts(MainApplication.getInstance(), "");
        }
    }

    private void read(Context context) {
        read(context, null);
    }

    private void read(Context context, String filter) {
        Context app = context.getApplicationContext();
        CBThreadPoolExecutor.runOnSubThread(() -> {
            List<CustomContact> list = new ArrayList<>();
            boolean ok;
            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            try (Cursor cursor = app.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection, null, null, null)) {
                ok = cursor != null;
                while (cursor != null && cursor.moveToNext()) {
                    list.add(new CustomContact(cursor.getString(0), cursor.getString(1)));
                }
            } catch (RuntimeException e) {
                L.e(TAG, "loadContacts: " + e);
                ok = false;
            }
            list.sort((a, b) -> {
                int byLetter = "#".equals(a.getLetter()) == "#".equals(b.getLetter())
                        ? a.getLetter().compareTo(b.getLetter()) : ("#".equals(a.getLetter()) ? 1 : -1);
                return byLetter != 0 ? byLetter : a.getName().compareToIgnoreCase(b.getName());
            });
            synchronized (contacts) {
                contacts.clear();
                contacts.addAll(list);
            }
            loaded = ok;
            boolean success = ok;
            List<CustomContact> found = list;
            if (success && filter != null && !filter.isEmpty()) {
                parseT9InputSearchContacts(filter);
                found = searchContacts;
            }
            List<CustomContact> result = found;
            CBThreadPoolExecutor.runOnMainThread(() -> {
                LoadCustomContactsListener l = listener;
                if (l == null) {
                    return;
                }
                if (success) {
                    l.loadContactsSuccess(result);
                } else {
                    l.loadContactsFail();
                }
            });
        });
    }
}
