/*
 * Starts the photoelectric simulation inside an applet. A static block turns off optional runtime
 * tools, and init registers resource search paths and an HTML description page. init then builds
 * the model, keeps its simulation and view, and starts the Moodle session. _reset, _initialize and
 * stop pass their calls on to the model or its simulation.
 */
package users.cordoba.palop.qm_photoelectric_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet launcher for the qm_photoelectric simulation.
 */

public class qm_photoelectricApplet extends LauncherApplet {
  
  // Disable the optional OSP tools
  static{
    // Done in a static block, so the flags are set once, when the class loads.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;    
  }

// -----------------------------------------------------
// Methods
// -----------------------------------------------------
 
  public void init() {
   super.init();
    // Set the image loader base
    ResourceLoader.addAppletSearchPath("/users/cordoba/palop/"); 
    // The same folder is registered under the applet's code base URL and as a relative path, so
    // named resources can be found either way.
    ResourceLoader.addSearchPath(getCodeBase()+"users/cordoba/palop/");
    ResourceLoader.addSearchPath("users/cordoba/palop/");
    qm_photoelectric._addHtmlPageInfo("PhotoelectricEffect","_default_","PhotoelectricEffect",
                                                    "/users/cordoba/palop/photoelectric/PhotoelectricEffect.html");
    // With a parent frame the main window is titled "Ventana" and tied to that frame; without one,
    // both arguments are null.
    if (getParentFrame()!=null) {
      _model = new qm_photoelectric("Ventana",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new qm_photoelectric(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This has to come after _simulation is assigned, because the call is made on it.
    _simulation.initMoodle();
  }
  
  public void _reset() {
    ((qm_photoelectric)_model)._reset();
  }
  
  public void _initialize() {
    ((qm_photoelectric)_model)._initialize();
  }
  
  public void stop() {
    // Stopping the applet runs the simulation's exit handling.
    _model.getSimulation().onExit();
  }
  
 
// -----------------------------------------------------
// End of class
// -----------------------------------------------------
}
