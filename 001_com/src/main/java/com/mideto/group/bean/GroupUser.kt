package com.mideto.group.bean

import android.location.Location

/**
 * A member of a group ride; location is set while the member shares it.
 */
class GroupUser {
    var userId: Long = 0
    var nickName: String = ""
    var avatar: String = ""
    var location: Location? = null
}
