/*
 * Inflates the fragment_kaisuo layout and fills its step label and body text with the first step's
 * strings. kaisuoTwoFragment uses the same layout with the second step's strings.
 */
package com.braranor.ye.zhen.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.usmeew.ume.R;

/**
 * Page one of the unlock guide that ViewPagerDialogFragmnet shows.
 */
public class kaisuoOneFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_kaisuo, container, false);
        ((TextView) view.findViewById(R.id.kaisuo_step)).setText(R.string.kaisuo_step_one);
        ((TextView) view.findViewById(R.id.kaisuo_text)).setText(R.string.kaisuo_text_one);
        return view;
    }
}
