/*
 * Shows an explore page with a grid of nine remote images and a premium image, each wired to a
 * numbered click listener, and can open a chat screen. onCreateView inflates the layout, checks
 * that every expected child exists, stores the images in a binding and starts the image loads. The
 * binding lives until onDestroyView. Between onStart and onStop the fragment is subscribed to a
 * sticky event that shows or hides the premium image based on the debug and subscription flags.
 * openChatActivity stores the chosen chat in a static field of ChatActivity before launching it.
 */
package ai.axon.ui.explore;

import ai.axon.ui.chat.ChatActivity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.core.DebugFlags;
import app.core.ViewUtils;
import app.images.ImageOptions;
import app.navigation.AdConfig;

import billing.BillingManager;

import bindings.ExplorePageBinding;

import chatgpt.axon.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import events.ListenerKey;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickListener;

import model.Chat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ExplorePageFragment extends Fragment {
    public static final int initialTab;
    /**
     * Non-null only between a successful onCreateView and onDestroyView; the event handler reads
     * it and does nothing while it is null.
     */
    public ExplorePageBinding binding;

    static {
        initialTab = 0;
    }

    /**
     * The chat reaches ChatActivity through the static currentChat field, not through intent
     * extras, so it has to be stored before startActivity runs.
     */
    public final void openChatActivity(final Chat chat) {
        ChatActivity.Companion companion = ChatActivity.Companion;
        // A null chat is rejected before the static field is overwritten.
        Intrinsics.checkNotNullParameter(chat, "<set-?>");
        ChatActivity.currentChat = chat;
        // A null title also stops the launch, but only after currentChat has already been
        // replaced.
        Intrinsics.checkNotNullParameter(chat.title, "<set-?>");
        // NEW_TASK starts the activity in its own task, and EXCLUDE_FROM_RECENTS keeps that task
        // off the recents screen. The fragment must be attached, because the intent needs
        // getContext() and startActivity needs a host.
        startActivity(new Intent(getContext(), ChatActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    /**
     * Every child lookup must succeed before anything is bound, loaded or returned; a single
     * missing view ends in the throw after the nested checks.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
            final Bundle bundle) {
        // A null inflater fails here, before any view is created.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = layoutInflater.inflate(R.layout.fragment_explore_page, viewGroup, false);
        // Every required view must exist; otherwise the ID of the first missing one is reported.
        int i = R.id.guideline1;
        // Guidelines and text views are looked up only to prove that they exist; none of them is
        // kept in the binding.
        final Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline1);
        if (guideline != null) {
            i = R.id.guideline2;
            final Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (guideline2 != null) {
                i = R.id.image1_1;
                // The nine grid images are named by row and column, image1_1 through image3_3, and
                // are checked in row order.
                final AppCompatImageView imageView1_1 = ViewBindings.findChildViewById(
                        rootView, R.id.image1_1);
                if (imageView1_1 != null) {
                    i = R.id.image1_2;
                    final AppCompatImageView imageView1_2 = ViewBindings.findChildViewById(
                            rootView, R.id.image1_2);
                    if (imageView1_2 != null) {
                        i = R.id.image1_3;
                        final AppCompatImageView imageView1_3 = ViewBindings.findChildViewById(
                                rootView, R.id.image1_3);
                        if (imageView1_3 != null) {
                            i = R.id.image2_1;
                            final AppCompatImageView imageView2_1 = ViewBindings.findChildViewById(
                                    rootView, R.id.image2_1);
                            if (imageView2_1 != null) {
                                i = R.id.image2_2;
                                final AppCompatImageView imageView2_2 = ViewBindings.findChildViewById(
                                        rootView, R.id.image2_2);
                                if (imageView2_2 != null) {
                                    i = R.id.image2_3;
                                    final AppCompatImageView imageView2_3 = ViewBindings.findChildViewById(
                                            rootView, R.id.image2_3);
                                    if (imageView2_3 != null) {
                                        i = R.id.image3_1;
                                        final AppCompatImageView imageView3_1 = ViewBindings.findChildViewById(
                                                rootView, R.id.image3_1);
                                        if (imageView3_1 != null) {
                                            i = R.id.image3_2;
                                            final AppCompatImageView imageView3_2 = ViewBindings.findChildViewById(
                                                    rootView, R.id.image3_2);
                                            if (imageView3_2 != null) {
                                                i = R.id.image3_3;
                                                final AppCompatImageView imageView3_3 = ViewBindings.findChildViewById(
                                                        rootView, R.id.image3_3);
                                                if (imageView3_3 != null) {
                                                    i = R.id.premium_image;
                                                    final AppCompatImageView premiumImage = ViewBindings.findChildViewById(
                                                            rootView, R.id.premium_image);
                                                    if (premiumImage != null) {
                                                        i = R.id.text1_1;
                                                        // The text view casts come from the lookup; a
                                                        // missing text view leads to the same throw as a
                                                        // missing image.
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text1_1) != null) {
                                                            i = R.id.text1_2;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text1_2) != null) {
                                                                i = R.id.text1_3;
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text1_3) != null) {
                                                                    i = R.id.text2_1;
                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text2_1) != null) {
                                                                        i = R.id.text2_2;
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text2_2) != null) {
                                                                            i = R.id.text2_3;
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text2_3) != null) {
                                                                                i = R.id.text3_1;
                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text3_1) != null) {
                                                                                    i = R.id.text3_2;
                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text3_2) != null) {
                                                                                        i = R.id.text3_3;
                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.text3_3) != null) {
                                                                                            i = R.id.title1;
                                                                                            // The three title checks are the last gate; only
                                                                                            // passing the title3 check reaches the binding and
                                                                                            // the return.
                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title1) != null) {
                                                                                                i = R.id.title2;
                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title2) != null) {
                                                                                                    i = R.id.title3;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title3) != null) {
                                                                                                        // This cast requires the layout's root element to be
                                                                                                        // a ConstraintLayout; any other root type throws
                                                                                                        // ClassCastException here.
                                                                                                        final ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                        // Only the root and the ten image views go into the
                                                                                                        // binding: the grid in row order, then the premium
                                                                                                        // image.
                                                                                                        this.binding = new ExplorePageBinding(root,
                                                                                                                imageView1_1, imageView1_2, imageView1_3,
                                                                                                                imageView2_1, imageView2_2, imageView2_3,
                                                                                                                imageView3_1, imageView3_2, imageView3_3,
                                                                                                                premiumImage);
                                                                                                        // Each cell's URL is the base from AdConfig plus a
                                                                                                        // short suffix unique to that cell. Glide.with(this)
                                                                                                        // ties the request to this fragment's lifecycle.
                                                                                                        final RequestBuilder<Drawable> request = Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "my");
                                                                                                        // One shared options object is applied to every
                                                                                                        // request. centerCrop is added so each image fills
                                                                                                        // its view, with the overflow cropped.
                                                                                                        final RequestOptions options = ImageOptions.DEFAULT;
                                                                                                        // The first two loads start before the listeners are
                                                                                                        // attached and the other seven start after, using
                                                                                                        // identical request chains.
                                                                                                        request.apply(options).centerCrop().into(imageView1_1);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "em").apply(options).centerCrop().into(imageView1_2);
                                                                                                        // The premium image gets index 0 and the grid images
                                                                                                        // get 1 to 9 in row order. For example, image2_3 is
                                                                                                        // row 2, column 3, so its index is (2-1)*3+3 = 6.
                                                                                                        premiumImage.setOnClickListener(new ClickListener(this, 0));
                                                                                                        imageView1_1.setOnClickListener(new ClickListener(this, 1));
                                                                                                        imageView1_2.setOnClickListener(new ClickListener(this, 2));
                                                                                                        imageView1_3.setOnClickListener(new ClickListener(this, 3));
                                                                                                        imageView2_1.setOnClickListener(new ClickListener(this, 4));
                                                                                                        imageView2_2.setOnClickListener(new ClickListener(this, 5));
                                                                                                        imageView2_3.setOnClickListener(new ClickListener(this, 6));
                                                                                                        imageView3_1.setOnClickListener(new ClickListener(this, 7));
                                                                                                        imageView3_2.setOnClickListener(new ClickListener(this, 8));
                                                                                                        imageView3_3.setOnClickListener(new ClickListener(this, 9));
                                                                                                        // Same pattern for the remaining seven cells: base
                                                                                                        // URL plus the cell's suffix, shared options,
                                                                                                        // centerCrop, into that cell's view.
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "hg").apply(options).centerCrop().into(imageView1_3);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "mu").apply(options).centerCrop().into(imageView2_1);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "tg").apply(options).centerCrop().into(imageView2_2);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "ej").apply(options).centerCrop().into(imageView2_3);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "ew").apply(options).centerCrop().into(imageView3_1);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "le").apply(options).centerCrop().into(imageView3_2);
                                                                                                        Glide.with(this)
                                                                                                                .load(AdConfig.getBaseUrl() + "lc").apply(options).centerCrop().into(imageView3_3);
                                                                                                        // The root is returned only after every lookup has
                                                                                                        // succeeded, so callers never get a partly bound
                                                                                                        // view.
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point i still holds the ID whose check failed, and getResourceName turns it into
        // a readable name for the message. For example, if text2_2 is absent, i was set to
        // R.id.text2_2 just before its check returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Clearing the binding releases the view tree while the fragment object may live on, and makes
     * later events find null.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, the premium handler skips its work until onCreateView builds a new binding.
        this.binding = null;
    }

    // Hides the premium entry once premium is active.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventPurchaseTurnedOnPremium(final ListenerKey listenerKey) {
        // The field is copied once into a local, so the null check and the later use see the same
        // binding. Because the subscription is sticky, the last posted event is delivered again
        // each time onStart registers. MAIN mode runs the handler on the main thread, where views
        // may be changed.
        final ExplorePageBinding binding = this.binding;
        if (binding != null) {
            // Visibility comes from DebugFlags.enabled and BillingManager.subscribed as they are
            // at delivery time, not from the contents of the event.
            final AppCompatImageView premiumCard = binding.premiumImage;
            if (premiumCard != null) {
                // The expression reduces to the debug flag or the premium flag, and the card
                // shows only when both are false. For example, debug on and not premium hides it,
                // and both false shows it.
                ViewUtils.setVisible(premiumCard, !(DebugFlags.enabled && !BillingManager.subscribed ? true : BillingManager.subscribed));
            }
        }
    }

    /**
     * Registration happens here, after onCreateView has built the binding, so a sticky event
     * delivered right away finds the premium image.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The same instance is registered once per start and removed again in onStop, so it is
        // never registered twice.
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with onStart. Events posted while the fragment is stopped are not delivered then, but
     * the latest sticky event comes back on the next onStart.
     */
    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering after super.onStop means no handler runs on this fragment until it starts
        // again.
        EventBus.getDefault().unregister(this);
    }
}
