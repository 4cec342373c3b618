package com.mideto.group.bean.socket.bcst

import com.mideto.group.bean.DestinationChangeType
import com.mideto.group.bean.GroupDestination

/**
 * A group broadcast from the group server.
 */
class GroupDestinationChangedBcst {
    var roomId: Long = 0
    var userId: Long = 0
    var type: DestinationChangeType? = null
    var dest: GroupDestination? = null
}
