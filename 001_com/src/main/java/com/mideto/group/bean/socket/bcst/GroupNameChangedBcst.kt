package com.mideto.group.bean.socket.bcst


/**
 * A group broadcast from the group server.
 */
class GroupNameChangedBcst {
    var roomId: Long = 0
    var userId: Long = 0
    var name: String = ""
}
