// Does a browser's Java plug-in's part for the applet, which no registry serves: a frame that holds
// it, its code base (the working folder) and its parameters (name=value arguments).
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.cordoba.palop.qm_photoelectric_pkg.qm_photoelectricApplet;

public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    // Each argument splits at its first '=', so "a=b=c" gives a the value "b=c"; a later duplicate
    // name replaces an earlier one.
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
    // The working folder, made canonical, as a file URL that serves as both code base and document
    // base.
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    qm_photoelectricApplet applet = new qm_photoelectricApplet();
    // The stub goes in before init, so getParameter and getCodeBase already answer while the
    // applet starts.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame("qm_photoelectric");
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // Closing the window stops and destroys the applet before the frame is disposed.
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.setSize(450, 450);
    // Same order as a browser: init with the applet already in the frame, then show, then start.
    applet.init();
    frame.setVisible(true);
    applet.start();
  }
}
