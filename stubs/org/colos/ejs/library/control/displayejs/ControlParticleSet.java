// Stand-in for the simulation framework's set of particles element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlInteractiveElement {
  public ControlParticleSet() { super(new ElementSet()); }
}
