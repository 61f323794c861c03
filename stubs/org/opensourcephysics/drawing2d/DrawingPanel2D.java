// Stand-in for the simulation framework's drawing panel: a fixed range of world coordinates, and its
// elements drawn in the order they were added.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public final List<InteractiveElement> elements = new ArrayList<InteractiveElement>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    for (InteractiveElement element : elements) {
      if (!element.flag("visible", true)) continue;
      Graphics2D copy = (Graphics2D) g.create();
      copy.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      element.draw(this, copy);
      copy.dispose();
    }
  }

  public double toPixelX(double x) { return (x-minimumX)*getWidth()/(maximumX-minimumX); }
  public double toPixelY(double y) { return (maximumY-y)*getHeight()/(maximumY-minimumY); }
  public double toWorldX(int x) { return minimumX + x*(maximumX-minimumX)/getWidth(); }
  public double toWorldY(int y) { return maximumY - y*(maximumY-minimumY)/getHeight(); }
}
