/*
 * Singleton whose values are read from Java system properties on each call, so a property set at
 * runtime is seen by the next read.
 */
package app.config;

/** Server strings the original kept hidden; settings from Java system properties, empty by default. */
public final class ServerConfig {
   public static final ServerConfig instance = new ServerConfig();

   /** Appended to the image base URL for the paywall image (property axon.urlSuffix). */
   public String urlSuffix() {
      return System.getProperty("axon.urlSuffix", "");
   }
}
