package com.mideto.group.bean.socket.bcst


/**
 * A group broadcast from the group server.
 */
class MemberSettingChangedBcst {
    var userId: Long = 0
    var nickName: String = ""
    var avatar: String = ""
}
