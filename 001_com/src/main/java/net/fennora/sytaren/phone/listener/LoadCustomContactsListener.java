package net.fennora.sytaren.phone.listener;

import java.util.List;

import net.fennora.sytaren.phone.model.CustomContact;

/**
 * Results of reading the contacts, on the main thread.
 */
public interface LoadCustomContactsListener {
    void loadContactsSuccess(List<CustomContact> contacts);

    void loadContactsFail();
}
