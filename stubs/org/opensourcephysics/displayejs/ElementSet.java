// Stand-in for the simulation framework's set of particles drawn in a drawing panel: "elementnumber"
// of them, at the arrays "x" and "y".
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[] x = (double[]) values.get("x"), y = (double[]) values.get("y");
    // At least two pixels across, so that the smallest particles still show
    double width = Math.max(2, pixelWidth(panel)), height = Math.max(2, pixelHeight(panel));
    g.setColor(color("color", Color.BLUE));
    for (int i=0; i<(int) num("elementnumber", 0); i++) {
      g.fill(new Ellipse2D.Double(panel.toPixelX(x[i])-width/2, panel.toPixelY(y[i])-height/2, width, height));
    }
  }
}
