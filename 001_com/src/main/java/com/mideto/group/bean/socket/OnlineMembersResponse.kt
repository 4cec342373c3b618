package com.mideto.group.bean.socket

import com.mideto.group.bean.GroupUser

class OnlineMembersResponse {
    var onlineList: List<GroupUser>? = null
}
