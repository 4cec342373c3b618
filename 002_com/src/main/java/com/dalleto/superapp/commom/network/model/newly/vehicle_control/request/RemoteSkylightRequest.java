package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote sunroof command.
 */
public class RemoteSkylightRequest {
}
