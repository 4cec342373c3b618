package com.mideto.group.bean.socket.ntf

/**
 * The group server's notice that it closed a member's connection, and why (type).
 */
class DisconnectNtf {
    var userId: Long = 0
    var type: String = ""
}
