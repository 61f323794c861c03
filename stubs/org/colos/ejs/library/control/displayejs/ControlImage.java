// Stand-in for the simulation framework's image element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;

public class ControlImage extends ControlInteractiveElement {
  public ControlImage() { super(new InteractiveImage()); }
}
