/*
 * Connects the photoelectric-effect model to its on-screen controls. The constructor builds a
 * window holding a fixed drawing area with light waves, particles, digit images, a rotating needle
 * and clickable buttons, then registers one listener per model variable. Values move both ways
 * through named variables: propagateValues copies model fields into the view, read(name) copies
 * one edited view value back into the model, and blockVariable suspends the outbound copy of a
 * variable until read or reset lifts it. Each variable has a private canBeChanged flag, and
 * propagateValues, read(name), blockVariable and reset all share these flags. Element property
 * strings are either constants, the name of a model variable, or an expression or model method
 * wrapped in percent signs.
 */
package users.cordoba.palop.qm_photoelectric_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** 
 * qm_photoelectricView is the generated view class for qm_photoelectric model
 */
class qm_photoelectricView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor. propagateValues reads its playing and paused state on
   * every call, and it is registered under the target name "_simulation".
   */
  private qm_photoelectricSimulation _simulation;
  /**
   * Model obtained from the simulation and registered as "_model". read(name) writes into its
   * fields, propagateValues reads them, and element properties such as pressaction call its
   * _method_for_ methods through that target name.
   */
  private qm_photoelectric _model;

  /**
   * Handles to the built elements. They are assigned only in createControl, so they stay null
   * until the constructor has run it, and their names match the element names passed to addElement
   * and getElement.
   */
  public Component Ventana;
  public JPanel Panel;
  public DrawingPanel2D PanelDibujo;
  public InteractiveParticle botonmaterial;
  public InteractiveImage fondo;
  public InteractivePoligon luz;
  public InteractivePoligon luzoscura;
  public InteractiveImage Material;
  public ElementSet ConjuntoParticulas;
  public InteractiveArrow amperimetro;
  public InteractiveImage boton_luz;
  public InteractiveImage frecd1;
  public InteractiveImage frecd2;
  public InteractiveImage frecd3;
  public InteractiveImage potd1;
  public InteractiveImage potd2;
  public InteractiveImage potd3;
  public InteractiveImage menos;
  public InteractiveImage aguja;
  public InteractiveImage boton_fuente;
  public InteractiveImage intd1;
  public InteractiveImage intd2;
  public InteractiveImage intd3;
  public InteractiveImage texto_sodium;
  public InteractiveImage texto_unkown;
  public InteractiveImage boton_unkown;

  /**
   * One flag per listened variable. True lets propagateValues push the model value to the view;
   * false, set by blockVariable, holds the view's value so an edit in progress is not overwritten.
   * read(name) and reset set the flags back to true, and all start true so the first propagation
   * sends every value.
   */
  private boolean __n_canBeChanged__ = true, __ninit_canBeChanged__ = true,
      __x_canBeChanged__ = true, __y_canBeChanged__ = true, 
      __v_canBeChanged__ = true, __t_canBeChanged__ = true, 
      __dt_canBeChanged__ = true, __totaltime_canBeChanged__ = true, 
      __j_canBeChanged__ = true, __k_canBeChanged__ = true, 
      __intensity_canBeChanged__ = true, __amperes_canBeChanged__ = true, 
      __tcontrol_canBeChanged__ = true, __nmed_canBeChanged__ = true, 
      __coloresarco_canBeChanged__ = true, __coloresarcoscuro_canBeChanged__ = true, 
      __bands_canBeChanged__ = true, __lambda_canBeChanged__ = true, 
      __seleccion_canBeChanged__ = true, __colorluz_canBeChanged__ = true, 
      __colorluzoscuro_canBeChanged__ = true, __indicecolorluz_canBeChanged__ = true, 
      __botonluzy_canBeChanged__ = true, __botonluzx_canBeChanged__ = true, 
      __botonfuentex_canBeChanged__ = true, __botonfuentey_canBeChanged__ = true, 
      __sodio_canBeChanged__ = true, __material_canBeChanged__ = true, 
      __potencialcorte_canBeChanged__ = true, __botonmaterialx_canBeChanged__ = true, 
      __botonmaterialy_canBeChanged__ = true, __xcollector_canBeChanged__ = true, 
      __xmaterial_canBeChanged__ = true, __ymaterial_canBeChanged__ = true, 
      __hmaterial_canBeChanged__ = true, __frecuencia_canBeChanged__ = true, 
      __frecd1_canBeChanged__ = true, __frecd2_canBeChanged__ = true, 
      __frecd3_canBeChanged__ = true, __frecdigito1_canBeChanged__ = true, 
      __frecdigito2_canBeChanged__ = true, __frecdigito3_canBeChanged__ = true, 
      __V_canBeChanged__ = true, __potd1_canBeChanged__ = true, 
      __potd2_canBeChanged__ = true, __potd3_canBeChanged__ = true, 
      __potdigito1_canBeChanged__ = true, __potdigito2_canBeChanged__ = true, 
      __potdigito3_canBeChanged__ = true, __menos_canBeChanged__ = true, 
      __I_canBeChanged__ = true, __intd1_canBeChanged__ = true, 
      __intd2_canBeChanged__ = true, __intd3_canBeChanged__ = true, 
      __intdigito1_canBeChanged__ = true, __intdigito2_canBeChanged__ = true, 
      __intdigito3_canBeChanged__ = true, __anguloaguja_canBeChanged__ = true, 
      __ar_canBeChanged__ = true, __ag_canBeChanged__ = true, 
      __ab_canBeChanged__ = true, __as_canBeChanged__ = true, 
      __gamma_canBeChanged__ = true;

  /**
   * The order of steps matters. The model gets its view reference and both targets are registered
   * before any element is created, and the model is reset and initialize() runs before the first
   * update().
   */
  public qm_photoelectricView(qm_photoelectricSimulation simulation, String _mainWindowTitle, Frame _parentFrame) {
    super(simulation,_mainWindowTitle,_parentFrame);
    _simulation = simulation;
    _model = (qm_photoelectric) simulation.getModel();
    // Gives the model a back reference to this view before the model is reset.
    _model._view=this;
    // Registers the objects under the names that property strings such as
    // "_model._method_for_PanelDibujo_action()" refer to.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel();
    initialize();
    
    // Simulation updates stay off while elements are created and first filled; the second update()
    // is followed by turning them back on.
    setUpdateSimulation(false);
    // Uses the jnlp.codebase system property as the base for user resources when it holds a valid
    // URL. When the property is absent or malformed, the URL constructor throws and the exception
    // is ignored, so this line leaves the codebase unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks the caller
    // until createControl has finished, so the element fields are set before the menu entries are
    // added.
    if (SwingUtilities.isEventDispatchThread()) { // Create control from the event dispatching thread
      createControl();
    } else { // Otherwise hand the creation over to the event dispatching thread and wait
      try {
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
      } catch (InvocationTargetException exc) {
        // An exception thrown inside createControl is only printed, and construction continues
        // with whatever elements were added before the failure.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        // An interrupt while waiting is printed the same way and does not stop construction.
        exc.printStackTrace();
      }
    }
    // Runs only after the elements exist.
    addElementsMenuEntries();
    // The second update() fills the newly created elements with model values; the earlier call ran
    // before any element existed.
    update();
    setUpdateSimulation(true);
    // Registers each model variable by its exact, case-sensitive name, so "V" and "v" are
    // separate. These strings are also the keys tested in read(name), blockVariable and
    // propagateValues, so a new variable needs a matching entry in each of them and a flag of its
    // own.
    addListener("n");
    addListener("ninit");
    addListener("x");
    addListener("y");
    addListener("v");
    addListener("t");
    addListener("dt");
    addListener("totaltime");
    addListener("j");
    addListener("k");
    addListener("intensity");
    addListener("amperes");
    addListener("tcontrol");
    addListener("nmed");
    addListener("coloresarco");
    addListener("coloresarcoscuro");
    addListener("bands");
    addListener("lambda");
    addListener("seleccion");
    addListener("colorluz");
    addListener("colorluzoscuro");
    addListener("indicecolorluz");
    addListener("botonluzy");
    addListener("botonluzx");
    addListener("botonfuentex");
    addListener("botonfuentey");
    addListener("sodio");
    addListener("material");
    addListener("potencialcorte");
    addListener("botonmaterialx");
    addListener("botonmaterialy");
    addListener("xcollector");
    addListener("xmaterial");
    addListener("ymaterial");
    addListener("hmaterial");
    addListener("frecuencia");
    addListener("frecd1");
    addListener("frecd2");
    addListener("frecd3");
    addListener("frecdigito1");
    addListener("frecdigito2");
    addListener("frecdigito3");
    addListener("V");
    addListener("potd1");
    addListener("potd2");
    addListener("potd3");
    addListener("potdigito1");
    addListener("potdigito2");
    addListener("potdigito3");
    addListener("menos");
    addListener("I");
    addListener("intd1");
    addListener("intd2");
    addListener("intd3");
    addListener("intdigito1");
    addListener("intdigito2");
    addListener("intdigito3");
    addListener("anguloaguja");
    addListener("ar");
    addListener("ag");
    addListener("ab");
    addListener("as");
    addListener("gamma");
  }

  /**
   * The whole-model read does nothing; view edits reach the model only one variable at a time
   * through read(String).
   */
  public void read() {
  }

  /**
   * Copies one edited view value into the matching model field and clears that variable's block,
   * so the next propagateValues sends the model value again. The tests are independent ifs with
   * case-sensitive names, so a name outside the listener list changes nothing.
   */
  public void read(final String _variableName) {
    if ("n".equals(_variableName)) {
      // Scalars are read with the getter that matches the model field type (getInt, getDouble,
      // getBoolean, getString or getObject). The flag is set true only after the model field holds
      // the new value.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("ninit".equals(_variableName)) {
      _model.ninit = getInt("ninit");
      __ninit_canBeChanged__ = true;
    }
    if ("x".equals(_variableName)) {
      // Arrays are copied element by element into the existing model array, which keeps its
      // identity and length; only the first min(view length, model length) entries change.
      // Example: a 7-element view array into a 5-element model array copies 5 entries, while a
      // 3-element one leaves model entries 3 and 4 as they were. The cast throws
      // ClassCastException if the view holds another array type.
      double[] newArrayValue = (double[]) getValue("x").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.x.length) newArraySize = _model.x.length;
      for (int i=0; i<newArraySize; i++) _model.x[i] = newArrayValue[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_variableName)) {
      double[] newArrayValue = (double[]) getValue("y").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.y.length) newArraySize = _model.y.length;
      for (int i=0; i<newArraySize; i++) _model.y[i] = newArrayValue[i];
      __y_canBeChanged__ = true;
    }
    if ("v".equals(_variableName)) {
      double[] newArrayValue = (double[]) getValue("v").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.v.length) newArraySize = _model.v.length;
      for (int i=0; i<newArraySize; i++) _model.v[i] = newArrayValue[i];
      __v_canBeChanged__ = true;
    }
    if ("t".equals(_variableName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_variableName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("totaltime".equals(_variableName)) {
      _model.totaltime = getDouble("totaltime");
      __totaltime_canBeChanged__ = true;
    }
    if ("j".equals(_variableName)) {
      _model.j = getInt("j");
      __j_canBeChanged__ = true;
    }
    if ("k".equals(_variableName)) {
      _model.k = getInt("k");
      __k_canBeChanged__ = true;
    }
    if ("intensity".equals(_variableName)) {
      _model.intensity = getInt("intensity");
      __intensity_canBeChanged__ = true;
    }
    if ("amperes".equals(_variableName)) {
      _model.amperes = getDouble("amperes");
      __amperes_canBeChanged__ = true;
    }
    if ("tcontrol".equals(_variableName)) {
      _model.tcontrol = getDouble("tcontrol");
      __tcontrol_canBeChanged__ = true;
    }
    if ("nmed".equals(_variableName)) {
      _model.nmed = getDouble("nmed");
      __nmed_canBeChanged__ = true;
    }
    if ("coloresarco".equals(_variableName)) {
      // Same clamped copy for Object arrays; the copied entries are the same object references the
      // view holds.
      Object[] newArrayValue = (Object[]) getValue("coloresarco").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.coloresarco.length) newArraySize = _model.coloresarco.length;
      for (int i=0; i<newArraySize; i++) _model.coloresarco[i] = newArrayValue[i];
      __coloresarco_canBeChanged__ = true;
    }
    if ("coloresarcoscuro".equals(_variableName)) {
      Object[] newArrayValue = (Object[]) getValue("coloresarcoscuro").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.coloresarcoscuro.length) newArraySize = _model.coloresarcoscuro.length;
      for (int i=0; i<newArraySize; i++) _model.coloresarcoscuro[i] = newArrayValue[i];
      __coloresarcoscuro_canBeChanged__ = true;
    }
    if ("bands".equals(_variableName)) {
      // bands uses the same clamped copy as x, y and v.
      double[] newArrayValue = (double[]) getValue("bands").getObject();
      int newArraySize = newArrayValue.length;
      if (newArraySize>_model.bands.length) newArraySize = _model.bands.length;
      for (int i=0; i<newArraySize; i++) _model.bands[i] = newArrayValue[i];
      __bands_canBeChanged__ = true;
    }
    if ("lambda".equals(_variableName)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("seleccion".equals(_variableName)) {
      _model.seleccion = getInt("seleccion");
      __seleccion_canBeChanged__ = true;
    }
    if ("colorluz".equals(_variableName)) {
      // colorluz is stored as the view's object itself, and the luz curve's color property names
      // this variable.
      _model.colorluz = getObject("colorluz");
      __colorluz_canBeChanged__ = true;
    }
    if ("colorluzoscuro".equals(_variableName)) {
      _model.colorluzoscuro = getObject("colorluzoscuro");
      __colorluzoscuro_canBeChanged__ = true;
    }
    if ("indicecolorluz".equals(_variableName)) {
      _model.indicecolorluz = getInt("indicecolorluz");
      __indicecolorluz_canBeChanged__ = true;
    }
    if ("botonluzy".equals(_variableName)) {
      _model.botonluzy = getDouble("botonluzy");
      __botonluzy_canBeChanged__ = true;
    }
    if ("botonluzx".equals(_variableName)) {
      _model.botonluzx = getDouble("botonluzx");
      __botonluzx_canBeChanged__ = true;
    }
    if ("botonfuentex".equals(_variableName)) {
      _model.botonfuentex = getDouble("botonfuentex");
      __botonfuentex_canBeChanged__ = true;
    }
    if ("botonfuentey".equals(_variableName)) {
      _model.botonfuentey = getDouble("botonfuentey");
      __botonfuentey_canBeChanged__ = true;
    }
    if ("sodio".equals(_variableName)) {
      _model.sodio = getBoolean("sodio");
      __sodio_canBeChanged__ = true;
    }
    if ("material".equals(_variableName)) {
      // material also decides the file shown by the Material image, whose image property is
      // "%material%".
      _model.material = getString("material");
      __material_canBeChanged__ = true;
    }
    if ("potencialcorte".equals(_variableName)) {
      _model.potencialcorte = getDouble("potencialcorte");
      __potencialcorte_canBeChanged__ = true;
    }
    if ("botonmaterialx".equals(_variableName)) {
      _model.botonmaterialx = getDouble("botonmaterialx");
      __botonmaterialx_canBeChanged__ = true;
    }
    if ("botonmaterialy".equals(_variableName)) {
      _model.botonmaterialy = getDouble("botonmaterialy");
      __botonmaterialy_canBeChanged__ = true;
    }
    if ("xcollector".equals(_variableName)) {
      _model.xcollector = getDouble("xcollector");
      __xcollector_canBeChanged__ = true;
    }
    if ("xmaterial".equals(_variableName)) {
      _model.xmaterial = getDouble("xmaterial");
      __xmaterial_canBeChanged__ = true;
    }
    if ("ymaterial".equals(_variableName)) {
      _model.ymaterial = getDouble("ymaterial");
      __ymaterial_canBeChanged__ = true;
    }
    if ("hmaterial".equals(_variableName)) {
      _model.hmaterial = getDouble("hmaterial");
      __hmaterial_canBeChanged__ = true;
    }
    if ("frecuencia".equals(_variableName)) {
      _model.frecuencia = getInt("frecuencia");
      __frecuencia_canBeChanged__ = true;
    }
    if ("frecd1".equals(_variableName)) {
      // The strings frecd1..3, potd1..3 and intd1..3 are the image properties of the digit
      // elements with the same names, so storing a new string here changes which digit image is
      // shown.
      _model.frecd1 = getString("frecd1");
      __frecd1_canBeChanged__ = true;
    }
    if ("frecd2".equals(_variableName)) {
      _model.frecd2 = getString("frecd2");
      __frecd2_canBeChanged__ = true;
    }
    if ("frecd3".equals(_variableName)) {
      _model.frecd3 = getString("frecd3");
      __frecd3_canBeChanged__ = true;
    }
    if ("frecdigito1".equals(_variableName)) {
      _model.frecdigito1 = getInt("frecdigito1");
      __frecdigito1_canBeChanged__ = true;
    }
    if ("frecdigito2".equals(_variableName)) {
      _model.frecdigito2 = getInt("frecdigito2");
      __frecdigito2_canBeChanged__ = true;
    }
    if ("frecdigito3".equals(_variableName)) {
      _model.frecdigito3 = getInt("frecdigito3");
      __frecdigito3_canBeChanged__ = true;
    }
    if ("V".equals(_variableName)) {
      _model.V = getDouble("V");
      __V_canBeChanged__ = true;
    }
    if ("potd1".equals(_variableName)) {
      _model.potd1 = getString("potd1");
      __potd1_canBeChanged__ = true;
    }
    if ("potd2".equals(_variableName)) {
      _model.potd2 = getString("potd2");
      __potd2_canBeChanged__ = true;
    }
    if ("potd3".equals(_variableName)) {
      _model.potd3 = getString("potd3");
      __potd3_canBeChanged__ = true;
    }
    if ("potdigito1".equals(_variableName)) {
      _model.potdigito1 = getInt("potdigito1");
      __potdigito1_canBeChanged__ = true;
    }
    if ("potdigito2".equals(_variableName)) {
      _model.potdigito2 = getInt("potdigito2");
      __potdigito2_canBeChanged__ = true;
    }
    if ("potdigito3".equals(_variableName)) {
      _model.potdigito3 = getInt("potdigito3");
      __potdigito3_canBeChanged__ = true;
    }
    if ("menos".equals(_variableName)) {
      // menos is the visible property of the menos image.
      _model.menos = getBoolean("menos");
      __menos_canBeChanged__ = true;
    }
    if ("I".equals(_variableName)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if ("intd1".equals(_variableName)) {
      _model.intd1 = getString("intd1");
      __intd1_canBeChanged__ = true;
    }
    if ("intd2".equals(_variableName)) {
      _model.intd2 = getString("intd2");
      __intd2_canBeChanged__ = true;
    }
    if ("intd3".equals(_variableName)) {
      _model.intd3 = getString("intd3");
      __intd3_canBeChanged__ = true;
    }
    if ("intdigito1".equals(_variableName)) {
      _model.intdigito1 = getInt("intdigito1");
      __intdigito1_canBeChanged__ = true;
    }
    if ("intdigito2".equals(_variableName)) {
      _model.intdigito2 = getInt("intdigito2");
      __intdigito2_canBeChanged__ = true;
    }
    if ("intdigito3".equals(_variableName)) {
      _model.intdigito3 = getInt("intdigito3");
      __intdigito3_canBeChanged__ = true;
    }
    // anguloaguja is the angle of the aguja needle image.
    if ("anguloaguja".equals(_variableName)) {
      _model.anguloaguja = getDouble("anguloaguja");
      __anguloaguja_canBeChanged__ = true;
    }
    if ("ar".equals(_variableName)) {
      _model.ar = getDouble("ar");
      __ar_canBeChanged__ = true;
    }
    if ("ag".equals(_variableName)) {
      _model.ag = getDouble("ag");
      __ag_canBeChanged__ = true;
    }
    if ("ab".equals(_variableName)) {
      _model.ab = getDouble("ab");
      __ab_canBeChanged__ = true;
    }
    if ("as".equals(_variableName)) {
      _model.as = getDouble("as");
      __as_canBeChanged__ = true;
    }
    if ("gamma".equals(_variableName)) {
      _model.gamma = getDouble("gamma");
      __gamma_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state to the view: first the playing and paused flags, then each variable whose
   * flag is still true. A variable blocked with blockVariable keeps the view's value here until
   * read(name) or reset clears the block.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and are sent on every call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Example: after blockVariable("lambda"), this method skips lambda, so the view keeps the
    // typed value while t, x and the others keep updating. read("lambda") then stores that value
    // in the model and lets it flow out again.
    if(__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if(__ninit_canBeChanged__) {
      setValue("ninit",_model.ninit);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__totaltime_canBeChanged__) {
      setValue("totaltime",_model.totaltime);
    }
    if(__j_canBeChanged__) {
      setValue("j",_model.j);
    }
    if(__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if(__intensity_canBeChanged__) {
      setValue("intensity",_model.intensity);
    }
    if(__amperes_canBeChanged__) {
      setValue("amperes",_model.amperes);
    }
    if(__tcontrol_canBeChanged__) {
      setValue("tcontrol",_model.tcontrol);
    }
    if(__nmed_canBeChanged__) {
      setValue("nmed",_model.nmed);
    }
    if(__coloresarco_canBeChanged__) {
      setValue("coloresarco",_model.coloresarco);
    }
    if(__coloresarcoscuro_canBeChanged__) {
      setValue("coloresarcoscuro",_model.coloresarcoscuro);
    }
    if(__bands_canBeChanged__) {
      setValue("bands",_model.bands);
    }
    if(__lambda_canBeChanged__) {
      setValue("lambda",_model.lambda);
    }
    if(__seleccion_canBeChanged__) {
      setValue("seleccion",_model.seleccion);
    }
    if(__colorluz_canBeChanged__) {
      setValue("colorluz",_model.colorluz);
    }
    if(__colorluzoscuro_canBeChanged__) {
      setValue("colorluzoscuro",_model.colorluzoscuro);
    }
    if(__indicecolorluz_canBeChanged__) {
      setValue("indicecolorluz",_model.indicecolorluz);
    }
    if(__botonluzy_canBeChanged__) {
      setValue("botonluzy",_model.botonluzy);
    }
    if(__botonluzx_canBeChanged__) {
      setValue("botonluzx",_model.botonluzx);
    }
    if(__botonfuentex_canBeChanged__) {
      setValue("botonfuentex",_model.botonfuentex);
    }
    if(__botonfuentey_canBeChanged__) {
      setValue("botonfuentey",_model.botonfuentey);
    }
    if(__sodio_canBeChanged__) {
      setValue("sodio",_model.sodio);
    }
    if(__material_canBeChanged__) {
      setValue("material",_model.material);
    }
    if(__potencialcorte_canBeChanged__) {
      setValue("potencialcorte",_model.potencialcorte);
    }
    if(__botonmaterialx_canBeChanged__) {
      setValue("botonmaterialx",_model.botonmaterialx);
    }
    if(__botonmaterialy_canBeChanged__) {
      setValue("botonmaterialy",_model.botonmaterialy);
    }
    if(__xcollector_canBeChanged__) {
      setValue("xcollector",_model.xcollector);
    }
    if(__xmaterial_canBeChanged__) {
      setValue("xmaterial",_model.xmaterial);
    }
    if(__ymaterial_canBeChanged__) {
      setValue("ymaterial",_model.ymaterial);
    }
    if(__hmaterial_canBeChanged__) {
      setValue("hmaterial",_model.hmaterial);
    }
    if(__frecuencia_canBeChanged__) {
      setValue("frecuencia",_model.frecuencia);
    }
    if(__frecd1_canBeChanged__) {
      setValue("frecd1",_model.frecd1);
    }
    if(__frecd2_canBeChanged__) {
      setValue("frecd2",_model.frecd2);
    }
    if(__frecd3_canBeChanged__) {
      setValue("frecd3",_model.frecd3);
    }
    if(__frecdigito1_canBeChanged__) {
      setValue("frecdigito1",_model.frecdigito1);
    }
    if(__frecdigito2_canBeChanged__) {
      setValue("frecdigito2",_model.frecdigito2);
    }
    if(__frecdigito3_canBeChanged__) {
      setValue("frecdigito3",_model.frecdigito3);
    }
    if(__V_canBeChanged__) {
      setValue("V",_model.V);
    }
    if(__potd1_canBeChanged__) {
      setValue("potd1",_model.potd1);
    }
    if(__potd2_canBeChanged__) {
      setValue("potd2",_model.potd2);
    }
    if(__potd3_canBeChanged__) {
      setValue("potd3",_model.potd3);
    }
    if(__potdigito1_canBeChanged__) {
      setValue("potdigito1",_model.potdigito1);
    }
    if(__potdigito2_canBeChanged__) {
      setValue("potdigito2",_model.potdigito2);
    }
    if(__potdigito3_canBeChanged__) {
      setValue("potdigito3",_model.potdigito3);
    }
    if(__menos_canBeChanged__) {
      setValue("menos",_model.menos);
    }
    if(__I_canBeChanged__) {
      setValue("I",_model.I);
    }
    if(__intd1_canBeChanged__) {
      setValue("intd1",_model.intd1);
    }
    if(__intd2_canBeChanged__) {
      setValue("intd2",_model.intd2);
    }
    if(__intd3_canBeChanged__) {
      setValue("intd3",_model.intd3);
    }
    if(__intdigito1_canBeChanged__) {
      setValue("intdigito1",_model.intdigito1);
    }
    if(__intdigito2_canBeChanged__) {
      setValue("intdigito2",_model.intdigito2);
    }
    if(__intdigito3_canBeChanged__) {
      setValue("intdigito3",_model.intdigito3);
    }
    if(__anguloaguja_canBeChanged__) {
      setValue("anguloaguja",_model.anguloaguja);
    }
    if(__ar_canBeChanged__) {
      setValue("ar",_model.ar);
    }
    if(__ag_canBeChanged__) {
      setValue("ag",_model.ag);
    }
    if(__ab_canBeChanged__) {
      setValue("ab",_model.ab);
    }
    if(__as_canBeChanged__) {
      setValue("as",_model.as);
    }
    if(__gamma_canBeChanged__) {
      setValue("gamma",_model.gamma);
    }
  }

  /**
   * Stops propagateValues from sending the named variable, so a value being edited in the view is
   * not replaced by the model value. Only the exact names in the listener list match, and any
   * other name leaves every flag unchanged. Blocking twice has the same effect as once, since the
   * flag is simply set false.
   */
  public void blockVariable(final String _variableName) {
    if ("n".equals(_variableName)) {
      __n_canBeChanged__ = false;
    }
    if ("ninit".equals(_variableName)) {
      __ninit_canBeChanged__ = false;
    }
    if ("x".equals(_variableName)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_variableName)) {
      __y_canBeChanged__ = false;
    }
    if ("v".equals(_variableName)) {
      __v_canBeChanged__ = false;
    }
    if ("t".equals(_variableName)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_variableName)) {
      __dt_canBeChanged__ = false;
    }
    if ("totaltime".equals(_variableName)) {
      __totaltime_canBeChanged__ = false;
    }
    if ("j".equals(_variableName)) {
      __j_canBeChanged__ = false;
    }
    if ("k".equals(_variableName)) {
      __k_canBeChanged__ = false;
    }
    if ("intensity".equals(_variableName)) {
      __intensity_canBeChanged__ = false;
    }
    if ("amperes".equals(_variableName)) {
      __amperes_canBeChanged__ = false;
    }
    if ("tcontrol".equals(_variableName)) {
      __tcontrol_canBeChanged__ = false;
    }
    if ("nmed".equals(_variableName)) {
      __nmed_canBeChanged__ = false;
    }
    if ("coloresarco".equals(_variableName)) {
      __coloresarco_canBeChanged__ = false;
    }
    if ("coloresarcoscuro".equals(_variableName)) {
      __coloresarcoscuro_canBeChanged__ = false;
    }
    if ("bands".equals(_variableName)) {
      __bands_canBeChanged__ = false;
    }
    if ("lambda".equals(_variableName)) {
      __lambda_canBeChanged__ = false;
    }
    if ("seleccion".equals(_variableName)) {
      __seleccion_canBeChanged__ = false;
    }
    if ("colorluz".equals(_variableName)) {
      __colorluz_canBeChanged__ = false;
    }
    if ("colorluzoscuro".equals(_variableName)) {
      __colorluzoscuro_canBeChanged__ = false;
    }
    if ("indicecolorluz".equals(_variableName)) {
      __indicecolorluz_canBeChanged__ = false;
    }
    if ("botonluzy".equals(_variableName)) {
      __botonluzy_canBeChanged__ = false;
    }
    if ("botonluzx".equals(_variableName)) {
      __botonluzx_canBeChanged__ = false;
    }
    if ("botonfuentex".equals(_variableName)) {
      __botonfuentex_canBeChanged__ = false;
    }
    if ("botonfuentey".equals(_variableName)) {
      __botonfuentey_canBeChanged__ = false;
    }
    if ("sodio".equals(_variableName)) {
      __sodio_canBeChanged__ = false;
    }
    if ("material".equals(_variableName)) {
      __material_canBeChanged__ = false;
    }
    if ("potencialcorte".equals(_variableName)) {
      __potencialcorte_canBeChanged__ = false;
    }
    if ("botonmaterialx".equals(_variableName)) {
      __botonmaterialx_canBeChanged__ = false;
    }
    if ("botonmaterialy".equals(_variableName)) {
      __botonmaterialy_canBeChanged__ = false;
    }
    if ("xcollector".equals(_variableName)) {
      __xcollector_canBeChanged__ = false;
    }
    if ("xmaterial".equals(_variableName)) {
      __xmaterial_canBeChanged__ = false;
    }
    if ("ymaterial".equals(_variableName)) {
      __ymaterial_canBeChanged__ = false;
    }
    if ("hmaterial".equals(_variableName)) {
      __hmaterial_canBeChanged__ = false;
    }
    if ("frecuencia".equals(_variableName)) {
      __frecuencia_canBeChanged__ = false;
    }
    if ("frecd1".equals(_variableName)) {
      __frecd1_canBeChanged__ = false;
    }
    if ("frecd2".equals(_variableName)) {
      __frecd2_canBeChanged__ = false;
    }
    if ("frecd3".equals(_variableName)) {
      __frecd3_canBeChanged__ = false;
    }
    if ("frecdigito1".equals(_variableName)) {
      __frecdigito1_canBeChanged__ = false;
    }
    if ("frecdigito2".equals(_variableName)) {
      __frecdigito2_canBeChanged__ = false;
    }
    if ("frecdigito3".equals(_variableName)) {
      __frecdigito3_canBeChanged__ = false;
    }
    if ("V".equals(_variableName)) {
      __V_canBeChanged__ = false;
    }
    if ("potd1".equals(_variableName)) {
      __potd1_canBeChanged__ = false;
    }
    if ("potd2".equals(_variableName)) {
      __potd2_canBeChanged__ = false;
    }
    if ("potd3".equals(_variableName)) {
      __potd3_canBeChanged__ = false;
    }
    if ("potdigito1".equals(_variableName)) {
      __potdigito1_canBeChanged__ = false;
    }
    if ("potdigito2".equals(_variableName)) {
      __potdigito2_canBeChanged__ = false;
    }
    if ("potdigito3".equals(_variableName)) {
      __potdigito3_canBeChanged__ = false;
    }
    if ("menos".equals(_variableName)) {
      __menos_canBeChanged__ = false;
    }
    if ("I".equals(_variableName)) {
      __I_canBeChanged__ = false;
    }
    if ("intd1".equals(_variableName)) {
      __intd1_canBeChanged__ = false;
    }
    if ("intd2".equals(_variableName)) {
      __intd2_canBeChanged__ = false;
    }
    if ("intd3".equals(_variableName)) {
      __intd3_canBeChanged__ = false;
    }
    if ("intdigito1".equals(_variableName)) {
      __intdigito1_canBeChanged__ = false;
    }
    if ("intdigito2".equals(_variableName)) {
      __intdigito2_canBeChanged__ = false;
    }
    if ("intdigito3".equals(_variableName)) {
      __intdigito3_canBeChanged__ = false;
    }
    if ("anguloaguja".equals(_variableName)) {
      __anguloaguja_canBeChanged__ = false;
    }
    if ("ar".equals(_variableName)) {
      __ar_canBeChanged__ = false;
    }
    if ("ag".equals(_variableName)) {
      __ag_canBeChanged__ = false;
    }
    if ("ab".equals(_variableName)) {
      __ab_canBeChanged__ = false;
    }
    if ("as".equals(_variableName)) {
      __as_canBeChanged__ = false;
    }
    if ("gamma".equals(_variableName)) {
      __gamma_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element under its name in parent order: a hidden helper frame, the main window
   * Ventana, Panel inside it, the drawing panel inside Panel, then the drawn elements on the
   * drawing panel. Each element names updateAfterModelAction() as its _ejs_SecondAction_. The
   * constructor calls it once, on the event dispatch thread.
   */
  private void createControl() {
    // A hidden 100 by 100 frame is created before the main window, with visible false and
    // waitForReset true.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
                    .setProperty("visible","false").setProperty("background","green")
                    .setProperty("size","100,100");
    // Main window at the screen origin, 450 by 450, with exit set true and a border layout in
    // which Panel takes the center.
    Ventana = (Component) addElement(new ControlFrame(),"Ventana").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("exit","true").setProperty("waitForReset","true")
                    .setProperty("title","Photoelectric effect").setProperty("layout","border")
                    .setProperty("visible","true").setProperty("location","0,0").setProperty("size","450,450").getObject();
    Panel = (JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center").setProperty("parent","Ventana")
                    .setProperty("layout","border").setProperty("size","500,300").getObject();
    // World coordinates are fixed to -1..1 on both axes with autoscale off, so every position and
    // size below is in these units; for example, fondo, sized 2 by 2 and centered at 0,0, spans
    // the whole area. Its press and action handlers are two model methods.
    PanelDibujo = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"PanelDibujo").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("position","center").setProperty("parent","Panel")
                    .setProperty("autoscaleX","false").setProperty("autoscaleY","false")
                    .setProperty("minimumX","-1.0").setProperty("maximumX","1.0")
                    .setProperty("minimumY","-1.0").setProperty("maximumY","1.0")
                    .setProperty("pressaction","_model._method_for_PanelDibujo_pressaction()")
                    .setProperty("action","_model._method_for_PanelDibujo_action()")
                    .setProperty("background","100,100,100").getObject();
    // Particle whose position properties name the model variables botonmaterialx and
    // botonmaterialy, so it moves when those fields change. Pressing it calls the model's press
    // method.
    botonmaterial = (InteractiveParticle) addElement(new ControlParticle(),"botonmaterial").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","botonmaterialx")
                    .setProperty("y","botonmaterialy").setProperty("visible","true")
                    .setProperty("enabled","true").setProperty("pressaction","_model._method_for_botonmaterial_pressaction()").getObject();
    // Background image with enabled false, unlike the buttons, covering the full -1..1 square from
    // its centered anchor.
    fondo = (InteractiveImage) addElement(new ControlImage(),"fondo").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.0")
                    .setProperty("y","0.0").setProperty("sizex","2")
                    .setProperty("sizey","2").setProperty("visible","true")
                    .setProperty("enabled","false").setProperty("image","./photoelectric/fondo.jpg")
                    .setProperty("elementposition","CENTERED").getObject();
    // Light wave drawn as a parametric curve: s runs over 100 points from -0.37 to -0.18, y is s,
    // and x = -0.69 + 0.09*sin(30000*s/lambda - 10*totaltime), so x stays within -0.78 to -0.60.
    // With lambda = 500, the factor 30000/500 = 60 gives a period of 2π/60 ≈ 0.105 in s, about 1.8
    // periods over the span. A growing totaltime shifts the phase, so the wave moves, and its
    // color follows colorluz.
    luz = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"luz").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("points","100")
                    .setProperty("min","-0.37").setProperty("max","-0.18")
                    .setProperty("variable","s").setProperty("functionx","-0.69+0.09*sin(30000*s/lambda-10.0*totaltime)")
                    .setProperty("functiony","s").setProperty("javaSyntax","false")
                    .setProperty("color","colorluz").setProperty("stroke","2")
                    .setProperty("visible","true").setProperty("enabled","false").getObject();
    // Same wave function continued from -0.18, where luz ends, to 0.176, drawn in colorluzoscuro,
    // so the two curves join into one wave in two colors.
    luzoscura = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"luzoscura").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("points","100")
                    .setProperty("min","-0.18").setProperty("max","0.176")
                    .setProperty("variable","s").setProperty("functionx","-0.69+0.09*sin(30000*s/lambda-10.0*totaltime)")
                    .setProperty("functiony","s").setProperty("javaSyntax","false")
                    .setProperty("color","colorluzoscuro").setProperty("stroke","2")
                    .setProperty("enabled","false").getObject();
    // The image file comes from the model string material. NORTH_WEST anchors the 0.26 by 0.26
    // image at its corner point instead of its center.
    Material = (InteractiveImage) addElement(new ControlImage(),"Material").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.8040089086859689")
                    .setProperty("y","0.19376391982182628").setProperty("sizex","0.26")
                    .setProperty("sizey","0.26").setProperty("visible","true")
                    .setProperty("enabled","false").setProperty("image","%material%")
                    .setProperty("elementposition","NORTH_WEST").getObject();
    // One particle per element: the count is bound to n, and entry i of the model arrays x and y
    // places particle i.
    ConjuntoParticulas = (ElementSet) addElement(new ControlParticleSet(),"ConjuntoParticulas").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("elementnumber","n")
                    .setProperty("x","x").setProperty("y","y").setProperty("sizex","0.005")
                    .setProperty("sizey","0.005").setProperty("enabled","false")
                    .setProperty("secondaryColor","lightGray").setProperty("color","lightGray")
                    .setProperty("stroke","0").getObject();
    // Placed at x = 1.2, beyond the drawing panel's maximumX of 1.0. Its x and y sizes are
    // recomputed from two model methods.
    amperimetro = (InteractiveArrow) addElement(new ControlArrow(),"amperimetro").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","1.2")
                    .setProperty("y","0.4").setProperty("sizex","%_model._method_for_amperimetro_sizex()%")
                    .setProperty("sizey","%_model._method_for_amperimetro_sizey()%")
                    .setProperty("enabled","true").setProperty("color","white")
                    .setProperty("secondaryColor","white").setProperty("stroke","1").getObject();
    // Button image whose position follows botonluzx and botonluzy, with press and action handled
    // by model methods. The image file name contains a space.
    boton_luz = (InteractiveImage) addElement(new ControlImage(),"boton_luz").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","botonluzx")
                    .setProperty("y","botonluzy").setProperty("enabled","true")
                    .setProperty("pressaction","_model._method_for_boton_luz_pressaction()")
                    .setProperty("action","_model._method_for_boton_luz_action()")
                    .setProperty("image","./photoelectric/boton luz.gif").getObject();
    // First row of three digits along y = -0.5415, at x = -0.51, -0.42 and -0.35. Each shows the
    // image file named by the model string of the same name.
    frecd1 = (InteractiveImage) addElement(new ControlImage(),"frecd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.51")
                    .setProperty("y","-0.5415").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%frecd1%").getObject();
    frecd2 = (InteractiveImage) addElement(new ControlImage(),"frecd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.42")
                    .setProperty("y","-0.5415").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%frecd2%").getObject();
    frecd3 = (InteractiveImage) addElement(new ControlImage(),"frecd3").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.35")
                    .setProperty("y","-0.5415").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%frecd3%").getObject();
    // Second row of three digits along y = 0.603, at x = -0.395, -0.31 and -0.25.
    potd1 = (InteractiveImage) addElement(new ControlImage(),"potd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.395")
                    .setProperty("y","0.603").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%potd1%").getObject();
    potd2 = (InteractiveImage) addElement(new ControlImage(),"potd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.31")
                    .setProperty("y","0.603").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%potd2%").getObject();
    potd3 = (InteractiveImage) addElement(new ControlImage(),"potd3").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.25")
                    .setProperty("y","0.603").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%potd3%").getObject();
    // Image at x ≈ -0.439, just left of potd1 at -0.395 on the same row. It is shown only while
    // the model boolean menos is true.
    menos = (InteractiveImage) addElement(new ControlImage(),"menos").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","-0.43875278396436523")
                    .setProperty("y","0.6035634743875278").setProperty("sizex","0.09")
                    .setProperty("sizey","0.1").setProperty("visible","menos")
                    .setProperty("enabled","false").setProperty("image","./photoelectric/menos.gif").getObject();
    // Needle image, 0.05 by 0.2, anchored at its SOUTH point and turned by the model value
    // anguloaguja.
    aguja = (InteractiveImage) addElement(new ControlImage(),"aguja").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.5275")
                    .setProperty("y","-0.069042316258352").setProperty("sizex","0.05")
                    .setProperty("sizey","0.2").setProperty("enabled","false")
                    .setProperty("image","./photoelectric/flecha.gif").setProperty("elementposition","SOUTH")
                    .setProperty("angle","anguloaguja").getObject();
    // Button whose position follows botonfuentex and botonfuentey, with press, drag and action
    // handlers in the model. It uses the same image file as boton_luz.
    boton_fuente = (InteractiveImage) addElement(new ControlImage(),"boton_fuente").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","botonfuentex")
                    .setProperty("y","botonfuentey").setProperty("enabled","true")
                    .setProperty("pressaction","_model._method_for_boton_fuente_pressaction()")
                    .setProperty("dragaction","_model._method_for_boton_fuente_dragaction()")
                    .setProperty("action","_model._method_for_boton_fuente_action()")
                    .setProperty("image","./photoelectric/boton luz.gif").getObject();
    // Third row of three digits along y = -0.185, at x ≈ 0.461, 0.54 and 0.6.
    intd1 = (InteractiveImage) addElement(new ControlImage(),"intd1").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.4610244988864143")
                    .setProperty("y","-0.185").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%intd1%").getObject();
    intd2 = (InteractiveImage) addElement(new ControlImage(),"intd2").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.54")
                    .setProperty("y","-0.185").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%intd2%").getObject();
    intd3 = (InteractiveImage) addElement(new ControlImage(),"intd3").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.6")
                    .setProperty("y","-0.185").setProperty("sizex","0.066")
                    .setProperty("sizey","0.1").setProperty("enabled","false")
                    .setProperty("image","%intd3%").getObject();
    // Label image shown while the model boolean sodio is true.
    texto_sodium = (InteractiveImage) addElement(new ControlImage(),"texto_sodium").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.6792873051224944")
                    .setProperty("y","-0.8129175946547884").setProperty("sizex","0.366")
                    .setProperty("sizey","0.06").setProperty("visible","sodio")
                    .setProperty("enabled","false").setProperty("image","./photoelectric/sodium.gif").getObject();
    // Label placed at nearly the same point as texto_sodium. Its visibility comes from a model
    // method instead of a variable.
    texto_unkown = (InteractiveImage) addElement(new ControlImage(),"texto_unkown").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.6837416481069043")
                    .setProperty("y","-0.8173719376391981").setProperty("sizex","0.41")
                    .setProperty("sizey","0.06").setProperty("visible","%_model._method_for_texto_unkown_visible()%")
                    .setProperty("enabled","false").setProperty("image","./photoelectric/unknow.gif").getObject();
    // Image with enabled false, shown only when its model method returns true.
    boton_unkown = (InteractiveImage) addElement(new ControlImage(),"boton_unkown").setProperty("_ejs_SecondAction_","updateAfterModelAction()")
                    .setProperty("parent","PanelDibujo").setProperty("x","0.33184855233853017")
                    .setProperty("y","-0.8084632516703787").setProperty("sizex","0.11")
                    .setProperty("sizey","0.11").setProperty("visible","%_model._method_for_boton_unkown_visible()%")
                    .setProperty("enabled","false").setProperty("image","./photoelectric/boton.gif").getObject();
  }

  /**
   * Restores each element's constant properties to the values set in createControl. Properties
   * bound to model variables or methods, parents and action strings are not reapplied here.
   * Ventana gets back only its title and visibility, not its location or size.
   */
  public void reset() {
    getElement("Ventana").setProperty("title","Photoelectric effect")
                  .setProperty("visible","true");
    // Only the size of Panel is restored.
    getElement("Panel").setProperty("size","500,300");
    // Autoscale and axis limits are restored to the fixed -1..1 window.
    getElement("PanelDibujo").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
                  .setProperty("minimumX","-1.0").setProperty("maximumX","1.0")
                  .setProperty("minimumY","-1.0").setProperty("maximumY","1.0")
                  .setProperty("background","100,100,100");
    // Only visibility and enabled are reset; the position stays bound to botonmaterialx and
    // botonmaterialy.
    getElement("botonmaterial").setProperty("visible","true").setProperty("enabled","true");
    getElement("fondo").setProperty("x","0.0").setProperty("y","0.0")
                  .setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true")
                  .setProperty("enabled","false").setProperty("image","./photoelectric/fondo.jpg")
                  .setProperty("elementposition","CENTERED");
    // Range, function and stroke are reset, while the color stays bound to colorluz.
    getElement("luz").setProperty("points","100").setProperty("min","-0.37")
                  .setProperty("max","-0.18").setProperty("variable","s")
                  .setProperty("functionx","-0.69+0.09*sin(30000*s/lambda-10.0*totaltime)")
                  .setProperty("functiony","s").setProperty("javaSyntax","false")
                  .setProperty("stroke","2").setProperty("visible","true").setProperty("enabled","false");
    getElement("luzoscura").setProperty("points","100").setProperty("min","-0.18")
                  .setProperty("max","0.176").setProperty("variable","s")
                  .setProperty("functionx","-0.69+0.09*sin(30000*s/lambda-10.0*totaltime)")
                  .setProperty("functiony","s").setProperty("javaSyntax","false")
                  .setProperty("stroke","2").setProperty("enabled","false");
    // The image file is not reset, since it follows the model string material.
    getElement("Material").setProperty("x","-0.8040089086859689").setProperty("y","0.19376391982182628")
                  .setProperty("sizex","0.26").setProperty("sizey","0.26").setProperty("visible","true")
                  .setProperty("enabled","false").setProperty("elementposition","NORTH_WEST");
    // Count and positions stay bound to n, x and y.
    getElement("ConjuntoParticulas").setProperty("sizex","0.005").setProperty("sizey","0.005")
                  .setProperty("enabled","false").setProperty("secondaryColor","lightGray")
                  .setProperty("color","lightGray").setProperty("stroke","0");
    // The size is not reset here, since it comes from model methods.
    getElement("amperimetro").setProperty("x","1.2").setProperty("y","0.4")
                  .setProperty("enabled","true").setProperty("color","white").setProperty("secondaryColor","white")
                  .setProperty("stroke","1");
    // The position stays bound to botonluzx and botonluzy; only enabled and the image are
    // restored.
    getElement("boton_luz").setProperty("enabled","true").setProperty("image","./photoelectric/boton luz.gif");
    getElement("frecd1").setProperty("x","-0.51").setProperty("y","-0.5415")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("frecd2").setProperty("x","-0.42").setProperty("y","-0.5415")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("frecd3").setProperty("x","-0.35").setProperty("y","-0.5415")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("potd1").setProperty("x","-0.395").setProperty("y","0.603")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("potd2").setProperty("x","-0.31").setProperty("y","0.603")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("potd3").setProperty("x","-0.25").setProperty("y","0.603")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    // Visibility is not reapplied, since it follows menos.
    getElement("menos").setProperty("x","-0.43875278396436523").setProperty("y","0.6035634743875278")
                  .setProperty("sizex","0.09").setProperty("sizey","0.1").setProperty("enabled","false")
                  .setProperty("image","./photoelectric/menos.gif");
    // The angle stays bound to anguloaguja.
    getElement("aguja").setProperty("x","0.5275").setProperty("y","-0.069042316258352")
                  .setProperty("sizex","0.05").setProperty("sizey","0.2").setProperty("enabled","false")
                  .setProperty("image","./photoelectric/flecha.gif").setProperty("elementposition","SOUTH");
    // The position stays bound to botonfuentex and botonfuentey; only enabled and the image are
    // restored.
    getElement("boton_fuente").setProperty("enabled","true").setProperty("image","./photoelectric/boton luz.gif");
    getElement("intd1").setProperty("x","0.4610244988864143").setProperty("y","-0.185")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("intd2").setProperty("x","0.54").setProperty("y","-0.185")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    getElement("intd3").setProperty("x","0.6").setProperty("y","-0.185")
                  .setProperty("sizex","0.066").setProperty("sizey","0.1").setProperty("enabled","false");
    // For these three labels and button, visibility stays bound to sodio or to model methods; only
    // placement, size, enabled and image are restored.
    getElement("texto_sodium").setProperty("x","0.6792873051224944").setProperty("y","-0.8129175946547884")
                  .setProperty("sizex","0.366").setProperty("sizey","0.06").setProperty("enabled","false")
                  .setProperty("image","./photoelectric/sodium.gif");
    getElement("texto_unkown").setProperty("x","0.6837416481069043").setProperty("y","-0.8173719376391981")
                  .setProperty("sizex","0.41").setProperty("sizey","0.06").setProperty("enabled","false")
                  .setProperty("image","./photoelectric/unknow.gif");
    getElement("boton_unkown").setProperty("x","0.33184855233853017").setProperty("y","-0.8084632516703787")
                  .setProperty("sizex","0.11").setProperty("sizey","0.11").setProperty("enabled","false")
                  .setProperty("image","./photoelectric/boton.gif");
    // Every block is lifted, so after a reset no view value is held back from the model. This
    // happens before super.reset() runs.
    __n_canBeChanged__ = true;
    __ninit_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __totaltime_canBeChanged__ = true;
    __j_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __intensity_canBeChanged__ = true;
    __amperes_canBeChanged__ = true;
    __tcontrol_canBeChanged__ = true;
    __nmed_canBeChanged__ = true;
    __coloresarco_canBeChanged__ = true;
    __coloresarcoscuro_canBeChanged__ = true;
    __bands_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __seleccion_canBeChanged__ = true;
    __colorluz_canBeChanged__ = true;
    __colorluzoscuro_canBeChanged__ = true;
    __indicecolorluz_canBeChanged__ = true;
    __botonluzy_canBeChanged__ = true;
    __botonluzx_canBeChanged__ = true;
    __botonfuentex_canBeChanged__ = true;
    __botonfuentey_canBeChanged__ = true;
    __sodio_canBeChanged__ = true;
    __material_canBeChanged__ = true;
    __potencialcorte_canBeChanged__ = true;
    __botonmaterialx_canBeChanged__ = true;
    __botonmaterialy_canBeChanged__ = true;
    __xcollector_canBeChanged__ = true;
    __xmaterial_canBeChanged__ = true;
    __ymaterial_canBeChanged__ = true;
    __hmaterial_canBeChanged__ = true;
    __frecuencia_canBeChanged__ = true;
    __frecd1_canBeChanged__ = true;
    __frecd2_canBeChanged__ = true;
    __frecd3_canBeChanged__ = true;
    __frecdigito1_canBeChanged__ = true;
    __frecdigito2_canBeChanged__ = true;
    __frecdigito3_canBeChanged__ = true;
    __V_canBeChanged__ = true;
    __potd1_canBeChanged__ = true;
    __potd2_canBeChanged__ = true;
    __potd3_canBeChanged__ = true;
    __potdigito1_canBeChanged__ = true;
    __potdigito2_canBeChanged__ = true;
    __potdigito3_canBeChanged__ = true;
    __menos_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __intd1_canBeChanged__ = true;
    __intd2_canBeChanged__ = true;
    __intd3_canBeChanged__ = true;
    __intdigito1_canBeChanged__ = true;
    __intdigito2_canBeChanged__ = true;
    __intdigito3_canBeChanged__ = true;
    __anguloaguja_canBeChanged__ = true;
    __ar_canBeChanged__ = true;
    __ag_canBeChanged__ = true;
    __ab_canBeChanged__ = true;
    __as_canBeChanged__ = true;
    __gamma_canBeChanged__ = true;
    // The inherited reset runs last, after the elements and flags have been restored.
    super.reset();
  }

}
