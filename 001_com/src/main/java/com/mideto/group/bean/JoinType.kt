package com.mideto.group.bean

/**
 * How a group is joined: by anyone, or with the group's password.
 */
enum class JoinType {
    ALLIN,
    PASSWORD
}
