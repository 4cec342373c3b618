package com.dalleto.superapp.commom.network.model.newly.vehicle_control.request;

/**
 * A remote air-conditioning function command.
 */
public class RemoteAcFunctionRequest {
}
