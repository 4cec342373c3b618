package com.dalleto.superapp.commom.network.model.newly.mine;

/**
 * An order of the user.
 */
public class GetOrdersByPhoneData {
}
