// Stand-in for the simulation framework: the base of the elements drawn in a drawing panel, which
// hand their properties to the drawable object.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlInteractiveElement extends ControlElement {
  protected final InteractiveElement element;

  protected ControlInteractiveElement(InteractiveElement element) { this.element = element; }

  public Object getObject() { return element; }

  protected void apply(String name, Object value) { element.values.put(name, value); }
}
