package users.cordoba.palop.qm_photoelectric_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

/**
 * The model of the photoelectric effect: light of frequency f falls on a metal plate; where h f is
 * above the metal's work function W, electrons leave it with a kinetic energy up to h f - W and
 * cross to a collector, against or with the voltage V, and the ammeter counts those that arrive.
 */
public class qm_photoelectric extends Model {
  public qm_photoelectricSimulation _simulation;
  public qm_photoelectricView _view;
  private LauncherApplet _theApplet;

  // Planck's constant in eV per THz, and the speed of light in nm times THz
  private static final double H = 4.135667e-3, C = 299792.458;
  // The work functions, in eV, of sodium and of the unknown material
  private static final double W_SODIO = 2.28, W_DESCONOCIDO = 2.9;
  // The frequencies, in THz, at the two ends of the light knob's track, and the track itself
  private static final int FRECUENCIA_MIN = 300, FRECUENCIA_MAX = 999;
  private static final double XLUZ_MIN = -0.8, XLUZ_MAX = -0.2, YLUZ = -0.75;
  // The voltages, in V, at the two ends of the source knob's track, and the track itself
  private static final double V_MIN = -3, V_MAX = 3;
  private static final double XFUENTE_MIN = -0.1, XFUENTE_MAX = 0.5, YFUENTE = 0.75;
  // The speed, in world units per unit of time, of an electron with 1 eV of kinetic energy
  private static final double RAPIDEZ = 2;
  // The needle's turn at full current
  private static final double ANGULO_MAX = Math.PI/3;
  private static final String IMAGENES = "./photoelectric/";

  // The electrons: n of at most ninit, at x, y with speed v along x
  public int n;
  public int ninit;
  public double[] x;
  public double[] y;
  public double[] v;
  // t is the time since the current was last measured, every tcontrol; dt is the step
  public double t;
  public double dt;
  public double totaltime;
  public int j;
  public int k;
  // Electrons emitted each step while the light frees them
  public int intensity;
  // Electrons collected per unit of time, and those collected since the last measurement
  public double amperes;
  public double tcontrol;
  public double nmed;
  // The colours of the visible bands, in the beam and inside the tube
  public Object[] coloresarco;
  public Object[] coloresarcoscuro;
  public double[] bands;
  public double lambda;
  // The knob the user holds: 0 none, 1 the light's, 2 the source's
  public int seleccion;
  public Object colorluz;
  public Object colorluzoscuro;
  public int indicecolorluz;
  public double botonluzy;
  public double botonluzx;
  public double botonfuentex;
  public double botonfuentey;
  public boolean sodio;
  public String material;
  public double potencialcorte;
  public double botonmaterialx;
  public double botonmaterialy;
  public double xcollector;
  public double xmaterial;
  public double ymaterial;
  public double hmaterial;
  public int frecuencia;
  public String frecd1;
  public String frecd2;
  public String frecd3;
  public int frecdigito1;
  public int frecdigito2;
  public int frecdigito3;
  public double V;
  public String potd1;
  public String potd2;
  public String potd3;
  public int potdigito1;
  public int potdigito2;
  public int potdigito3;
  public boolean menos;
  public double I;
  public String intd1;
  public String intd2;
  public String intd3;
  public int intdigito1;
  public int intdigito2;
  public int intdigito3;
  public double anguloaguja;
  // The red, green and blue of a wavelength, the fading at the ends of the spectrum, and gamma
  public double ar;
  public double ag;
  public double ab;
  public double as;
  public double gamma;

  public qm_photoelectric(String _mainWindowTitle, Frame _parentFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    _theApplet = _anApplet;
    // The simulation sets _simulation and, through its view, _view
    new qm_photoelectricSimulation(this, _mainWindowTitle, _parentFrame, _codebase, true);
    // Paused at once unless autoplay is allowed.
    if (!_allowAutoplay) _simulation.pause();
  }

