/*
 * A RecyclerView that scrolls itself 2 pixels on each axis every 16 ms through a self-reposting
 * Runnable, gated by the running flag.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的列表（首页最新评分），start 开始，stop 或离开窗口时停止。
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * Milliseconds between scroll steps, about one frame at 60 Hz.
     */
    private static final long DELAY = 16;
    private boolean running;

    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            // Checking running before reposting ends the loop even when a callback was already
            // queued as stop ran.
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The early return keeps a second start from queuing a second loop, which would double the
        // scroll speed.
        if (running) {
            return;
        }
        running = true;
        postDelayed(pollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach removes the pending callback so scrolling does not go on for a view
        // without a window.
        stop();
        super.onDetachedFromWindow();
    }
}
