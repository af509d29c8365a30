/*
 * Stand-in for the HN union ad SDK (not the real SDK): the answer of the quit flow.
 */
package com.hn.union.hnu.spg.intface;

public interface IHNQuitResultListener {
    void onQuit();

    void onCancel();
}
