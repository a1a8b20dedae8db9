/*
 * Builds the limit-reached dialog's view and publishes whether such a view exists through the
 * static limitDialogShown flag, set in onCreateView and cleared in onDestroyView. View creation
 * strips the dialog's title bar and background, inflates the layout, and checks six required
 * children in turn. It then fills the explanation text and wires the watch-ads and upgrade
 * buttons. The activity passed in is kept in a public field that the methods here do not read.
 */
package app.ui.prompt;

import ai.axon.ui.chat.ChatActivity;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import bindings.ChatPageViews;

import chatgpt.axon.R;

import kotlin.jvm.internal.Intrinsics;

import ui.listeners.ActionClickListener;
import ui.listeners.ButtonClickListener;

/**
 * Dialog shown when the chat limit is reached, offering ads or an upgrade.
 */
public final class LimitReachedPromptFragment extends DialogFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Set first, before inflation and the child checks below.
    LimitReachedPromptFragment.limitDialogShown = true;
    Dialog dialog;
    Window window;
    if ((dialog = getDialog()) != null &&
           (window = dialog.getWindow()) != null) window.requestFeature(Window.FEATURE_NO_TITLE);
    if ((dialog = getDialog()) != null &&
           (window = dialog.getWindow()) != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    View view = inflater.inflate(R.layout.limit_reached_prompt, group, false);
    // id of the view that turned out missing, for the error message
    int missingId = R.id.explanation_text;
    TextView expTextView = ViewBindings.findChildViewById(view, R.id.explanation_text);
    // Lookup order is explanation_text, mascot, progress_ad_loading, title, upgrade, watch_ads;
    // missingId is set before each, so a layout lacking the progress bar fails with missingId =
    // R.id.progress_ad_loading.
    if (expTextView != null) {
      missingId = R.id.mascot;
      ImageView mascotImageView = ViewBindings.findChildViewById(view, R.id.mascot);
      if (mascotImageView != null) {
        missingId = R.id.progress_ad_loading;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress_ad_loading);
        if (progressBar != null) {
          missingId = R.id.title;
          TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title);
          if (titleTextView != null) {
            missingId = R.id.upgrade;
            TextView textView = ViewBindings.findChildViewById(view, R.id.upgrade);
            if (textView != null) {
              missingId = R.id.watch_ads;
              TextView watchAdsButton = ViewBindings.findChildViewById(view, R.id.watch_ads);
              if (watchAdsButton != null) {
                // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
                RelativeLayout root = (RelativeLayout) view;
                // Gathers the root and all six children so the watch-ads listener receives them
                // together.
                ChatPageViews binding = new ChatPageViews(root, expTextView, mascotImageView, progressBar, titleTextView, textView, watchAdsButton);
                StringBuilder builder = new StringBuilder();
                Context ctx;
                CharSequence CSeq;
                // Lacking a dialog, an owner activity or the string, the text is only the suffix
                // appended next.
                if ((dialog = getDialog()) != null) {
                  if ((ctx = dialog.getOwnerActivity()) != null &&
                        (CSeq = ctx.getText(R.string.chat_limit_reached_ads)) != null) builder.append(CSeq.toString());
                  else                                                                  builder.append("");
                } else                                                                  builder.append("");
                builder.append(" \uD83D\uDC4D");
                expTextView.setText(builder.toString());

                // The watch-ads listener gets the whole binding plus this fragment, while the
                // upgrade listener gets only this fragment.
                watchAdsButton.setOnClickListener(new ActionClickListener(binding, 2, this));
                textView.setOnClickListener(new ButtonClickListener(this, 2));
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Cleared after the superclass tears the view down, pairing with the set in onCreateView.
    LimitReachedPromptFragment.limitDialogShown = false;
  }

  public LimitReachedPromptFragment(ChatActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * For the fragment manager, which re-creates the dialog after a rotation or a process restore.
   * Such an instance has no activity, so its watch-ads button shows no ad.
   */
  public LimitReachedPromptFragment() {
    this(null);
  }

  /**
   * Null when built through the no-argument constructor.
   */
  public final ChatActivity activity;
  /**
   * Shared by every instance: whichever instance last ran onCreateView or onDestroyView decides
   * its value.
   */
  public static boolean limitDialogShown;

}
