/*
 * Stand-in for the Tencent MID SDK (com.tencent.mid): a stored check-point of a device id store.
 */
package com.tencent.mid.b;

public class a_2 {
}
