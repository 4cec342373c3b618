package com.dalleto.superapp.commom.network.model;

/**
 * An item of the power info.
 */
public class PowerItem {
}
