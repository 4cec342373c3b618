/*
 * Package-private class with no fields or methods.
 */
package com.tencent.cdp;

class HttpURLConnectionHelper {
}
