package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote temperature command.
 */
public class RemoteTemperatureRequest {
}
