/*
 * Tells a caller of AdManager whether a request came through: onSuccess when it did, showAdFail
 * when the ad or the remote switches could not be had.
 */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
