/*
 * Makes a system property look like a Kotlin Lazy, so it fits fields typed Lazy<String>. Nothing
 * is cached.
 */
package app.config;

import kotlin.Lazy;

/**
 * A string the original kept hidden, made a setting: read from the Java system property
 * {@code key} on every access, empty when the property is not set.
 */
public final class Setting implements Lazy<String> {
   private final String key;

   public Setting(String key) {
      this.key = key;
   }

   @Override
   public String getValue() {
      return System.getProperty(key, "");
   }

   @Override
   public boolean isInitialized() {
      // Always true, because getValue has nothing to initialize.
      return true;
   }
}
