/*
 * Holds a compile-time switch for fault logging, currently set off.
 */
package com.seldetia.decorelink

object SwitchUtil {
    const val FAULT_LOG_SWITCH: Boolean = false

}
