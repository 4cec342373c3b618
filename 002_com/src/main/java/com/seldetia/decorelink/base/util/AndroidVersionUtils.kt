/*
 * Top-level flags telling whether the running device is at or above each Android release. Each
 * check is inclusive, so a newer device reports true for every older release too.
 */
package com.seldetia.decorelink.base.util

import android.os.Build

/**
 * Read on every access rather than stored, so values always reflect the current runtime.
 */
val isAndroid14: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

val isAndroid13: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

val isAndroid12: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

val isAndroid11: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

val isAndroid10: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

val isAndroid9: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

val isAndroid8: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

val isAndroid7: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

val isAndroid6: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

val isAndroid5: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
