package com.seldetia.decorelink.base.util

/**
 * 标记需要蓝牙权限的方法
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BluetoothRequestPermission()
