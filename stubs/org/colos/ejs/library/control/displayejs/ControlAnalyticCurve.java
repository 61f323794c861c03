// Stand-in for the simulation framework's analytic curve element: the curve (functionx(s),
// functiony(s)) for s from min to max, its formulas parsed with exp4j.
package org.colos.ejs.library.control.displayejs;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlAnalyticCurve extends ControlInteractiveElement {
  public ControlAnalyticCurve() { super(new InteractivePoligon()); }

  // The formulas are fixed, but the variables in them change: the curve is sampled on every update
  protected void update() {
    super.update();
    String variable = element.values.get("variable").toString();
    Expression functionx = expression("functionx", variable), functiony = expression("functiony", variable);
    int points = (int) element.num("points", 100);
    double min = element.num("min", 0), max = element.num("max", 1);
    double[] xs = new double[points], ys = new double[points];
    for (int i=0; i<points; i++) {
      double s = min + (max-min)*i/(points-1);
      xs[i] = functionx.setVariable(variable, s).evaluate();
      ys[i] = functiony.setVariable(variable, s).evaluate();
    }
    ((InteractivePoligon) element).setPoints(xs, ys);
  }

  // Its other variables take their values from the view's variables
  private Expression expression(String property, String variable) {
    Expression expression = new ExpressionBuilder(getProperty(property)).variables(variables().keySet())
        .variable(variable).build();
    for (String name : expression.getVariableNames()) {
      if (!name.equals(variable)) expression.setVariable(name, ((Number) variables().get(name)).doubleValue());
    }
    return expression;
  }
}
