package com.mideto.group.bean.socket.bcst

import android.location.Location

/**
 * A group broadcast from the group server.
 */
class MemberReportLocationBcst {
    var userId: Long = 0
    var location: Location? = null
}
