package com.taldavia.myapplication9998.common;

/**
 * Values shared by all API subscribers.
 */
public class HB_JW_CommonInterface {
    /**
     * Re-login attempts since the last successful login (see HB_JW_DefaultDisposableSubscriber).
     */
    public static int retryCount = 0;
}
