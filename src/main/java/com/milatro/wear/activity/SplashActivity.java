/*
 * Entry screen that asks the connected phone for the countdown state and routes to the matching
 * activity. It registers itself as a DataClient listener, sends "/phone/request_countdown" to
 * every connected node, and waits for a data change whose map carries the on-ship flag and the
 * countdown value. If listing nodes fails or finds none, it shows a toast, unregisters and
 * finishes. When data arrives it chooses CountdownActivity or CountdownNotAvailableActivity,
 * unregisters and starts it.
 */
package com.milatro.wear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.eyet.meinschiff.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

public class SplashActivity extends Activity implements DataClient.OnDataChangedListener {
    private DataClient dataClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        dataClient = Wearable.getDataClient(this);

        // Registered before any request goes out, so a data change caused by the request is not
        // missed.
        dataClient.addListener(this);

        //send requests
        Task<List<Node>> connectedNodes = Wearable.getNodeClient(this).getConnectedNodes();

        connectedNodes.addOnSuccessListener(new OnSuccessListener<List<Node>>() {
            @Override
            public void onSuccess(List<Node> nodes) {
                sendToNodes(nodes, "/phone/request_countdown", null);
            }
        });

        connectedNodes.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(SplashActivity.this, getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
                dataClient.removeListener(SplashActivity.this);
                finish();
            }
        });
    }

    /**
     * Messages are sent without listeners; the answer is observed only through onDataChanged.
     */
    private void sendToNodes(List<Node> nodes, final String path, final byte[] data) {
        if (nodes == null || nodes.size() == 0) {
            Toast.makeText(SplashActivity.this, getString(R.string.error_connection_no_device), Toast.LENGTH_SHORT).show();
            dataClient.removeListener(this);
            finish();
            return;
        }

        MessageClient messageService = Wearable.getMessageClient(this);

        for (Node node : nodes) {
            messageService.sendMessage(node.getId(), path, data);
        }
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        long countdown = 0;
        boolean userOnShip = false;
        // Each event overwrites both values, so with several events in one buffer the last one
        // decides.
        for (DataEvent event : dataEventBuffer) {
            DataMap dataItem = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
            userOnShip = dataItem.getBoolean("com.milatro.shared.is_user_on_ship", false);
            countdown = dataItem.getLong("com.milatro.shared.countdown_expires_on");
        }

        Intent intent;

        // Being on the ship takes precedence over any countdown value; e.g. on-ship true with a
        // countdown of 5000 still routes to CountdownNotAvailableActivity, with the flag passed
        // on.
        if (userOnShip) {
            intent = new Intent(this, CountdownNotAvailableActivity.class);
            intent.putExtra("com.milatro.shared.is_user_on_ship", true);
        } else if(countdown <= 0) {
            intent = new Intent(this, CountdownNotAvailableActivity.class);
        } else {
            intent = new Intent(this, CountdownActivity.class);
            intent.putExtra("com.milatro.shared.countdown_expires_on", countdown);
        }

        // Unregistered before starting the next screen, so later data changes do not start further
        // activities from this listener.
        dataClient.removeListener(this);

        startActivity(intent);
    }
}
