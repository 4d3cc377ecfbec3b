/*
 * Binds a MonthlyCardManage screen to its layout: the constructor looks up eleven views by
 * resource id under the source view, stores each in a field of the target, and sends clicks on
 * fanhui, change and cancel to the target's single onViewClicked handler. Those three clickable
 * views are also kept here so unbind can take their listeners off again. Construction must come
 * first and unbind may run only once, on the UI thread; it nulls every field it set and then drops
 * the target, so a second call throws.
 */
package com.braranor.ye.zhen.activity.Wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.usmeew.ume.R;

public class MonthlyCardManage_ViewBinding<T extends MonthlyCardManage> implements Unbinder {
    /**
     * Held from construction until unbind; null means the bindings are cleared, and any later
     * unbind throws.
     */
    protected T target;

    /**
     * Kept only so unbind can remove this view's listener, because unbind nulls target.fanhui
     * before it gets to the listeners.
     */
    private View viewFanhui;

    private View viewChange;

    private View viewCancel;

    @UiThread
    public MonthlyCardManage_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method when the layout has no
        // view with this id, so a layout mismatch shows up at bind time and not as a null later;
        // castView then checks the view's type separately.
        view = Utils.findRequiredView(source, R.id.k2, "field 'fanhui' and method 'onViewClicked'");
        target.fanhui = Utils.castView(view, R.id.k2, "field 'fanhui'", ImageView.class);
        viewFanhui = view;
        // The debouncing listener ignores a repeat click that arrives before the first has been
        // handled; all three clickable views call the same handler, which must tell them apart by
        // v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and type-checked in one call; they get no listener and no
        // saved reference.
        target.title = Utils.findRequiredViewAsType(source, R.id.x_, "field 'title'", TextView.class);
        target.titleContent = Utils.findRequiredViewAsType(source, R.id.xc, "field 'titleContent'", TextView.class);
        target.imHelp = Utils.findRequiredViewAsType(source, R.id.m7, "field 'imHelp'", ImageView.class);
        target.baiRelativeLayout = Utils.findRequiredViewAsType(source, R.id.ep, "field 'baiRelativeLayout'", RelativeLayout.class);
        target.mcAmount = Utils.findRequiredViewAsType(source, R.id.pf, "field 'mcAmount'", TextView.class);
        target.acAmount = Utils.findRequiredViewAsType(source, R.id.db, "field 'acAmount'", TextView.class);
        target.mcDay = Utils.findRequiredViewAsType(source, R.id.pg, "field 'mcDay'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.tb, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.h4, "field 'change' and method 'onViewClicked'");
        target.change = Utils.castView(view, R.id.h4, "field 'change'", TextView.class);
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gc, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.gc, "field 'cancel'", TextView.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Stops a double unbind, since the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fanhui = null;
        target.title = null;
        target.titleContent = null;
        target.imHelp = null;
        target.baiRelativeLayout = null;
        target.mcAmount = null;
        target.acAmount = null;
        target.mcDay = null;
        target.recycler = null;
        target.change = null;
        target.cancel = null;

        // Each anonymous listener captures target, so removing the listeners stops these views
        // from keeping a reference to the screen.
        viewFanhui.setOnClickListener(null);
        viewFanhui = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;

        // Cleared last, so the guard above throws on any later call.
        this.target = null;
    }
}
