package com.oblera.domain.messaging.ui.utils.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.MapView;
import com.oblera.domain.messaging.ui.R;

public class RoundedMapView extends MapView {

    public RectF rectF = new RectF();
    public float cornerRadius;

    public RoundedMapView(Context context) {
        super(context);
    }

    public RoundedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The radius is set only by this constructor. The other two leave it at 0, which draws
        // square corners.
        // getDimension already returns the value in pixels for the current density.
        cornerRadius = context.getResources().getDimension(R.dimen.mc_small_rounded_corner_image);
    }

    public RoundedMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        Path path = new Path();
        // Saving the canvas and restoring it after drawing keeps the clip from affecting later
        // drawing.
        int save = canvas.save();
        float r = cornerRadius;

        // Only the top corners are rounded.
        path.addRoundRect(rectF, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.clipPath(path);

        super.dispatchDraw(canvas);

        canvas.restoreToCount(save);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The clip rectangle follows the laid-out size. It stays empty until the first layout
        // pass.
        rectF.set(0, 0, getWidth(), getHeight());
    }
}
