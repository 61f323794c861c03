// Stand-in for the simulation framework's model base class (the framework is served by no registry).
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

public abstract class Model {
  // The description pages that a launcher registers, by page name: its title and resource path
  private static final Map<String,String[]> htmlPages = new HashMap<String,String[]>();

  public static void _addHtmlPageInfo(String page, String locale, String title, String path) {
    htmlPages.put(page, new String[] { title, path });
  }

  static String[] getHtmlPageInfo(String page) { return htmlPages.get(page); }

  public Simulation getSimulation() { return _getSimulation(); }

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract LauncherApplet _getApplet();
  // Sets every variable to its start value
  public abstract void _resetModel();
  // Computes the values that derive from the others
  public abstract void _initialize();
  // One step of the evolution
  public abstract void _step();
}
