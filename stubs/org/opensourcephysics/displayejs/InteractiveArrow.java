// Stand-in for the simulation framework's arrow drawn in a drawing panel: from (x,y) along
// (sizex,sizey).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x = num("x", 0), y = num("y", 0);
    g.setColor(color("color", Color.BLACK));
    g.setStroke(new BasicStroke((float) num("stroke", 1)));
    g.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y),
        panel.toPixelX(x+num("sizex", 0.1)), panel.toPixelY(y+num("sizey", 0.1))));
  }
}
