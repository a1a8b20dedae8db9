/*
 * Click handler shared by the search panel's close and voice buttons, chosen by mode; voice input
 * asks the system speech recognizer for free-form text in the default locale and shows a voice
 * prompt.
 */
package app.chat.history;

import ai.axon.MainActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import billing.BillingManager;

import chatgpt.axon.R;

import java.util.Locale;

import ui.listeners.ToastHelper;

public final class VoiceSearchClickListener implements View.OnClickListener {
   // 0 closes the search panel, any other value starts voice input
   public final int mode;
   public final MainActivity activity;

   public VoiceSearchClickListener(MainActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         MainActivity owner = this.activity;
         SearchPanel.closeSearchPanel(owner);
         break;
      default:
         MainActivity host = this.activity;
         Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
         intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
         // The language tag follows the device locale, for example "en-US".
         intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
         intent.putExtra("android.speech.extra.PROMPT", host.getString(R.string.search_hint_voice));

         try {
            // A destroyed or finishing activity launches nothing and shows no message.
            if (!host.isDestroyed() && !host.isFinishing()) {
               // Request code for the speech recognition result
               host.startActivityForResult(intent, 25001);
            }
         } catch (ActivityNotFoundException e) {
            // Thrown when no app handles speech recognition; the error is logged and a
            // not-supported toast is shown instead.
            BillingManager.logException(e, 6);
            ToastHelper.showToastIfAlive(ToastHelper.instance, R.string.voice_search_not_supported);
         }
      }

   }
}
