package ui.listeners;

import android.content.DialogInterface;

import intrinsics.KotlinIntrinsics;

/**
 * Close button listener for the web dialog; it dismisses whichever dialog was clicked.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      KotlinIntrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.dismiss();
   }
}
