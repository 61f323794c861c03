// Stand-in for the simulation framework's panel element.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public class ControlPanel extends ControlElement {
  protected final JPanel panel;

  public ControlPanel() { this(new JPanel()); }

  protected ControlPanel(JPanel panel) { this.panel = panel; }

  public Object getObject() { return panel; }

  protected void apply(String name, Object value) {
    if ("layout".equals(name) && "border".equals(value)) panel.setLayout(new BorderLayout());
    else if ("size".equals(name)) panel.setPreferredSize(dimension(value));
    else if ("background".equals(name)) panel.setBackground(InteractiveElement.toColor(value));
  }

  protected void addChild(ControlElement child) { add(panel, child); }

  // "width,height"
  static Dimension dimension(Object value) {
    String[] numbers = value.toString().split(",");
    return new Dimension(Integer.parseInt(numbers[0].trim()), Integer.parseInt(numbers[1].trim()));
  }

  // Adds the child's component at its "position" ("center" is BorderLayout's "Center")
  static void add(Container container, ControlElement child) {
    String position = child.getProperty("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container.add((Component) child.getObject(), position);
    container.validate();
  }
}
