/*
 * Shows a dialog fragment that pages through two fixed fragments, with a row of dot indicators and
 * a finish button that closes it. onCreateView reads the type argument, inflates the layout and
 * finds the pager, button and dot container. It then calls setupViewPager, which builds the dots
 * and the adapter and keeps the dots and the button in step with the current page. onStop notifies
 * an optional DismissListener.
 */
package com.braranor.ye.zhen.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.braranor.ye.zhen.Fragment.kaisuoOneFragment;
import com.braranor.ye.zhen.Fragment.kaisuoTwoFragment;
import com.usmeew.ume.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerDialogFragmnet extends DialogFragment implements View.OnClickListener {

    /**
     * Captured in onAttach and used to inflate the layout, so it is set before onCreateView runs.
     */
    private Context context;
    private ImageButton finishButton;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    /**
     * 类型
     */
    private int type = 0;

    /**
     * 解锁页面
     */
    private void setupViewPager() {
        // The finish button is the only view given this listener, so onClick can dismiss without
        // checking the view id.
        finishButton.setOnClickListener(this);

        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        fragments.add(new kaisuoOneFragment());
        fragments.add(new kaisuoTwoFragment());

        // Dots are added before the adapter is set, so onPageSelected finds one child per page.
        initIndicators(fragments);

        // The child fragment manager ties the pages to this dialog's lifecycle rather than to the
        // activity's.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The finish button appears only on the last page; with two pages, position 1
                // shows it and position 0 hides it while keeping its space.
                if (position == fragments.size() - 1) {
                    finishButton.setVisibility(View.VISIBLE);
                } else {
                    finishButton.setVisibility(View.INVISIBLE);
                }

                // Every dot is reset on each page change: the dot at the selected index gets the
                // highlighted drawable and all others the plain one, so child i of indicatorLayout
                // must match page i.
                int size = indicatorLayout.getChildCount();
                for (int i = 0; i < size; i++) {
                    ImageView iv = (ImageView) indicatorLayout.getChildAt(i);
                    if (i == position) {
                        iv.setImageResource(R.drawable.cm);
                    } else {
                        iv.setImageResource(R.drawable.cl);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The type goes into the arguments bundle so it survives the fragment being recreated;
     * onCreateView reads it back.
     */
    public static ViewPagerDialogFragmnet newInstance(int type) {
        ViewPagerDialogFragmnet viewPagerDialogFragmnet = new ViewPagerDialogFragmnet();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        viewPagerDialogFragmnet.setArguments(bundle);

        return viewPagerDialogFragmnet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        // Without arguments, type stays 0.
        if (bundle != null) {
            type = bundle.getInt("type");
        }


        View dialogView = View.inflate(context, R.layout.cm, null);

        viewPager = dialogView.findViewById(R.id.zz);
        finishButton = dialogView.findViewById(R.id.li);
        indicatorLayout = dialogView.findViewById(R.id.a00);

        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog background.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // This flag is set on the host activity, not on this dialog.
        getActivity().setFinishOnTouchOutside(true);

        // Must follow the findViewById calls, since setupViewPager and initIndicators use the
        // button and the dot container.
        setupViewPager();

        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * 页的适配器
     */
    public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
        private List<android.support.v4.app.Fragment> fragments = new ArrayList<>();

        public ViewPagerFragmentAdapter(FragmentManager fm, List<android.support.v4.app.Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {

            // Returns the pre-built instance for that position, so the list order sets the page
            // order.
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments != null ? fragments.size() : 0;
        }
    }




    @Override
    public void onStop() {
        super.onStop();
        // Runs whenever the fragment stops, which includes dismissal and also the host going to
        // the background.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 初始化
     */
    public void initIndicators(List<Fragment> fragments) {
        // Adds one dot per page; with a single page no page change ever reveals the finish button,
        // so it is shown here at once.
        for (int i = 0; i < fragments.size(); i++) {
            addIndicator(i);
        }
        if (fragments.size() == 1){//只有一页时直接显示完成按钮
            finishButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化小圆点
     */
    private void addIndicator(int position) {
        // Margins are 15 pixels on each side; the first dot starts highlighted because the pager
        // opens on page 0, matching the drawable onPageSelected uses for the current page.
        ImageView iv = new ImageView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(15, 15, 15, 15);
        iv.setLayoutParams(lp);

        if (position == 0) {
            iv.setImageResource(R.drawable.cm);
        } else {
            iv.setImageResource(R.drawable.cl);
        }

        indicatorLayout.addView(iv);
    }

    private DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
