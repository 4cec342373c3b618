package com.seldetia.decorelink.base.util

/**
 * A task for ThreadPoolManager, named after what it does.
 */
abstract class CustomRunnable(val name: String) : Runnable
