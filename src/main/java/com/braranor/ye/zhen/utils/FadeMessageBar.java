/*
 * Shows a bar with an optional icon and text that fades in over 500 ms, stays until 3500 ms after
 * the latest show call, then fades out over 500 ms and goes GONE. Both constructors pass a root
 * view to findViews, which finds the bar, text and icon views and builds the two animations and
 * the Handler. show, the pending hideRunnable and the fade-out listener share the showing flag. A
 * repeat show while showing skips the fade-in and only reposts the hide, and the listener clears
 * the flag once the bar is gone.
 */
package com.braranor.ye.zhen.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.usmeew.ume.R;

/**
 * 淡入淡出的信息条
 */
public class FadeMessageBar {
    private static final int FADE_DURATION_MS = 500;
    private static final int HIDE_DELAY_MS = 3500;

    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    private ImageView iconView;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            barView.startAnimation(fadeOutAnimation);
        }
    };
    /**
     * Built in findViews with new Handler(), so it uses the looper of the constructing thread, and
     * hideRunnable runs on that thread.
     */
    private Handler handler;

    /** 信息条布局 */
    private View barView;
    /** 显示文本 */
    private TextView textView;
    /** 是否显示 */
    private boolean showing;

    /**
     * Text and icon are looked up under the passed root rather than under the found bar view. The
     * bar starts GONE so nothing shows before the first show call.
     */
    private void findViews(final View barView) {
        this.barView = barView.findViewById(R.id.hr);
        this.barView.setVisibility(View.GONE);
        this.textView = barView.findViewById(R.id.wl);
        this.iconView = barView.findViewById(R.id.lx);

        this.fadeInAnimation = new AlphaAnimation(0f, 1f);
        this.fadeInAnimation.setDuration(FADE_DURATION_MS);

        this.fadeOutAnimation = new AlphaAnimation(1f, 0f);
        this.fadeOutAnimation.setDuration(FADE_DURATION_MS);
        this.fadeOutAnimation.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(final Animation animation) {
                FadeMessageBar.this.barView.setVisibility(View.GONE);
                FadeMessageBar.this.showing = false;
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {
            }

            @Override
            public void onAnimationStart(final Animation animation) {
            }
        });

        this.handler = new Handler();
    }

    /**
     * With a non-null parent, inflate attaches the layout to the content view and returns that
     * parent, so findViews searches the whole content view for the ids.
     */
    public FadeMessageBar(final Activity activity, int layoutId) {
        ViewGroup parentView = (ViewGroup) activity
                .findViewById(android.R.id.content);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        findViews(layoutInflater.inflate(layoutId, parentView));
    }

    public FadeMessageBar(final View barView) {
        findViews(barView);
    }

    /**
     * 显示消息
     * 
     * @param drawable 图标，为null时隐藏
     * @param text 文本，为null时隐藏
     */
    public void show(final Drawable drawable, final String text) {
        // A running fade-out is replaced by the fade-in below, so that it cannot hide the new
        // message; clearAnimation would still fire its end listener.
        if (this.barView.getAnimation() == this.fadeOutAnimation) {
            this.showing = false;
        }
        this.barView.setVisibility(View.VISIBLE);
        this.textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        this.textView.setText(text);
        this.iconView
                .setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        this.iconView.setImageDrawable(drawable);

        // Example: show at 0 ms posts the hide for 3500 ms; another show at 2000 ms removes it and
        // reposts, so the fade-out starts at 5500 ms and the bar is GONE at 6000 ms.
        if (this.showing) {
            this.handler.removeCallbacks(this.hideRunnable);
        } else {
            this.barView.startAnimation(this.fadeInAnimation);
        }

        this.handler.postDelayed(this.hideRunnable, HIDE_DELAY_MS);
        this.showing = true;
    }
}
