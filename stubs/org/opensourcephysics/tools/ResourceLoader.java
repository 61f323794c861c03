// Stand-in for the simulation framework's resource loader: images and pages looked up through search
// paths.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class ResourceLoader {
  // Paths on the class path, and paths that are URLs or files, each in the order they were added
  private static final Set<String> appletSearchPaths = new LinkedHashSet<String>(), searchPaths = new LinkedHashSet<String>();
  private static final Map<String,Image> images = new HashMap<String,Image>();

  public static void addAppletSearchPath(String path) { appletSearchPaths.add(path); }
  public static void addSearchPath(String path) { searchPaths.add(path); }

  // The name as it is, then under each search path: on the class path first, then as a URL or a file
  public static URL getResource(String name) {
    String relative = name.startsWith("./") ? name.substring(2) : name;
    List<String> candidates = new ArrayList<String>();
    candidates.add(relative);
    for (String path : appletSearchPaths) candidates.add(path + relative);
    for (String path : searchPaths) candidates.add(path + relative);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      if (url != null) return url;
    }
    for (String candidate : candidates) {
      try {
        URL url = candidate.contains(":") ? new URL(candidate) : new File(candidate).toURI().toURL();
        url.openStream().close();
        return url;
      } catch (IOException exc) { } // Not there: the next one
    }
    return null;
  }

  public static synchronized Image getImage(String name) {
    if (!images.containsKey(name)) {
      URL url = getResource(name);
      images.put(name, url == null ? null : new ImageIcon(url).getImage());
    }
    return images.get(name);
  }
}
