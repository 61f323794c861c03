// Stand-in for the simulation framework's runtime settings: which optional tools to load. None of
// these tools is part of the stand-in.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadExportTool = true;
}
