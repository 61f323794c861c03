// Stand-in for the simulation framework's video capture tool: no video is captured here.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
