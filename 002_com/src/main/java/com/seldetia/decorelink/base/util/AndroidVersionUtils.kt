package com.seldetia.decorelink.base.util

import android.os.Build

/**
 * Each flag is a lower bound read on every access, so it stays true on all later releases.
 */
val isAndroid14: Boolean
    get() = Build.VERSION.SDK_INT >= 34

val isAndroid13: Boolean
    get() = Build.VERSION.SDK_INT >= 33

val isAndroid12: Boolean
    get() = Build.VERSION.SDK_INT >= 31

val isAndroid11: Boolean
    get() = Build.VERSION.SDK_INT >= 30

val isAndroid10: Boolean
    get() = Build.VERSION.SDK_INT >= 29

val isAndroid9: Boolean
    get() = Build.VERSION.SDK_INT >= 28

/**
 * 26 is the first Android 8 level, so 8.0 and 8.1 both count.
 */
val isAndroid8: Boolean
    get() = Build.VERSION.SDK_INT >= 26

val isAndroid7: Boolean
    get() = Build.VERSION.SDK_INT >= 24

val isAndroid6: Boolean
    get() = Build.VERSION.SDK_INT >= 23

val isAndroid5: Boolean
    get() = Build.VERSION.SDK_INT >= 21
