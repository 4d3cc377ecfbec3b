package com.braranor.ye.zhen.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.usmeew.ume.R;

/**
 * The list footer shown while the next page loads, when it failed, and when there is no more:
 * the layout and the ids of its three states, which LoadMoreView asks for.
 */
public class LoadMoreFooterView extends LoadMoreView {

    public int getLayoutId() {
        return R.layout.load_more_footer;
    }

    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
