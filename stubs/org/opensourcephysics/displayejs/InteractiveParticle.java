// Stand-in for the simulation framework's particle drawn in a drawing panel.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D box = box(panel);
    g.setColor(color("color", Color.BLUE));
    g.fill(new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight()));
  }
}
