/*
 * Sends a "/phone/start" message to every connected node, either at once with no layout in
 * translucent mode or when the user presses the button of its layout. Both paths go through
 * sendMessage, which lists connected nodes with nodeClient, shows the platform's open-on-phone
 * confirmation animation, then sends to each node. The first send that succeeds sets RESULT_OK and
 * finishes, which lets a caller that used request code 1099 close as well. With no connected node
 * only a toast is shown and the activity stays open.
 */
package com.milatro.wear.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.wear.activity.ConfirmationActivity;

import com.eyet.meinschiff.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

public class OpenOnPhoneActivity extends Activity implements View.OnClickListener {

    /**
     * Used only to list connected nodes. Messages go through a MessageClient fetched per send.
     */
    private NodeClient nodeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent startIntent = getIntent();
        // The extra defaults to true, so a launch that carries an intent without this extra sends
        // at once.
        boolean isTranslucentMode = startIntent != null && startIntent.getBooleanExtra("com.milatro.wear.activity.start_activity_translucent", true);

        if (!isTranslucentMode) {
            // The theme is set before setContentView so the layout is inflated with it.
            setTheme(android.R.style.Theme_DeviceDefault);

            setContentView(R.layout.activity_open_on_phone);

            View button = findViewById(R.id.open_on_phone_btn);
            button.setOnClickListener(this);

            String actionText = getIntent().getStringExtra("com.milatro.wear.activity.open_on_phone_action_text");

            // An empty or missing text leaves the label from the layout.
            if (!TextUtils.isEmpty(actionText)) {
                TextView tv = findViewById(R.id.open_on_phone_label_tv);
                tv.setText(actionText);
            }
        }

        // Created after the view setup but before the first sendMessage, which needs it.
        nodeClient = Wearable.getNodeClient(this);

        if (isTranslucentMode) {
            sendMessage("/phone/start", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        sendMessage("/phone/start", null);
    }

    private void sendMessage(final String path, final byte[] data) {
        Task<List<Node>> connectedNodes = nodeClient.getConnectedNodes();

        connectedNodes.addOnSuccessListener(new OnSuccessListener<List<Node>>() {
            @Override
            public void onSuccess(List<Node> nodes) {

                // With no node to send to, the activity is not finished and no result is set, so
                // the caller stays open.
                if (nodes == null || nodes.size() == 0) {
                    Toast.makeText(OpenOnPhoneActivity.this, getString(R.string.error_connection_no_device), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The confirmation is started as soon as nodes are found, before any send has
                // succeeded.
                Intent i = new Intent(OpenOnPhoneActivity.this, ConfirmationActivity.class);
                i.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                startActivity(i);

                MessageClient messageService = Wearable.getMessageClient(OpenOnPhoneActivity.this);

                for (Node node : nodes) {
                    // data is null at both call sites, so the message carries only its path.
                    messageService.sendMessage(node.getId(), path, data).addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
            }
        });
    }
}