  public Simulation _getSimulation() { return _simulation; }
  public View _getView() { return _view; }
  public LauncherApplet _getApplet() { return _theApplet; }
  public boolean _isApplet() { return _theApplet != null; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _reset() { _simulation.reset(); }

  public void _resetModel() {
    // Room for at most 1000 electrons in flight; emission waits while every slot is full.
    ninit = 1000;
    n = 0;
    x = new double[ninit];
    y = new double[ninit];
    v = new double[ninit];
    t = 0;
    dt = 0.04;
    totaltime = 0;
    intensity = 4;
    amperes = 0;
    tcontrol = 1;
    nmed = 0;
    // 80 bands of 5 nm, from 380 to 775 nm, filled in _initialize.
    bands = new double[80];
    coloresarco = new Object[bands.length];
    coloresarcoscuro = new Object[bands.length];
    seleccion = 0;
    // Light above sodium's threshold, no voltage: current flows from the start
    frecuencia = 650;
    // 650 THz puts the knob at -0.8 + 0.6*350/699, about -0.4996.
    botonluzx = XLUZ_MIN + (XLUZ_MAX-XLUZ_MIN)*(frecuencia-FRECUENCIA_MIN)/(FRECUENCIA_MAX-FRECUENCIA_MIN);
    botonluzy = YLUZ;
    V = 0;
    // V = 0 puts the knob midway along its track, at 0.2.
    botonfuentex = XFUENTE_MIN + (XFUENTE_MAX-XFUENTE_MIN)*(V-V_MIN)/(V_MAX-V_MIN);
    botonfuentey = YFUENTE;
    sodio = true;
    botonmaterialx = 0.33;
    botonmaterialy = -0.81;
    xmaterial = -0.55;
    xcollector = 0.25;
    ymaterial = -0.05;
    hmaterial = 0.2;
    I = 0;
    anguloaguja = 0;
    as = 1;
    // Set here because colorDeOnda, run from _initialize, reads it.
    gamma = 0.8;
  }

  public void _initialize() {
    for (k=0; k<bands.length; k++) {
      bands[k] = 380 + 5*k;
      coloresarco[k] = colorDeOnda(bands[k]);
      coloresarcoscuro[k] = ((Color) coloresarco[k]).darker().darker();
    }
    // Runs after the bands are filled, since calculaLuz reads bands[0] and bands[1]. It also sets
    // potencialcorte, which _step needs.
    calculaLuz();
    calculaFuente();
    calculaCorriente();
  }

  public void _step() {
    totaltime += dt;
    t += dt;
    // Light above the threshold frees electrons, each with a kinetic energy up to e times the
    // stopping potential
    if (potencialcorte > 0) {
      // intensity electrons a step, fewer once n reaches ninit.
      for (k=0; k<intensity && n<ninit; k++) {
        x[n] = xmaterial;
        y[n] = ymaterial + hmaterial*Math.random();
        // Speed is RAPIDEZ times the root of the energy in eV, so the energy is uniform between 0
        // and potencialcorte.
        v[n] = RAPIDEZ*Math.sqrt(potencialcorte*Math.random());
        n++;
      }
    }
    // The uniform field of V gives an electron e V of energy over the gap; the motion is exact for a
    // constant acceleration, so one arrives just when its energy plus e V is positive
    double aceleracion = RAPIDEZ*RAPIDEZ*V/(2*(xcollector-xmaterial));
    // Runs backwards, so the last electron, moved into a freed slot, has already been stepped and
    // is not stepped twice.
    for (j=n-1; j>=0; j--) {
      x[j] += v[j]*dt + aceleracion*dt*dt/2;
      v[j] += aceleracion*dt;
      // Counted before its slot is reused.
      if (x[j] > xcollector) nmed++;
      // One collected, or turned back to the plate, leaves: the last takes its place
      if (x[j] > xcollector || x[j] < xmaterial) {
        n--;
        x[j] = x[n];
        y[j] = y[n];
        v[j] = v[n];
      }
    }
    if (t >= tcontrol) {
      // t is at least tcontrol here, so amperes is the number of electrons per unit of time over
      // the whole interval.
      amperes = nmed/t;
      nmed = 0;
      t = 0;
      calculaCorriente();
    }
  }

  // The wavelength, the beam's colours, the frequency's digits, and the plate's image and stopping
  // potential
  private void calculaLuz() {
    lambda = C/frecuencia;
    // Picks the nearest band. 650 THz gives 461.2 nm and index round(16.24) = 16, the 460 nm band.
    // 300 THz gives 999.3 nm and index 124, out of range.
    indicecolorluz = (int) Math.round((lambda-bands[0])/(bands[1]-bands[0]));
    if (indicecolorluz >= 0 && indicecolorluz < bands.length) {
      colorluz = coloresarco[indicecolorluz];
      colorluzoscuro = coloresarcoscuro[indicecolorluz];
    } else { // Light we cannot see
      colorluz = new Color(90, 90, 90);
      colorluzoscuro = new Color(60, 60, 60);
    }
    // The knob keeps frecuencia within 300..999, so three digits are enough and the first needs no
    // %10.
    frecdigito1 = frecuencia/100;
    frecdigito2 = frecuencia/10%10;
    frecdigito3 = frecuencia%10;
    frecd1 = IMAGENES + frecdigito1 + ".gif";
    frecd2 = IMAGENES + frecdigito2 + ".gif";
    frecd3 = IMAGENES + frecdigito3 + ".gif";
    material = sodio ? IMAGENES + "sodio.gif" : IMAGENES + "desconocido.gif";
    // Zero below the threshold W/H, which is 551.3 THz for sodium and 701.2 THz for the unknown
    // material. 650 THz on sodium gives 2.688 - 2.28 = 0.408 V.
    potencialcorte = Math.max(0, H*frecuencia - (sodio ? W_SODIO : W_DESCONOCIDO));
  }

  // The voltage's digits, in hundredths of a volt, and its sign
  private void calculaFuente() {
    // |V| is at most 3, so at most 300 hundredths. For example, -2.5 gives the digits 2, 5, 0 and
    // menos true.
    int centesimas = (int) Math.round(Math.abs(V)*100);
    potdigito1 = centesimas/100%10;
    potdigito2 = centesimas/10%10;
    potdigito3 = centesimas%10;
    potd1 = IMAGENES + potdigito1 + ".gif";
    potd2 = IMAGENES + potdigito2 + ".gif";
    potd3 = IMAGENES + potdigito3 + ".gif";
    menos = V < 0;
  }

  // The shown current, its digits and the needle, full scale being all the electrons emitted
  private void calculaCorriente() {
    I = amperes;
    int corriente = (int) Math.round(I);
    // Only the last three digits of the rounded current are kept.
    intdigito1 = corriente/100%10;
    intdigito2 = corriente/10%10;
    intdigito3 = corriente%10;
    intd1 = IMAGENES + intdigito1 + ".gif";
    intd2 = IMAGENES + intdigito2 + ".gif";
    intd3 = IMAGENES + intdigito3 + ".gif";
    // Full scale is intensity electrons per step, that is intensity/dt = 100 per unit of time. I =
    // 50 turns the needle to -π/6. The angle is never positive.
    anguloaguja = -ANGULO_MAX*Math.min(1, I*dt/intensity);
  }

  // The usual rule from a wavelength in nm to a colour, through ar, ag, ab, as and gamma
  private Color colorDeOnda(double onda) {
    // Sets ar, ag, ab and as as fields. canal reads as, so as must be set before the return.
    if (onda < 440) { ar = (440-onda)/60; ag = 0; ab = 1; }
    else if (onda < 490) { ar = 0; ag = (onda-440)/50; ab = 1; }
    else if (onda < 510) { ar = 0; ag = 1; ab = (510-onda)/20; }
    else if (onda < 580) { ar = (onda-510)/70; ag = 1; ab = 0; }
    else if (onda < 645) { ar = 1; ag = (645-onda)/65; ab = 0; }
    else { ar = 1; ag = 0; ab = 0; }
    // The eye sees less at the ends of the spectrum
    if (onda < 420) as = 0.3 + 0.7*(onda-380)/40;
    else if (onda > 700) as = 0.3 + 0.7*(780-onda)/80;
    else as = 1;
    return new Color(canal(ar), canal(ag), canal(ab));
  }

  /**
   * valor*as lies in 0..1, so the channel lies in 0..255.
   */
  private int canal(double valor) { return (int) Math.round(255*Math.pow(valor*as, gamma)); }

  // The handlers of the view's actions

  public void _method_for_PanelDibujo_pressaction() { seleccion = 0; }

  public void _method_for_PanelDibujo_action() { seleccion = 0; }

  public void _method_for_botonmaterial_pressaction() {
    // calculaLuz then gives the new material's image and stopping potential.
    sodio = !sodio;
    calculaLuz();
  }

  public void _method_for_boton_luz_pressaction() { seleccion = 1; }

  // The knob goes back onto its track, and the light takes the frequency at that place
  public void _method_for_boton_luz_action() {
    seleccion = 0;
    // Let go off the track, the knob returns to its nearest end.
    botonluzx = Math.max(XLUZ_MIN, Math.min(XLUZ_MAX, botonluzx));
    botonluzy = YLUZ;
    // The inverse of the mapping in _resetModel, rounded to whole THz: x = -0.8 gives 300.
    frecuencia = (int) Math.round(FRECUENCIA_MIN + (FRECUENCIA_MAX-FRECUENCIA_MIN)*(botonluzx-XLUZ_MIN)/(XLUZ_MAX-XLUZ_MIN));
    calculaLuz();
  }

  public void _method_for_boton_fuente_pressaction() { seleccion = 2; }

  // The knob stays on its track, and V follows it in hundredths of a volt
  public void _method_for_boton_fuente_dragaction() {
    botonfuentex = Math.max(XFUENTE_MIN, Math.min(XFUENTE_MAX, botonfuentex));
    botonfuentey = YFUENTE;
    // Rounded to hundredths so that V matches the digits calculaFuente shows. The right end, 0.5,
    // gives 3.
    V = Math.round(100*(V_MIN + (V_MAX-V_MIN)*(botonfuentex-XFUENTE_MIN)/(XFUENTE_MAX-XFUENTE_MIN)))/100.0;
    calculaFuente();
  }

  public void _method_for_boton_fuente_action() { seleccion = 0; }

  /**
   * A needle 0.2 long, turned from the vertical; a negative angle gives a positive sizex.
   */
  public double _method_for_amperimetro_sizex() { return -0.2*Math.sin(anguloaguja); }

  public double _method_for_amperimetro_sizey() { return 0.2*Math.cos(anguloaguja); }

  public boolean _method_for_texto_unkown_visible() { return !sodio; }

  public boolean _method_for_boton_unkown_visible() { return !sodio; }
}
