/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud): the word heard and its score.
 */
package com.iflytek.cloud;

public class WakeuperResult {
    private final String keyword;
    private final int score;

    public WakeuperResult(String keyword, int score) {
        this.keyword = keyword;
        this.score = score;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getScore() {
        return score;
    }
}
