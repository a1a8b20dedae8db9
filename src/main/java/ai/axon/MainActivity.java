/*
 * Hosts the main screen: onCreate forces the dark theme, inflates the layout, checks each required
 * view by hand and builds ActivityMainBinding from them, failing with the missing view's resource
 * name. It then finds the NavController by walking up from the nav host view, wires the bottom
 * navigation bar to it in both directions and syncs the bar with the current destination. The
 * search panel in the binding is shared with onBackPressed, which hides it, and onActivityResult,
 * which opens it with recognized speech. Pause and resume are forwarded to IronSource.
 */
package ai.axon;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.chat.history.SearchPanel;
import app.core.DebugFlags;
import app.core.HiltActivity;
import app.core.ViewUtils;
import app.navigation.AdConfig;
import app.navigation.NavLambda;

import bindings.ChatPageViews;

import chatgpt.axon.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationBarView;
import com.ironsource.mediationsdk.IronSource;

import databinding.ActivityMainBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import navui.BottomNavDestinationListener;
import navui.BottomNavItemSelectedListener;

public final class MainActivity extends HiltActivity {
    /**
     * Set once in onCreate and read through getBinding, which throws if it is read before then.
     */
    public ActivityMainBinding binding;

    public MainActivity() {
        super(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ArrayList<String> stringArrayListExtra;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 25001 with RESULT_OK is handled. The first recognition result is
        // searched, or an empty string when there is none.
        if (requestCode == 25001 && resultCode == RESULT_OK) {
            String spokenText = null;
            // The extra is RecognizerIntent.EXTRA_RESULTS, a list of candidate transcripts ordered
            // by confidence, so index 0 is the best match.
            if (intent != null && (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                spokenText = stringArrayListExtra.get(0);
            }
            if (spokenText == null) {
                spokenText = "";
            }
            SearchPanel.open(this, SearchPanel.searchHelper, spokenText);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first hides the search panel when it is visible. Default back
        // handling runs only when the panel is hidden.
        if (((RelativeLayout) getBinding().pageViews.panelLayout).getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible((RelativeLayout) getBinding().pageViews.panelLayout, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(R.color.grey_bg));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // Mode 2 is AppCompatDelegate.MODE_NIGHT_YES; it is set only when it differs, since
        // changing the default night mode can recreate running activities.
        if (AppCompatDelegate.getDefaultNightMode() != 2) {
            AppCompatDelegate.setDefaultNightMode(2);
        }
        // Applied before the layout is inflated so the inflated views resolve their attributes
        // from AppTheme.
        setTheme(R.style.AppTheme);
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // missingId and panelMissingId always hold the ID of the view about to be looked up, so
        // whichever lookup returns null is the one named in the NullPointerException at the end; a
        // layout without sp_suggestions fails with that resource name.
        int missingId = R.id.nav_view;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(inflate, R.id.nav_view);
        if (bottomNavigationView != null) {
            missingId = R.id.search_panel_include;
            View searchPanelView = ViewBindings.findChildViewById(inflate, R.id.search_panel_include);
            if (searchPanelView != null) {
                int panelMissingId = R.id.sp_back;
                AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(searchPanelView, R.id.sp_back);
                if (appCompatImageView != null) {
                    // The include's root is itself the panel RelativeLayout and is passed to
                    // ChatPageViews twice, in the first and third positions.
                    RelativeLayout relativeLayout = (RelativeLayout) searchPanelView;
                    panelMissingId = R.id.sp_search_text;
                    EditText editText = ViewBindings.findChildViewById(searchPanelView, R.id.sp_search_text);
                    if (editText != null) {
                        panelMissingId = R.id.sp_suggestions;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(searchPanelView, R.id.sp_suggestions);
                        if (recyclerView != null) {
                            panelMissingId = R.id.sp_voice_search;
                            ImageView imageView = ViewBindings.findChildViewById(searchPanelView, R.id.sp_voice_search);
                            if (imageView != null) {
                                panelMissingId = R.id.sp_voice_search_holder;
                                MaterialCardView materialCardView = ViewBindings.findChildViewById(searchPanelView, R.id.sp_voice_search_holder);
                                if (materialCardView != null) {
                                    ChatPageViews chatPageViews = new ChatPageViews(relativeLayout, appCompatImageView, relativeLayout, editText, recyclerView, imageView, materialCardView);
                                    this.binding = new ActivityMainBinding(constraintLayout, constraintLayout, bottomNavigationView, chatPageViews);
                                    // binding is assigned on the line before, so getBinding does
                                    // not throw here.
                                    setContentView(getBinding().root);
                                    NavigationBarView navView = getBinding().navView;
                                    Intrinsics.checkNotNullExpressionValue(navView, "binding.navView");
                                    View hostView;
                                    // requireViewById exists only from API 28; older versions use
                                    // findViewById and raise the same IllegalArgumentException
                                    // when the view is absent.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        hostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment_activity_main);
                                    } else {
                                        hostView = findViewById(R.id.nav_host_fragment_activity_main);
                                        if (hostView == null) {
                                            throw new IllegalArgumentException("ID does not reference a View inside this Activity");
                                        }
                                    }
                                    Intrinsics.checkNotNullExpressionValue(hostView, "requireViewById<View>(activity, viewId)");
                                    // Walks up the view hierarchy to the first view that carries a NavController.
                                    Sequence parents = SequencesKt.generateSequence(hostView, NavLambda.parentView);
                                    NavLambda controllerOf = NavLambda.navControllerFromView;
                                    Sequence controllers = SequencesKt.filterNotNull(SequencesKt.map(parents, controllerOf));
                                    // The sequence is lazy, so the walk starts at the host view
                                    // itself and stops at the first view whose NavController is
                                    // non-null; reaching the top without one throws
                                    // IllegalStateException.
                                    Iterator walker = controllers.iterator();
                                    NavController navController = (NavController) (walker.hasNext() ? walker.next() : null);
                                    if (navController == null) {
                                        throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362432");
                                    }
                                    // Taps on bar items are passed to the NavController through
                                    // this listener.
                                    navView.setOnItemSelectedListener(new BottomNavItemSelectedListener(navController, 3));
                                    // The destination listener holds the bar only weakly, so the
                                    // NavController's listener list does not keep the view alive.
                                    WeakReference weakReference = new WeakReference<>(navView);
                                    BottomNavDestinationListener onDestinationChangedListener = new BottomNavDestinationListener(weakReference, navController);
                                    navController.addOnDestinationChangedListener(onDestinationChangedListener);
                                    // After registration the listener is called once by hand with
                                    // the top back stack entry, so the selected bar item matches
                                    // the destination already shown.
                                    Deque<NavBackStackEntry> backQueue = navController.getBackStack();
                                    if (!backQueue.isEmpty()) {
                                        NavBackStackEntry entry = backQueue.getLast();
                                        NavDestination destination = entry.getDestination();
                                        onDestinationChangedListener.onDestinationChanged(navController, destination, entry.getArguments());
                                    }
                                    if (StringsKt.contains(AdConfig.adProvider.getValue(), "sk", false)) {
                                        boolean debugEnabled = DebugFlags.enabled;
                                    }
                                    // Success returns here; falling out of any nested check
                                    // reaches one of the NullPointerExceptions below.
                                    return;
                                }
                            }
                        }
                    }
                }
                // Panel child IDs are resolved through the panel view's resources, top-level IDs
                // through the inflated root's resources.
                String resourceName = searchPanelView.getResources().getResourceName(panelMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // IronSource is told of each pause and resume of this activity.
        IronSource.onPause(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    public final ActivityMainBinding getBinding() {
        ActivityMainBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // The Intrinsics call throws UninitializedPropertyAccessException naming binding; the
        // throw null after it only gives Java an ending statement for the method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
