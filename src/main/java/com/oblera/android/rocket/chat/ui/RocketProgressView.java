/*
 * Compound view that shows a simulated progress bar and, when told to stop with a listener, a tick
 * mark that hides itself after a delay. start shows the bar and launches a Timer that advances it
 * on a random period until it passes 90. stop(listener) fills the bar, swaps it for the tick, and
 * after 1.5 seconds notifies the listener and hides the whole view.
 */
package com.oblera.android.rocket.chat.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.android.rocket.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class RocketProgressView extends RelativeLayout {

    private static final long TIMEOUT_TO_SHOW_TICK_AFTER_UPLOADING = 1500;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.progress_bar_tick)
    View mProgressViewTick;

    private Timer mFakeProgressTimer;

    public RocketProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before binding so the bar and tick children exist to be looked up.
        LayoutInflater.from(context).inflate(R.layout.rocket_progress_bar, this);
        ButterKnife.bind(this);
    }

    private void startFakeProgress() {
        // Cancelling the earlier timer keeps a repeated start from running two tasks on the same
        // bar.
        if (mFakeProgressTimer != null) {
            mFakeProgressTimer.cancel();
        }
        mProgressBar.setProgress(0);

        final Timer timer = new Timer();
        mFakeProgressTimer = timer;
        timer.schedule(new TimerTask() {
            private int count = 0;
            private int mMaxReachable = 90;
            private int mMax = 100;

            @Override
            public void run() {
                if (mProgressBar == null) {
                    return;
                }

                // The step is getMax() divided by 100 in integer arithmetic; with a max of 100 the
                // bar gains 1 per tick and the task stops once count reaches 91.
                count += mProgressBar.getMax() / mMax;
                mProgressBar.setProgress(count);

                if (count > mMaxReachable) {
                    this.cancel();
                    timer.cancel();
                    timer.purge();
                }
            }
        }, 0, getRandom(50, 80));
    }

    /**
     * Returns min plus 0 to max minus min minus one, so getRandom(50, 80) gives 50 to 79 ms; max
     * must exceed min or nextInt throws.
     */
    private long getRandom(int min, int max) {
        long n = max - min;
        return min + new Random().nextInt((int) n);
    }

    public void start() {
        setVisibility(VISIBLE);
        mProgressBar.setVisibility(VISIBLE);
        mProgressViewTick.setVisibility(GONE);
        startFakeProgress();
    }

    public void stop() {
        mProgressBar.setVisibility(GONE);
    }

    public void stop(final ProgressBarEventListener progressBarEventListener) {
        mProgressBar.setProgress(mProgressBar.getMax());
        mProgressBar.setVisibility(GONE);
        mProgressViewTick.setVisibility(VISIBLE);

        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressBarEventListener != null) {
                    progressBarEventListener.onTickDismissed();
                }

                setVisibility(GONE);
            }
        }, TIMEOUT_TO_SHOW_TICK_AFTER_UPLOADING);
    }

    public interface ProgressBarEventListener {
        void onTickDismissed();
    }
}
