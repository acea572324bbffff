// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. The view of a map: a plain
// placeholder (one solid colour) with the map's circles, polygons and markers drawn on it; a drag
// pans the map and a tap clicks it. The lifecycle calls have nothing to drive.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private static final int PLACEHOLDER = 0xffe8e4d8;

    private final GoogleMap map = new GoogleMap(this);
    private final List<Runnable> whenLaidOut = new ArrayList<>();
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean settled;

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /** The map comes on the main thread, after this call returns; once laid out, its camera settles (idle). */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            if (!settled) {
                settled = true;
                whenLaidOut(map::idle);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    void whenLaidOut(Runnable action) {
        if (getWidth() > 0 && getHeight() > 0) {
            new Handler(Looper.getMainLooper()).post(action);
        } else {
            whenLaidOut.add(action);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            for (Runnable action : whenLaidOut) {
                new Handler(Looper.getMainLooper()).post(action);
            }
            whenLaidOut.clear();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(PLACEHOLDER);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) {
                    return true;
                }
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                if (!dragging) {
                    dragging = true;
                    map.moveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                }
                map.drag(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                map.moved();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.idle();
                } else {
                    map.click(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
