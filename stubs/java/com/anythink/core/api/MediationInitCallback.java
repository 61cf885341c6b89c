/* Stand-in for the TopOn (AnyThink) ads SDK, which is not served: init result of a network. */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String error);
}
