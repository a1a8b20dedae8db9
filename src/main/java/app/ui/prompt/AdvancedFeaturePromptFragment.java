/*
 * Builds the upgrade prompt dialog's view. It strips the dialog's title bar and background,
 * inflates the layout, and checks that its four required children exist. It then fills the
 * explanation text and wires the upgrade button. A missing child stops creation with a
 * NullPointerException naming that view.
 */
package app.ui.prompt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ButtonClickListener;

/**
 * Dialog prompting the user to upgrade for an advanced feature.
 */
public final class AdvancedFeaturePromptFragment extends DialogFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Dialog dialog;
    Window window;
    // requestFeature has to happen before the dialog gets its content, hence before the view is
    // returned; the transparent background leaves only the layout's own drawing visible.
    if ((dialog = getDialog()) != null &&
           (window = dialog.getWindow()) != null) window.requestFeature(Window.FEATURE_NO_TITLE);
    if ((dialog = getDialog()) != null &&
           (window = dialog.getWindow()) != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    View view = inflater.inflate(R.layout.advanced_feature_prompt, group, false);
    // id of the view that turned out missing, for the error message
    int missingId = R.id.explanation_text;
    TextView expTextView = ViewBindings.findChildViewById(view, R.id.explanation_text);
    // Each step sets missingId before its lookup, so a failed lookup leaves that view's id; for
    // example, a layout lacking title ends with missingId = R.id.title.
    if (expTextView != null) {
      missingId = R.id.mascot;
      // Mascot and title are only checked for presence, not kept.
      if ((ImageView) ViewBindings.findChildViewById(view, R.id.mascot) != null) {
        missingId = R.id.title;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
          missingId = R.id.upgrade;
          TextView upgradeTextView = ViewBindings.findChildViewById(view, R.id.upgrade);
          if (upgradeTextView != null) {
            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            StringBuilder builder = new StringBuilder();
            Context ctx;
            CharSequence CSeq;
            // Without a dialog, an owner activity or the string, the text is just the suffix
            // appended next.
            if ((dialog = getDialog()) != null) {
              if ((ctx = dialog.getOwnerActivity()) != null &&
                    (CSeq = ctx.getText(R.string.query_too_long_upgrade)) != null) builder.append(CSeq.toString());
              else                                                                  builder.append("");
            } else                                                                  builder.append("");
            builder.append(" \uD83D\uDE80");
            expTextView.setText(builder.toString());

            // The listener receives this fragment and 1; the limit prompt passes 2 to the same
            // listener class.
            upgradeTextView.setOnClickListener(new ButtonClickListener(this, 1));
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
          }
        }
      }
    }
    // getResourceName gives the full package:id/name form used in the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  static {
    styleDefault = 0;
  }

  public static final int styleDefault;

}
