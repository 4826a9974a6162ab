// Stand-in for the push SDK's listener, which is not served: only the members this app calls.
package com.elronex.listener;

public interface SubscribedCallbackListener {

    void onSuccess(String subscriptionId);

    void onFailure(Throwable e);
}
