// Stand-in for the simulation framework's applet base class.
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  // The frame that holds the applet, or null
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  // Shows the content of the model's window inside the applet, and keeps that window hidden
  public void captureWindow(Model model, String name) {
    setContentPane(((ControlFrame) ((EjsControl) model._getView()).getElement(name)).capture());
    validate();
  }
}
