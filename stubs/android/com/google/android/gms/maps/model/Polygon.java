// Stand-in for play-services-maps (stubs/, see README): a polygon the code added to the stand-in
// GoogleMap; remove() takes it off that map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polygon {
    private final String id;
    private final List<Polygon> map;
    private boolean clickable;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private Object tag;

    /** Made by GoogleMap.addPolygon, which passes its own list of polygons. */
    public Polygon(String id, PolygonOptions options, List<Polygon> map) {
        this.id = id;
        this.map = map;
        // The options' points and holes are not kept, unlike the real polygon, which returns them
        // from getPoints and getHoles.
        clickable = options.clickable;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
    }

    public String getId() { return id; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float width) { strokeWidth = width; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int color) { strokeColor = color; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int color) { fillColor = color; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void remove() {
        map.remove(this);
    }
}
