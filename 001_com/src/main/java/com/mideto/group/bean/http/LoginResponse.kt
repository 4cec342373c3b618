package com.mideto.group.bean.http

/**
 * The group server's answer to a login, as MemoryCache keeps it.
 */
class LoginResponse
