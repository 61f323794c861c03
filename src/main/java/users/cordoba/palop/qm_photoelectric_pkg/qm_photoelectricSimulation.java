/*
 * Connects the photoelectric model to its view and sets how the simulation runs. The constructor
 * works in a fixed order. It registers itself and a new view on the model and captures the main
 * window when running as an applet. It then sets the frame rate and steps, resets, adds a
 * description page and applies a locale. setViewLocale writes a fixed title, sizes and image paths
 * onto view elements looked up by name, before the base class applies the locale. initMoodle opens
 * a Moodle connection only when the applet supplies every parameter it checks.
 */
package users.cordoba.palop.qm_photoelectric_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * qm_photoelectricSimulation implements the interface between the model and the view
 */
class qm_photoelectricSimulation extends Simulation {
	/**
	 * The view built in the constructor; setViewLocale looks up its elements by name.
	 */
	private qm_photoelectricView mMainView;
  
// -----------------------------------------------------
// Code for the constructor and the initialization
// -----------------------------------------------------
  
  public qm_photoelectricSimulation(qm_photoelectric _model, String _mainWindowTitle, Frame _parentFrame, URL _codeBase, boolean _firstTime) {
    videoUtil = new VideoUtil();
    try {
      // Editor mode is on only when the osp_ejs system property equals "true". If reading the
      // property throws, for example a SecurityException, it falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception e) { setUnderEjs(false);}
       
    setCodebase(_codeBase);

    setModel(_model);
    // The model gets this simulation and its view before the reset below runs.
    _model._simulation = this;

    mMainView = new qm_photoelectricView(this, _mainWindowTitle, _parentFrame); 
    _model._view = mMainView;
    setView(_model._view);
    
    // Only in an applet is the "Ventana" window captured by the launching applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Ventana");
    
    setFPS(25);
    // Steps per display come from the model, while the frame rate is fixed at 25.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // Both branches reset and turn autoplay on; only the order differs. On the first run autoplay
    // is set before reset, otherwise after it.
    if (_firstTime) {
      setAutoplay(true);
      reset();                           
    }
    else {
      reset();                            
      setAutoplay(true);
    }
    
    // Adds the PhotoelectricEffect page that the applet registered as HTML;
    // recreateDescriptionPanel then rebuilds the panel with it.
    addDescriptionPage("PhotoelectricEffect",679, 297,true);
    
    recreateDescriptionPanel();  
    
    // An applet "locale" parameter wins. Otherwise the current locale item is applied again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem (getLocaleItem(), false); // Keeps the current locale
    }
  }
  
  /**
   * Only one window is listed, and it is also the one getMainWindow returns.
   */
  public List<String> getWindowsList() {
    List<String> windows = new ArrayList<String>();
    windows.add("Ventana");
    return windows;
  }
  
  public String getMainWindow() { return "Ventana"; }
  
  /**
   * Sets the view properties and then applies the current locale.
   */
  protected void setViewLocale() {
    
    // Set the view (the properties common for all languages) 
    mMainView.getConfigurableElement("Ventana").setProperty("title","Photoelectric effect").setProperty("size","450,450");
    mMainView.getConfigurableElement("Panel").setProperty("size","500,300");
      
    // Lookups with no setProperty here set nothing, and their results are not kept.
    mMainView.getConfigurableElement("PanelDibujo");
    mMainView.getConfigurableElement("botonmaterial");
    // Image paths are relative; some file names contain a space.
    mMainView.getConfigurableElement("fondo").setProperty("image","./photoelectric/fondo.jpg");
    mMainView.getConfigurableElement("luz");
    mMainView.getConfigurableElement("luzoscura");
    mMainView.getConfigurableElement("Material");
    mMainView.getConfigurableElement("ConjuntoParticulas");
    mMainView.getConfigurableElement("amperimetro");
    mMainView.getConfigurableElement("boton_luz").setProperty("image","./photoelectric/boton luz.gif");
    mMainView.getConfigurableElement("frecd1");
    mMainView.getConfigurableElement("frecd2");
    mMainView.getConfigurableElement("frecd3");
    mMainView.getConfigurableElement("potd1");
    mMainView.getConfigurableElement("potd2");
    mMainView.getConfigurableElement("potd3");
    mMainView.getConfigurableElement("menos").setProperty("image","./photoelectric/menos.gif");
    mMainView.getConfigurableElement("aguja").setProperty("image","./photoelectric/flecha.gif");
    mMainView.getConfigurableElement("boton_fuente").setProperty("image","./photoelectric/boton luz.gif");
    mMainView.getConfigurableElement("intd1");
    mMainView.getConfigurableElement("intd2");
    mMainView.getConfigurableElement("intd3");
    mMainView.getConfigurableElement("texto_sodium").setProperty("image","./photoelectric/sodium.gif");
    mMainView.getConfigurableElement("texto_unkown").setProperty("image","./photoelectric/unknow.gif");
    mMainView.getConfigurableElement("boton_unkown").setProperty("image","./photoelectric/boton.gif");
    
	// Call to super after setting the view properties
	super.setViewLocale();
  }
 
    /**
     * Moodle session
     * @return LauncherApplet
     */
    @Override
    public LauncherApplet initMoodle() {
        // The base result may be null. A MoodleConnection is created only when the applet exists
        // and all six parameters are present; otherwise moodle is left as it was.
        LauncherApplet launcherApplet = super.initMoodle();
        if (launcherApplet != null && launcherApplet.getParameter("moodle_upload_file") != null && 
        	launcherApplet.getParameter("ejsapp_id") != null &&
        	launcherApplet.getParameter("user_id") != null &&
			launcherApplet.getParameter("context_id") != null &&
			launcherApplet.getParameter("language") != null &&
			launcherApplet.getParameter("username") != null)
            moodle = new MoodleConnection(launcherApplet, this);

        // The applet is returned whether or not a connection was made.
        return launcherApplet;
    }

}
