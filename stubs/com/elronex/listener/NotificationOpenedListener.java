// Stand-in for the push SDK's listener, which is not served: only the members this app calls.
package com.elronex.listener;

import com.elronex.NotificationOpenedResult;

public interface NotificationOpenedListener {

    void notificationOpened(NotificationOpenedResult result);
}
