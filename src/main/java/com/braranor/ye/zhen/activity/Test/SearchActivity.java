package com.braranor.ye.zhen.activity.Test;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.braranor.ye.zhen.Event.LatLngEvent;
import com.braranor.ye.zhen.base.baseActivity;
import com.google.android.gms.maps.model.LatLng;
import com.usmeew.ume.R;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

/**
 * Picks a walking destination by address: the first place the Geocoder finds is posted as a
 * LatLngEvent, which MainActivity routes to, and the screen closes.
 */
public class SearchActivity extends baseActivity {

    private EditText input;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        input = findViewById(R.id.search_input);
        findViewById(R.id.search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String query = input.getText().toString().trim();
                if (!TextUtils.isEmpty(query)) {
                    search(query);
                }
            }
        });
    }

    /**
     * The Geocoder may go to the network, so it runs off the main thread; the event is posted on
     * the main thread, where MainActivity's subscriber expects it.
     */
    private void search(final String query) {
        final Geocoder geocoder = new Geocoder(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocationName(query, 1);
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
                final Address address = found == null || found.isEmpty() ? null : found.get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (address == null) {
                            showMessage(getString(R.string.search_not_found));
                            return;
                        }
                        EventBus.getDefault().post(new LatLngEvent(new LatLng(address.getLatitude(), address.getLongitude())));
                        finish();
                    }
                });
            }
        }).start();
    }
}
