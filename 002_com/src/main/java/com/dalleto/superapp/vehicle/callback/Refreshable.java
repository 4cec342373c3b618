/*
 * Lets a host ask a page to reload its data; BookTripFragment refetches its booking.
 */
package com.dalleto.superapp.vehicle.callback;

public interface Refreshable {
    void refreshPage();
}
