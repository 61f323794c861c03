// Stand-in for the simulation framework's view element: it keeps the properties it is given and
// applies them, again on each update where they are bound to the model.
package org.colos.ejs.library.control;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  protected final Map<String,String> properties = new LinkedHashMap<String,String>();

  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    if ("parent".equals(name)) control.getElement(value).addChild(this);
    else apply(name, control.resolve(value));
    return this;
  }

  public abstract Object getObject();

  public String getProperty(String name) { return properties.get(name); }

  // Sets one property to its present value
  protected abstract void apply(String name, Object value);

  // Places a child element, that names this one as parent
  protected void addChild(ControlElement child) { }

  protected void dispose() { }

  protected void update() {
    for (Map.Entry<String,String> property : properties.entrySet()) {
      if (control.isBound(property.getValue())) apply(property.getKey(), control.resolve(property.getValue()));
    }
  }

  protected Map<String,Object> variables() { return control.variables; }

  // Runs the action of that kind, if any, and then the second action
  public void runAction(String kind) {
    if (!properties.containsKey(kind)) return;
    control.invoke(properties.get(kind));
    if (properties.containsKey("_ejs_SecondAction_")) control.invoke(properties.get("_ejs_SecondAction_"));
  }

  // Writes a position the user set back to the variable that the property is bound to
  public void writeBack(String name, double value) {
    String variable = properties.get(name);
    if (variable != null && control.variables.containsKey(variable)) control.writeBack(variable, value);
  }
}
