/*
 * Shows the device rows in a RecyclerView built in code rather than inflated. The list travels
 * from newInstance through the fragment arguments to onCreateView, which hands it, with
 * R.layout.ez, to AssociatedDeviceAdapter.
 */
package com.braranor.ye.zhen.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braranor.ye.zhen.adapter.AssociatedDeviceAdapter;
import com.braranor.ye.zhen.bean.info.AssociateddeviceInfo;
import com.usmeew.ume.R;

import java.io.Serializable;
import java.util.List;

/**
 * The second earnings tab: the gains of the associated devices, one row per transaction.
 */
public class Equipment_Fragment extends Fragment {

    public static Equipment_Fragment newInstance(Context context, List<AssociateddeviceInfo> devices) {
        Equipment_Fragment fragment = new Equipment_Fragment();
        // Kept in the arguments, so a fragment that the system recreates still has its rows.
        Bundle arguments = new Bundle();
        // The cast needs a list whose runtime class implements Serializable, as ArrayList does;
        // any other list throws ClassCastException here.
        arguments.putSerializable("devices", (Serializable) devices);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // getArguments() is only non-null for instances built by newInstance. This is an unchecked
        // cast back to the list type, and a null list passed in reaches the adapter as null.
        List<AssociateddeviceInfo> devices = (List<AssociateddeviceInfo>) getArguments().getSerializable("devices");
        recyclerView.setAdapter(new AssociatedDeviceAdapter(R.layout.ez, devices));
        // Returned unattached; the fragment manager adds it to the container itself.
        return recyclerView;
    }
}
