// Stand-in for the simulation framework's window element.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  // Set once a host shows the content elsewhere: the window itself stays hidden then
  private boolean captured;

  public Object getObject() { return frame; }

  protected void apply(String name, Object value) {
    if ("title".equals(name)) frame.setTitle(value.toString());
    else if ("visible".equals(name)) frame.setVisible(!captured && Boolean.parseBoolean(value.toString()));
    else if ("size".equals(name)) frame.setSize(ControlPanel.dimension(value));
    else if ("background".equals(name)) frame.getContentPane().setBackground(InteractiveElement.toColor(value));
    else if ("exit".equals(name) && "true".equals(value)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    else if ("location".equals(name)) {
      Dimension location = ControlPanel.dimension(value);
      frame.setLocation(location.width, location.height);
    }
  }

  protected void addChild(ControlElement child) { ControlPanel.add(frame.getContentPane(), child); }

  // Hands the content to a host, such as an applet, and hides the window for good
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }

  protected void dispose() { frame.dispose(); }
}
