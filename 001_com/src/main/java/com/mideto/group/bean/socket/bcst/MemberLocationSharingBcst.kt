package com.mideto.group.bean.socket.bcst

import com.mideto.group.bean.GroupUser

/**
 * A group broadcast from the group server.
 */
class MemberLocationSharingBcst {
    var groupUser: GroupUser? = null
    var locationSharing: Long = 0
}
