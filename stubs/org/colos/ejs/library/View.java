// Stand-in for the simulation framework's view interface: what the simulation asks of its view.
package org.colos.ejs.library;

public interface View {
  // Sends the model's values to the view's elements and redraws them
  void update();
  void reset();
  // Closes every window of the view
  void dispose();
}
