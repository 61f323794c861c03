// Stand-in for the simulation framework: the base of the objects drawn in a drawing panel. Their
// properties are those the control element hands on.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public final Map<String,Object> values = new HashMap<String,Object>();

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  public double num(String name, double otherwise) {
    Object value = values.get(name);
    if (value == null) return otherwise;
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  public boolean flag(String name, boolean otherwise) {
    Object value = values.get(name);
    return value == null ? otherwise : Boolean.parseBoolean(value.toString());
  }

  public Color color(String name, Color otherwise) {
    Object value = values.get(name);
    return value == null ? otherwise : toColor(value);
  }

  // A colour, its name in java.awt.Color, or "r,g,b"
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String[] rgb = value.toString().split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No colour " + value, exc);
    }
  }

  // The element's sizex and sizey in pixels
  protected double pixelWidth(DrawingPanel2D panel) { return num("sizex", 0.1)*panel.getWidth()/(panel.maximumX-panel.minimumX); }
  protected double pixelHeight(DrawingPanel2D panel) { return num("sizey", 0.1)*panel.getHeight()/(panel.maximumY-panel.minimumY); }

  // The pixels the element covers, placed on (x,y) by its "elementposition"
  protected Rectangle2D box(DrawingPanel2D panel) {
    double width = pixelWidth(panel), height = pixelHeight(panel);
    double left = panel.toPixelX(num("x", 0)), top = panel.toPixelY(num("y", 0));
    String position = String.valueOf(values.get("elementposition"));
    if (position.startsWith("SOUTH")) top -= height;
    else if (!position.startsWith("NORTH")) top -= height/2;
    if (position.endsWith("EAST")) left -= width;
    else if (!position.endsWith("WEST")) left -= width/2;
    return new Rectangle2D.Double(left, top, width, height);
  }

  public boolean isInside(DrawingPanel2D panel, int x, int y) { return box(panel).contains(x, y); }
}
