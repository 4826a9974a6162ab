// Stand-in for the push SDK's listener, which is not served: only the members this app calls.
package com.elronex.listener;

public interface UnsubscribedListener {

    void onSuccess();

    void onFailure(Throwable e);
}
