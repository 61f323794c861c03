/*
 * Builds the model with no title, frame, code base or applet and with autoplay off, so its
 * simulation stands paused with its window open. Tests either send mouse events to the drawing
 * panel at world coordinates, turned into pixels by the panel, or call _step directly and then
 * update the view once. Each view element's state is read from its values map, and onExit stops
 * the timer and closes the windows after each test.
 */
package users.cordoba.palop.qm_photoelectric_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

// The model as its simulation and view join it: the knobs and the button through the mouse on the
// drawing panel, the evolution through the model's step. Needs a display (Xvfb).
class qm_photoelectricTest {
  private qm_photoelectric modelo;

  @BeforeEach
  void crea() throws Exception {
    modelo = new qm_photoelectric(null, null, null, null, null, false);
    // An empty task on the event thread waits until the events queued while building the view have
    // run.
    SwingUtilities.invokeAndWait(() -> { });
  }

  @AfterEach
  void cierra() { modelo._simulation.onExit(); }

  private void raton(int tipo, double x, double y) throws Exception {
    DrawingPanel2D panel = modelo._view.PanelDibujo;
    SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, tipo, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) panel.toPixelX(x), (int) panel.toPixelY(y), 1, false, MouseEvent.BUTTON1)));
  }

  /**
   * Press where the knob stands, drag to the target and release there, so the drag and release
   * actions both see the end point.
   */
  private void arrastra(double x0, double y0, double x1, double y1) throws Exception {
    raton(MouseEvent.MOUSE_PRESSED, x0, y0);
    raton(MouseEvent.MOUSE_DRAGGED, x1, y1);
    raton(MouseEvent.MOUSE_RELEASED, x1, y1);
  }

  private Object valor(Object elemento, String propiedad) { return ((InteractiveElement) elemento).values.get(propiedad); }

  /**
   * Steps without the timer; only the last state reaches the view.
   */
  private void pasos(int cuantos) {
    for (int i=0; i<cuantos; i++) modelo._step();
    modelo._simulation.updateAfterModelAction();
  }

  @Test
  void arrancaYJuega() throws Exception {
    assertTrue(modelo._view.Ventana.isShowing());
    modelo._simulation.play();
    Thread.sleep(600);
    SwingUtilities.invokeAndWait(() -> {
      modelo._simulation.pause();
      assertTrue(modelo.totaltime > 0);
      assertTrue(modelo.n > 0);
      assertEquals(modelo.n, valor(modelo._view.ConjuntoParticulas, "elementnumber"));
    });
  }

  @Test
  void botonLuzFijaLaFrecuencia() throws Exception {
    // Let go past the left end of its track: the lowest frequency, below sodium's threshold
    arrastra(modelo.botonluzx, modelo.botonluzy, -0.95, -0.6);
    // x = -0.95 clamps to -0.8, the track's left end, which maps to 300 THz; y snaps back to
    // -0.75.
    assertEquals(300, modelo.frecuencia);
    assertEquals(-0.8, modelo.botonluzx);
    assertEquals(-0.75, modelo.botonluzy);
    assertEquals(999.3, modelo.lambda, 0.1);
    assertEquals("./photoelectric/3.gif", valor(modelo._view.frecd1, "image"));
    assertEquals("./photoelectric/0.gif", modelo.frecd3);
    // 999.3 nm gives band index round((999.3-380)/5) = 124, past the 80 bands, so the beam is grey
    // and not one of the rainbow colours.
    assertFalse(Arrays.asList(modelo.coloresarco).contains(modelo.colorluz));
    assertEquals(0, modelo.potencialcorte);
    assertEquals(0, modelo.seleccion);
    pasos(20);
    assertEquals(0, modelo.n);
    // Within the visible range the beam takes the colour of its band
    arrastra(modelo.botonluzx, modelo.botonluzy, -0.63, -0.75);
    assertEquals(modelo.bands[modelo.indicecolorluz], modelo.lambda, 2.5);
    assertSame(modelo.coloresarco[modelo.indicecolorluz], valor(modelo._view.luz, "color"));
    assertSame(modelo.coloresarcoscuro[modelo.indicecolorluz], valor(modelo._view.luzoscura, "color"));
  }

  @Test
  void botonFuenteFijaElVoltaje() throws Exception {
    pasos(60);
    assertTrue(modelo.I > 0);
    // Dragged past the left end, the knob clamps to -0.1 and the source gives -3 V: 300
    // hundredths, digits 3, 0, 0, with the minus sign.
    arrastra(modelo.botonfuentex, modelo.botonfuentey, -0.6, 0.5);
    assertEquals(-3, modelo.V);
    assertEquals(0.75, modelo.botonfuentey);
    assertEquals(true, valor(modelo._view.menos, "visible"));
    assertEquals("./photoelectric/3.gif", modelo.potd1);
    assertEquals("./photoelectric/0.gif", modelo.potd3);
    // At -3 V, far beyond the 0.41 V stopping potential, no electron reaches the collector during
    // a whole measurement.
    pasos(60);
    assertEquals(0, modelo.I);
    assertEquals(0, modelo.anguloaguja, 0);
  }

  @Test
  void botonMaterialCambiaElMaterial() throws Exception {
    raton(MouseEvent.MOUSE_PRESSED, modelo.botonmaterialx, modelo.botonmaterialy);
    raton(MouseEvent.MOUSE_RELEASED, modelo.botonmaterialx, modelo.botonmaterialy);
    assertFalse(modelo.sodio);
    assertEquals("./photoelectric/desconocido.gif", valor(modelo._view.Material, "image"));
    assertEquals(false, valor(modelo._view.texto_sodium, "visible"));
    assertEquals(true, valor(modelo._view.texto_unkown, "visible"));
    assertEquals(true, valor(modelo._view.boton_unkown, "visible"));
    // 650 THz is above sodium's threshold and below the unknown material's
    assertEquals(0, modelo.potencialcorte);
    // The material toggles on press alone; for sodium 650*0.004135667 - 2.28 is about 0.41 V.
    raton(MouseEvent.MOUSE_PRESSED, modelo.botonmaterialx, modelo.botonmaterialy);
    assertTrue(modelo.sodio);
    assertEquals(650*4.135667e-3 - 2.28, modelo.potencialcorte, 1e-9);
  }

  @Test
  void amperimetroSigueLaCorriente() {
    // The first measurement includes the time before any electron has crossed, so the current
    // after 60 steps is higher.
    pasos(30);
    double primera = modelo.I;
    pasos(30);
    assertTrue(modelo.I > 50);
    assertTrue(primera < modelo.I);
    assertEquals("./photoelectric/" + (int) Math.round(modelo.I)/10%10 + ".gif", modelo.intd2);
    assertTrue(modelo.anguloaguja < 0);
    assertEquals(modelo.anguloaguja, valor(modelo._view.aguja, "angle"));
    assertEquals(-0.2*Math.sin(modelo.anguloaguja), valor(modelo._view.amperimetro, "sizex"));
  }

  @Test
  void soloEmiteLaLuzSobreElUmbral() {
    // Sodium's threshold is at 551.3 THz
    modelo.frecuencia = 551;
    // _initialize runs calculaLuz, which recomputes the stopping potential from the new frequency.
    modelo._initialize();
    modelo._step();
    assertEquals(0, modelo.n);
    modelo.frecuencia = 552;
    modelo._initialize();
    modelo._step();
    // Each emitted electron starts on the plate with a speed of zero or more and no field, so all
    // of them remain after one step.
    assertEquals(modelo.intensity, modelo.n);
  }

  @Test
  void elPotencialDeCorteDetieneLaCorriente() {
    // V is set directly because _step reads it; the largest kinetic energy, below e times
    // potencialcorte, cannot climb a barrier that high.
    modelo.V = -modelo.potencialcorte;
    pasos(60);
    assertEquals(0, modelo.I);
    modelo.V = -modelo.potencialcorte/2;
    pasos(60);
    assertTrue(modelo.I > 0);
  }

  @Test
  void quitaLosElectronesQueVuelven() {
    modelo.frecuencia = 300;
    modelo._initialize();
    modelo.n = 1;
    modelo.x[0] = modelo.xmaterial + 0.01;
    modelo.v[0] = 0.5;
    // Acceleration 2*2*(-1)/(2*0.8) = -2.5 stops the 0.5-speed electron after 0.2 and brings it
    // back behind the plate in about 11 steps, where it is removed uncounted.
    modelo.V = -1;
    for (int i=0; i<50; i++) modelo._step();
    assertEquals(0, modelo.n);
    assertEquals(0, modelo.nmed);
  }
}
