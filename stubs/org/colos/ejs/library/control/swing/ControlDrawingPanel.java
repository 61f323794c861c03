// Stand-in for the simulation framework's drawing panel element: it places the drawable elements and
// turns the mouse on them into their actions.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlPanel {
  private final DrawingPanel2D drawingPanel;
  private final List<ControlElement> children = new ArrayList<ControlElement>();
  // The element under the mouse when the button went down, if any
  private ControlElement pressed;

  public ControlDrawingPanel() {
    super(new DrawingPanel2D());
    drawingPanel = (DrawingPanel2D) panel;
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent event) {
        // The right button is for the menu
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        pressed = elementAt(event.getX(), event.getY());
        (pressed != null ? pressed : ControlDrawingPanel.this).runAction("pressaction");
      }
      public void mouseDragged(MouseEvent event) {
        if (pressed == null) return;
        double x = drawingPanel.toWorldX(event.getX()), y = drawingPanel.toWorldY(event.getY());
        InteractiveElement element = (InteractiveElement) pressed.getObject();
        element.values.put("x", x);
        element.values.put("y", y);
        pressed.writeBack("x", x);
        pressed.writeBack("y", y);
        pressed.runAction("dragaction");
        drawingPanel.repaint();
      }
      public void mouseReleased(MouseEvent event) {
        if (!SwingUtilities.isLeftMouseButton(event)) return;
        (pressed != null ? pressed : ControlDrawingPanel.this).runAction("action");
        pressed = null;
      }
    };
    drawingPanel.addMouseListener(mouse);
    drawingPanel.addMouseMotionListener(mouse);
  }

  protected void apply(String name, Object value) {
    if (name.startsWith("minimum") || name.startsWith("maximum")) {
      double number = Double.parseDouble(value.toString());
      if ("minimumX".equals(name)) drawingPanel.minimumX = number;
      else if ("maximumX".equals(name)) drawingPanel.maximumX = number;
      else if ("minimumY".equals(name)) drawingPanel.minimumY = number;
      else drawingPanel.maximumY = number;
    }
    else super.apply(name, value);
  }

  protected void addChild(ControlElement child) {
    children.add(child);
    drawingPanel.elements.add((InteractiveElement) child.getObject());
  }

  protected void update() {
    super.update();
    drawingPanel.repaint();
  }

  // The topmost element that is shown, enabled and under the pixel
  private ControlElement elementAt(int x, int y) {
    for (int i=children.size()-1; i>=0; i--) {
      InteractiveElement element = (InteractiveElement) children.get(i).getObject();
      if (element.flag("visible", true) && element.flag("enabled", true) && element.isInside(drawingPanel, x, y)) return children.get(i);
    }
    return null;
  }
}
