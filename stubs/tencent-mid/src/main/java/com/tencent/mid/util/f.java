/*
 * Stand-in for the Tencent MID SDK (com.tencent.mid): its logger.
 */
package com.tencent.mid.util;

public class f {
}
