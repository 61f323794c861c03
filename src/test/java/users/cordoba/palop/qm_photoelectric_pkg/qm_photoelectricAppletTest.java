/*
 * Drives qm_photoelectricApplet as a page would: inicia builds a stub from name=value strings,
 * puts the applet into a frame that is never shown, runs init and start, and returns the model the
 * applet holds in _model. The tests check where the view lands, how locale and Moodle parameters
 * are read, that page calls change the model, that the description opens from the panel's menu,
 * and that stop ends the run; cierra stops whichever applet inicia made last.
 */
package users.cordoba.palop.qm_photoelectric_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// The applet as a host drives it: init with parameters in a frame, then the calls a page makes.
// Needs a display (Xvfb).
class qm_photoelectricAppletTest {
  private final JFrame marco = new JFrame();
  private qm_photoelectricApplet applet;

  private qm_photoelectric inicia(String... parametros) throws Exception {
    Map<String,String> valores = new HashMap<String,String>();
    for (String parametro : parametros) valores.put(parametro.split("=")[0], parametro.split("=")[1]);
    // A relative file URL for both bases, so resources resolve against the working folder.
    URL base = new URL("file:.");
    applet = new qm_photoelectricApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      public String getParameter(String nombre) { return valores.get(nombre); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int ancho, int alto) { }
    });
    // The applet joins the frame before init, so getParentFrame finds it.
    marco.add(applet);
    applet.init();
    applet.start();
    return (qm_photoelectric) applet._model;
  }

  @AfterEach
  void cierra() {
    applet.stop();
    marco.dispose();
  }

  @Test
  void arrancaDentroDelApplet() throws Exception {
    qm_photoelectric modelo = inicia();
    // The drawing panel is captured into the applet while the model's own window stays hidden.
    assertTrue(SwingUtilities.isDescendingFrom(modelo._view.PanelDibujo, applet));
    assertFalse(modelo._view.Ventana.isVisible());
    assertTrue(applet._simulation.isPlaying());
  }

  @Test
  void parametrosDeLocaleYMoodle() throws Exception {
    String[] moodle = { "moodle_upload_file=f", "ejsapp_id=1", "user_id=2", "context_id=3", "language=es", "username=u" };
    inicia("locale=es", moodle[0], moodle[1], moodle[2], moodle[3], moodle[4], moodle[5]);
    assertEquals("es", applet._simulation.getLocaleItem().getLocale().getLanguage());
    assertSame(applet, applet._simulation.moodle.applet);
    // Stopped here because cierra only stops the applet of the second inicia.
    applet.stop();
    // Dropping username leaves moodle null.
    inicia(moodle[0], moodle[1], moodle[2], moodle[3], moodle[4]);
    assertNull(applet._simulation.moodle);
  }

  @Test
  void llamadasDeLaPagina() throws Exception {
    qm_photoelectric modelo = inicia();
    // Runs on the event thread, where the simulation's timer also steps the model.
    SwingUtilities.invokeAndWait(() -> {
      modelo._method_for_botonmaterial_pressaction();
      modelo.V = -2;
      modelo.frecuencia = 300;
      applet._initialize();
      // 300 THz: 299792.458/300 gives 999.3 nm, and 1.24 eV is below the unknown material's 2.9
      // eV, so the stopping potential is 0.
      assertEquals(999.3, modelo.lambda, 0.1);
      assertEquals(0, modelo.potencialcorte);
      assertEquals("./photoelectric/3.gif", modelo.frecd1);
      // Reset restores 650 THz, sodium and 0 V, so lambda is 299792.458/650, about 461.2 nm.
      applet._reset();
      assertEquals(650, modelo.frecuencia);
      assertEquals(0, modelo.V);
      assertTrue(modelo.sodio);
      assertEquals(0, modelo.n);
      assertEquals(461.2, modelo.lambda, 0.1);
    });
  }

  @Test
  void descripcionDesdeElMenu() throws Exception {
    qm_photoelectric modelo = inicia();
    SwingUtilities.invokeAndWait(() -> ((JMenuItem) modelo._view.PanelDibujo.getComponentPopupMenu().getComponent(0)).doClick());
    JFrame descripcion = null;
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && "Description".equals(frame.getTitle())) descripcion = (JFrame) frame;
    JTabbedPane paginas = (JTabbedPane) descripcion.getContentPane().getComponent(0);
    JEditorPane pagina = (JEditorPane) ((JScrollPane) paginas.getComponentAt(0)).getViewport().getView();
    // The page may load in the background, so this waits up to 50 times 100 ms.
    for (int i=0; i<50 && !pagina.getText().contains("stopping potential"); i++) Thread.sleep(100);
    assertTrue(pagina.getText().contains("stopping potential"));
    // The preferred size is the one the simulation asked for in addDescriptionPage.
    assertEquals(679, pagina.getPreferredSize().width);
  }

  @Test
  void stopTerminaLaSimulacion() throws Exception {
    qm_photoelectric modelo = inicia();
    applet.stop();
    assertFalse(applet._simulation.isPlaying());
    // stop both pauses the timer and disposes the view's window.
    assertFalse(modelo._view.Ventana.isDisplayable());
  }
}
