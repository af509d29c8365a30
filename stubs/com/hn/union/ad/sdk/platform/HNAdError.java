/*
 * Stand-in for the HN union ad SDK (not the real SDK): the error handed to onAdFailed.
 */
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final String msg;

    public HNAdError(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "HNAdError: " + msg;
    }
}
