package com.dalleto.superapp.commom.network.model;

import com.dalleto.superapp.commom.network.model.base.newly.VehicleNewBaseResponse;

/**
 * Answer to a location or fence command.
 */
public class LocationResponse extends VehicleNewBaseResponse {
}
