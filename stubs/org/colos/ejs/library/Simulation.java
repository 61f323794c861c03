// Stand-in for the simulation framework's simulation: it steps the model on a Swing timer and keeps
// the view up to date.
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;

  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem;
  // The description pages added, by name, with their size in pixels
  private final Map<String,Dimension> descriptionPages = new LinkedHashMap<String,Dimension>();
  private JFrame description;
  private final Timer timer = new Timer(100, e -> {
    for (int i=0; i<stepsPerDisplay; i++) model._step();
    view.update();
  });

  // Nothing in the stand-in depends on these: the applet gives its code base to ResourceLoader itself
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initialize();
    view.reset();
    if (autoplay) play();
  }

  // Ends the simulation: no more steps, and the view's windows and the description close
  public void onExit() {
    pause();
    view.dispose();
    if (description != null) description.dispose();
  }

  public void setLocaleItem(LocaleItem item, boolean fromUser) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() {
    return localeItem != null ? localeItem : LocaleItem.getLocaleItem(Locale.getDefault().toString());
  }

  // A simulation sets here the view's properties for the locale; the framework has none of its own
  protected void setViewLocale() { }

  // The applet of the model, that a Moodle connection would work through
  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void updateAfterModelAction() { view.update(); }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    if (visible) descriptionPages.put(name, new Dimension(width, height));
  }

  // Builds the description window: one tab for each page added that a launcher registered
  public void recreateDescriptionPanel() {
    if (description != null) description.dispose();
    JTabbedPane tabs = new JTabbedPane();
    for (Map.Entry<String,Dimension> page : descriptionPages.entrySet()) {
      String[] info = Model.getHtmlPageInfo(page.getKey());
      if (info == null) continue;
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      try { pane.setPage(ResourceLoader.getResource(info[1])); }
      catch (IOException exc) { pane.setText("No page at " + info[1]); }
      pane.setPreferredSize(page.getValue());
      tabs.addTab(info[0], new JScrollPane(pane));
    }
    description = new JFrame("Description");
    description.add(tabs);
    description.pack();
  }

  public void showDescription() { description.setVisible(true); }
}
