/*
 * Holds one Setting behind a Lazy<String> type, so callers read it through getValue. The private
 * constructor prevents instances.
 */
package settings;

import app.config.Setting;

import kotlin.Lazy;

/** Chat request settings the original kept hidden; empty by default. */
public final class ChatSettings {
   /** The model name sent in each Completion (property axon.model). */
   public static final Lazy<String> model = new Setting("axon.model");

   private ChatSettings() {
   }
}
