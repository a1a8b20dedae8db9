package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view and returns what is left. */
public interface InsetsListener {
    WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets);
}
