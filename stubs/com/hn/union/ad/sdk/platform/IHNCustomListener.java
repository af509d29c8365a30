/*
 * Stand-in for the HN union ad SDK (not the real SDK): the answer to requestCustomData.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String result);

    void onFail(String errMsg);
}
