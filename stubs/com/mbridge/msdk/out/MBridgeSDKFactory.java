/*
 * Stand-in for com.mbridge.msdk.oversea (Mintegral), which no registry reached here serves: the SDK
 * factory through which the app sets consent.
 */
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
