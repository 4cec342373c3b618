/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): a recognition result as JSON,
 * {"text":{"ws":[{"cw":[{"w":"..."}]},...]}}, one ws entry per character heard.
 */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
