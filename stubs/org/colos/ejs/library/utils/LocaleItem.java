// Stand-in for the simulation framework's locale item: a locale the simulation can be shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  // From a name such as "es" or "en_US"
  public static LocaleItem getLocaleItem(String name) {
    return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
  }

  public Locale getLocale() { return locale; }
}
