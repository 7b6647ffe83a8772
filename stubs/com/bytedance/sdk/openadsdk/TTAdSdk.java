// Stand-in for the Pangle ad SDK (an ad service, not rebuilt): only the start callback the code uses.
package com.bytedance.sdk.openadsdk;

/**
 * Unlike Pangle's TTAdSdk, which has static methods to initialise and start the SDK, this stub has
 * no methods at all.
 */
public final class TTAdSdk {
    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
