// Stand-in for the simulation framework's polygon drawn in a drawing panel: a line through its points.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  private double[] xs = new double[0], ys = new double[0];

  public void setPoints(double[] xs, double[] ys) {
    this.xs = xs;
    this.ys = ys;
  }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double line = new Path2D.Double();
    for (int i=0; i<xs.length; i++) {
      if (i == 0) line.moveTo(panel.toPixelX(xs[i]), panel.toPixelY(ys[i]));
      else line.lineTo(panel.toPixelX(xs[i]), panel.toPixelY(ys[i]));
    }
    g.setColor(color("color", Color.BLACK));
    g.setStroke(new BasicStroke((float) num("stroke", 1)));
    g.draw(line);
  }
}
