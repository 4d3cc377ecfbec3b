/*
 * Lists the bike gains in a RecyclerView created in code. newInstance stores the list in the
 * arguments, and onCreateView reads it back and gives it, with R.layout.ez, to
 * MyEquipmentGainsQuickAdapter.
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

import com.braranor.ye.zhen.adapter.MyEquipmentGainsQuickAdapter;
import com.braranor.ye.zhen.bean.MyEquipmentGainsBean;
import com.usmeew.ume.R;

import java.io.Serializable;
import java.util.List;

/**
 * The first earnings tab: the gains of the user's own bikes, one row per transaction.
 */
public class Guan_Fragment extends Fragment {

    public static Guan_Fragment newInstance(Context context, List<MyEquipmentGainsBean> gains) {
        Guan_Fragment fragment = new Guan_Fragment();
        // Kept in the arguments, so a fragment that the system recreates still has its rows.
        Bundle arguments = new Bundle();
        // The list's runtime class must implement Serializable, as ArrayList does, or this cast
        // throws ClassCastException.
        arguments.putSerializable("gains", (Serializable) gains);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The arguments exist only when the fragment came from newInstance. The cast is unchecked,
        // and a null list stored there is passed on to the adapter unchanged.
        List<MyEquipmentGainsBean> gains = (List<MyEquipmentGainsBean>) getArguments().getSerializable("gains");
        recyclerView.setAdapter(new MyEquipmentGainsQuickAdapter(R.layout.ez, gains));
        // Not attached here; the fragment manager places the returned view in the container.
        return recyclerView;
    }
}
