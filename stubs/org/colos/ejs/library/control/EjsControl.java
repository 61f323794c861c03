// Stand-in for the simulation framework's view base class: the table of the view's variables, the
// elements by name, and the actions they run.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  // A variable's value as the view holds it
  public interface Value { Object getObject(); }

  private final Simulation simulation;
  final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String mainWindowTitle, Frame parentFrame) {
    this.simulation = simulation;
  }

  // Overridden by a view: pushes the model's values into the table, copies one back, blocks one
  public void propagateValues() { }
  public void read(String name) { }
  public void blockVariable(String name) { }

  public void setValue(String name, Object value) { variables.put(name, value); }
  public Value getValue(String name) { return () -> variables.get(name); }
  public Object getObject(String name) { return variables.get(name); }
  public String getString(String name) { return (String) variables.get(name); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String name) { listeners.add(name); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  // The model's values go to the table, then every element reads again what is bound to them
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() { update(); }

  public void initialize() { simulation.getModel()._initialize(); }

  public void dispose() {
    for (ControlElement element : elements.values()) element.dispose();
  }

  // A right-click on a drawing panel offers the description
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    menu.add("Description").addActionListener(e -> simulation.showDescription());
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof DrawingPanel2D) ((JComponent) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  // A property's value: a variable named plainly or as %name%, what a %_model.method()% returns,
  // or else the text itself
  Object resolve(String value) {
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length()-1);
      return inner.endsWith(")") ? invoke(inner) : variables.get(inner);
    }
    return variables.containsKey(value) ? variables.get(value) : value;
  }

  boolean isBound(String value) { return value.startsWith("%") || variables.containsKey(value); }

  // Runs "_target.method()" on a target, or "method()" on the simulation
  Object invoke(String action) {
    int dot = action.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try {
      return target.getClass().getMethod(action.substring(dot+1, action.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + action, exc);
    }
  }

  // A value the user changed goes into the table and on to the model, while the view lets it
  void writeBack(String name, Object value) {
    if (!updateSimulation || !listeners.contains(name)) return;
    blockVariable(name);
    variables.put(name, value);
    read(name);
  }
}
