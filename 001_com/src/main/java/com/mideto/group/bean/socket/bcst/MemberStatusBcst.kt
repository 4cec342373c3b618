package com.mideto.group.bean.socket.bcst

import com.mideto.group.bean.GroupUser

/**
 * A group broadcast from the group server.
 */
class MemberStatusBcst {
    var groupUser: GroupUser? = null
    var roomId: Long = 0
}
