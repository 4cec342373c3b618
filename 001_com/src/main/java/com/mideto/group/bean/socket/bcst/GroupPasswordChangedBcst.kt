package com.mideto.group.bean.socket.bcst

import com.mideto.group.bean.JoinType

/**
 * A group broadcast from the group server.
 */
class GroupPasswordChangedBcst {
    var roomId: Long = 0
    var joinType: JoinType? = null
    var joinPasswd: String = ""
}
