// Stand-in for the simulation framework's image drawn in a drawing panel.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class InteractiveImage extends InteractiveElement {
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Image image = ResourceLoader.getImage(String.valueOf(values.get("image")));
    if (image == null) return;
    Rectangle2D box = box(panel);
    // It turns about (x,y); the angle counts counterclockwise, and the screen's y runs down
    g.rotate(-num("angle", 0), panel.toPixelX(num("x", 0)), panel.toPixelY(num("y", 0)));
    g.drawImage(image, (int) box.getX(), (int) box.getY(), (int) box.getWidth(), (int) box.getHeight(), null);
  }
}
