/*
 * Paints the current image as a circle. Each image setter ends in updateImage, which turns the
 * drawable into a bitmap and calls applyShader to scale and center it in a BitmapShader, and
 * onDraw fills a circle with that shader. onSizeChanged rebuilds the shader for new bounds. For a
 * fade-in, updateImage stamps a start time, and each onDraw raises the paint alpha and invalidates
 * until progress reaches 1. Nothing is processed until init has set initialized.
 */
package com.fenlelia.trust.common.ui;

import app.config.ImageLoader2;
import app.ui.widget.BitmapDefaults;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Image view that draws its image cropped to a circle and can fade it in.
 */
public final class TrustProfileImageView extends AppCompatImageView {

    /**
     * Null means onDraw draws nothing; for a BitmapDrawable it is the drawable's own bitmap.
     */
    public Bitmap bitmap;
    public Paint paint;
    /**
     * Reset by setScale on each applyShader call.
     */
    public Matrix transformMatrix;

    public float animProgress;
    public long animStartTime;
    public boolean animating;
    /**
     * False until init creates the paint and matrix; updateImage skips its work until then.
     */
    public boolean initialized;

    public TrustProfileImageView(Context context) {
        this(context, null);
    }

    public TrustProfileImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        init();
    }

    public TrustProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        init();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Id 0 clears the image; other resources appear without fading.
        if (resId != 0) {
            updateImage(false);
        } else {
            clearImage();
        }
    }

    public final void setImageResourceAnimated(int resId, boolean animated) {
        super.setImageResource(resId);
        updateImage(animated);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            // These setters fade the image in, or clear it on null.
            updateImage(true);
        } else {
            clearImage();
        }
    }

    @Override
    public void setImageIcon(Icon icon) {
        super.setImageIcon(icon);
        if (icon != null) {
            updateImage(true);
        } else {
            clearImage();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (bitmap != null) {
            updateImage(true);
        } else {
            clearImage();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (uri != null) {
            updateImage(true);
        } else {
            clearImage();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            Intrinsics.checkParameterIsNotNull(null, "canvas");
            throw null;
        }
        if (bitmap == null) {
            return;
        }

        if (animating) {
            // Elapsed milliseconds divided by BitmapDefaults.defaultSize, clamped to 1, where the
            // fade ends.
            animProgress = ((System.currentTimeMillis() - animStartTime) / BitmapDefaults.defaultSize);
            if (animProgress >= 1) {
                animProgress = 1.0F;
                animating = false;
            }
            // For example, progress 0.5 gives alpha (int) 127.5 = 127.
            paint.setAlpha((int) (255 * animProgress));
        } else if (paint.getAlpha() != 255) {
            paint.setAlpha(255);
        }

        // The halves are integer divisions, so a 101 by 80 view gives radius 40; the center is
        // (radius, radius), so in a non-square view the circle sits against the top and left
        // edges.
        float radius = Math.min((getWidth() / 2), (getHeight() / 2));
        canvas.drawCircle(radius, radius, radius, paint);

        if (animating) {
            // Each redraw advances the fade; the loop ends once animating is false.
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // The shader scale depends on the view size.
            applyShader(bitmap);
        }
    }

    /**
     * Clears the current image and, if [imageUrl] is not empty, loads it with [imageLoader].
     *
     * @param imageLoader Image loader
     * @param imageUrl    Address of the image
     */
    public final void loadImage(ImageLoader2 imageLoader, String imageUrl) {
        if (imageLoader == null) return;
        // Clearing first leaves the view blank for an empty or null URL.
        setImageBitmap(null);
        if (imageUrl != null && imageUrl.length() > 0) {
            imageLoader.loadImage(this, imageUrl);
        }
    }

    public final void init() {
        paint = new Paint();
        transformMatrix = new Matrix();
        paint.setAntiAlias(true);
        initialized = true;
        // A drawable present before init, such as one set during the superclass constructor, was
        // skipped by updateImage; it is processed here with the fade flag that call stored.
        if (getDrawable() != null) {
            updateImage(animating);
        }
    }

    public final void updateImage(boolean animated) {
        animating = animated;
        if (!initialized) {
            return;
        }
        bitmap = null;

        Drawable drawable = getDrawable();
        if (drawable != null) {
            Bitmap drawableBitmap;
            if (drawable instanceof BitmapDrawable &&
                    ((BitmapDrawable) drawable).getBitmap() != null) {
                // BitmapDrawable bitmaps are reused; other drawables are drawn into a new bitmap
                // at their intrinsic size, or 1 by 1 when that size is not positive.
                drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkExpressionValueIsNotNull(drawableBitmap, "drawable.bitmap");
            } else {
                if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    drawableBitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BitmapDefaults.defaultConfig);
                    Intrinsics.checkExpressionValueIsNotNull(drawableBitmap, "Bitmap.createBitmap(draw\u2026sicHeight, BITMAP_CONFIG)");
                } else {
                    drawableBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkExpressionValueIsNotNull(drawableBitmap, "Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)");
                }

                Canvas canvas = new Canvas(drawableBitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            bitmap = drawableBitmap;
        }

        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            applyShader(bitmap);
        }
        // In edit mode the start time is not refreshed.
        if (animating && !isInEditMode()) {
            animStartTime = System.currentTimeMillis();
        }
    }

    public final void applyShader(Bitmap bitmap) {
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        float dx, dy, scale;
        // Portrait bitmaps fill the width and center vertically, others fill the height and center
        // horizontally: a 100 by 200 bitmap in a 300 by 300 view gets scale 3 and dy = (300 - 600)
        // * 0.5 = -150.
        if (((bitmapWidth / bitmapHeight) < 1)) {
            dx = 0;
            scale = (viewWidth / bitmapWidth);
            dy = (viewHeight - (bitmapHeight * scale)) * 0.5F;
        } else {
            scale = (viewHeight / bitmapHeight);
            dy = 0;
            dx = (viewWidth - (bitmapWidth * scale)) * 0.5F;
        }

        transformMatrix.setScale(scale, scale);
        transformMatrix.postTranslate(dx, dy);
        shader.setLocalMatrix(transformMatrix);
        paint.setShader(shader);
    }

    public final void clearImage() {
        // The paint keeps its shader, but onDraw returns early while bitmap is null.
        bitmap = null;
        invalidate();
    }
}
