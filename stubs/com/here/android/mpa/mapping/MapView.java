/*
 * Stand-in for the map view of the HERE maps SDK (com.here.android.mpa, outside code that no
 * registry serves): a plain view that draws the objects of its map (circles, lines, markers)
 * projected into the map's viewport. There are no map tiles.
 */
package com.here.android.mpa.mapping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.here.android.mpa.common.CopyrightLogoPosition;
import com.here.android.mpa.common.GeoBoundingBox;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.Image;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    private static final int BACKGROUND = Color.rgb(0xE8, 0xE6, 0xE1);
    private static final float MARKER_RADIUS_PX = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable redraw = this::postInvalidate;
    private final MapGesture mapGesture = new MapGesture();
    private CopyrightLogoPosition copyrightLogoPosition = CopyrightLogoPosition.BOTTOM_CENTER;
    private Map map;
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The map shown, or null before one is set. */
    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        if (this.map != null) {
            this.map.removeChangeListener(redraw);
        }
        this.map = map;
        if (map != null) {
            map.addChangeListener(redraw);
        }
        invalidate();
    }

    public MapGesture getMapGesture() {
        return mapGesture;
    }

    public CopyrightLogoPosition getCopyrightLogoPosition() {
        return copyrightLogoPosition;
    }

    public void setCopyrightLogoPosition(CopyrightLogoPosition position) {
        copyrightLogoPosition = position;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null || map.getViewport() == null) {
            return;
        }
        GeoBoundingBox viewport = map.getViewport();
        canvas.drawColor(BACKGROUND);
        for (MapObject mapObject : map.getMapObjects()) {
            if (mapObject instanceof MapCircle) {
                drawCircle(canvas, (MapCircle) mapObject, viewport);
            } else if (mapObject instanceof MapPolyline) {
                drawPolyline(canvas, (MapPolyline) mapObject, viewport);
            } else if (mapObject instanceof MapMarker) {
                drawMarker(canvas, (MapMarker) mapObject, viewport);
            }
        }
    }

    private void drawCircle(Canvas canvas, MapCircle circle, GeoBoundingBox viewport) {
        PointF point = circle.getCenter() == null ? null : project(circle.getCenter(), viewport);
        if (point == null) {
            return;
        }
        double widthMeters = viewport.getWidth();
        float radius = widthMeters <= 0 ? 0f : (float) (circle.getRadius() / widthMeters * getWidth());
        paint.reset();
        paint.setColor(circle.getFillColor());
        canvas.drawCircle(point.x, point.y, radius, paint);
    }

    private void drawPolyline(Canvas canvas, MapPolyline line, GeoBoundingBox viewport) {
        if (line.getGeoPolyline() == null) {
            return;
        }
        List<PointF> points = new ArrayList<>();
        for (GeoCoordinate coordinate : line.getGeoPolyline().getAllPoints()) {
            PointF point = project(coordinate, viewport);
            if (point != null) {
                points.add(point);
            }
        }
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getLineColor());
        paint.setStrokeWidth(line.getLineWidth());
        if (line.getPatternStyle() == MapPolyline.PatternStyle.DASH_PATTERN) {
            paint.setPathEffect(new DashPathEffect(
                    new float[] {line.getDashPrimaryLength(), line.getDashSecondaryLength()}, 0f));
        }
        for (int i = 1; i < points.size(); i++) {
            PointF a = points.get(i - 1);
            PointF b = points.get(i);
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    private void drawMarker(Canvas canvas, MapMarker marker, GeoBoundingBox viewport) {
        PointF point = marker.getCoordinate() == null ? null : project(marker.getCoordinate(), viewport);
        if (point == null) {
            return;
        }
        Image icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        if (bitmap == null && icon != null && icon.getImageResource() != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), icon.getImageResource());
        }
        paint.reset();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight(), paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(point.x, point.y, MARKER_RADIUS_PX, paint);
        }
    }

    private PointF project(GeoCoordinate coordinate, GeoBoundingBox viewport) {
        double spanLng = viewport.getBottomRight().getLongitude() - viewport.getTopLeft().getLongitude();
        double spanLat = viewport.getTopLeft().getLatitude() - viewport.getBottomRight().getLatitude();
        if (spanLng <= 0 || spanLat <= 0) {
            return null;
        }
        return new PointF(
                (float) ((coordinate.getLongitude() - viewport.getTopLeft().getLongitude()) / spanLng * getWidth()),
                (float) ((viewport.getTopLeft().getLatitude() - coordinate.getLatitude()) / spanLat * getHeight()));
    }
}
