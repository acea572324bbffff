// Stand-in for the Google Maps Android API (com.google.android.gms:play-services-maps), whose map is drawn
// by Google Play services, a program of the device that can't be had here. The map of a MapView: it
// keeps the camera, the shapes and the listeners the code sets, projects points in Web Mercator
// (256 dp for the world at zoom 0), fires the camera callbacks after each move (a camera update
// or a drag of the view) and a click for a tap, and draws each shape over the view's placeholder.
package com.google.android.gms.maps;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Camera updates take effect at once, then the started, move and idle callbacks run together in
 * one task posted to the main thread; projection uses only target, zoom and padding, with none of
 * the tilt or bearing Google Maps supports.
 */
public final class GoogleMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private static final double EARTH_CIRCUMFERENCE_METRES = 40075016.686;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> shapes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnMapClickListener mapClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.bounds == null ? update.position : fit(update.bounds, update.padding);
        view.invalidate();
        new Handler(Looper.getMainLooper()).post(() -> {
            moveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            moved();
            idle();
        });
    }

    /**
     * Google Maps animates over time with repeated move callbacks; here the camera jumps exactly
     * as moveCamera does.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, shapes, view);
        shapes.add(circle);
        view.invalidate();
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, shapes, view);
        shapes.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * The options themselves are drawn, and the new Polygon holds no reference to them or to the
     * shape list, unlike the Google Maps Polygon, which controls its shape.
     */
    public Polygon addPolygon(PolygonOptions options) {
        shapes.add(options);
        view.invalidate();
        return new Polygon();
    }

    public void clear() {
        shapes.clear();
        view.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    /**
     * Google Maps shows the location dot and throws SecurityException without location permission;
     * here the flag is only stored.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * No location button exists here, so this listener is stored and never called.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    /** Called once the map has a size to draw in. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Runs once the view has a size, not after map tiles finish rendering as in Google Maps.
        view.whenLaidOut(callback::onMapLoaded);
    }

    // ---- the view's side: gestures and drawing

    void moveStarted(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    void moved() {
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
    }

    void idle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** A drag by (dx, dy) pixels moves the camera the other way. */
    void drag(float dx, float dy) {
        double scale = scale(camera.zoom);
        camera = new CameraPosition(point(x(camera.target) - dx / scale, y(camera.target) - dy / scale), camera.zoom);
        view.invalidate();
    }

    void click(float px, float py) {
        if (mapClickListener != null) {
            double scale = scale(camera.zoom);
            mapClickListener.onMapClick(point(x(camera.target) + (px - centreX()) / scale,
                    y(camera.target) + (py - centreY()) / scale));
        }
    }

    void draw(Canvas canvas) {
        for (Object shape : new ArrayList<>(shapes)) {
            if (shape instanceof Circle && ((Circle) shape).isVisible()) {
                Circle circle = (Circle) shape;
                float radius = (float) (circle.getRadius() / metresPerPixel(circle.getCenter()));
                shape(canvas, circle.getFillColor(), circle.getStrokeColor(), circle.getStrokeWidth(),
                        path -> path.addCircle(screenX(circle.getCenter()), screenY(circle.getCenter()), radius, Path.Direction.CW));
            } else if (shape instanceof PolygonOptions) {
                PolygonOptions polygon = (PolygonOptions) shape;
                shape(canvas, polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeWidth(), path -> {
                    for (LatLng corner : polygon.getPoints()) {
                        if (path.isEmpty()) {
                            path.moveTo(screenX(corner), screenY(corner));
                        } else {
                            path.lineTo(screenX(corner), screenY(corner));
                        }
                    }
                    path.close();
                });
            } else if (shape instanceof Marker) {
                Marker marker = (Marker) shape;
                float px = screenX(marker.getPosition()), py = screenY(marker.getPosition());
                if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                    canvas.drawBitmap(marker.getIcon().getBitmap(), px - marker.getIcon().getBitmap().getWidth() / 2f,
                            py - marker.getIcon().getBitmap().getHeight(), null);
                } else {
                    // An iconless marker is drawn as a filled 8 dp circle, not the Google Maps
                    // default pin.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0xffd93025);
                    canvas.drawCircle(px, py, 8 * density(), paint);
                }
            }
        }
    }

    private void shape(Canvas canvas, int fill, int stroke, float width, Consumer<Path> outline) {
        Path path = new Path();
        outline.accept(path);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fill);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(stroke);
        canvas.drawPath(path, paint);
    }

    /** The camera that shows the box inside the view less the padding, as large as it fits. */
    private CameraPosition fit(LatLngBounds bounds, int boxPadding) {
        float width = view.getWidth() - padding[0] - padding[2] - 2f * boxPadding;
        float height = view.getHeight() - padding[1] - padding[3] - 2f * boxPadding;
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double spanX = Math.max(x(bounds.northeast) - x(bounds.southwest), 1e-9);
        double spanY = Math.max(y(bounds.southwest) - y(bounds.northeast), 1e-9);
        double scale = Math.max(Math.min(width / spanX, height / spanY), 1);
        float zoom = (float) (Math.log(scale / (256 * density())) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), zoom);
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** Pixels across the whole world at this zoom. */
    private double scale(float zoom) {
        return 256 * density() * Math.pow(2, zoom);
    }

    private double metresPerPixel(LatLng at) {
        return EARTH_CIRCUMFERENCE_METRES * Math.cos(Math.toRadians(at.latitude)) / scale(camera.zoom);
    }

    private float centreX() {
        return padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2f;
    }

    private float centreY() {
        return padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2f;
    }

    private float screenX(LatLng point) {
        return (float) ((x(point) - x(camera.target)) * scale(camera.zoom) + centreX());
    }

    private float screenY(LatLng point) {
        return (float) ((y(point) - y(camera.target)) * scale(camera.zoom) + centreY());
    }

    /** Web Mercator, the world a unit square. */
    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng point(double x, double y) {
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI)) - Math.PI / 2), x * 360 - 180);
    }
}
