/*
 * Implementations store bitmaps, return one that matches a width, height and config, give one up
 * through removeLast, and describe bitmaps or requests as key strings.
 */
package bitmap;

import android.graphics.Bitmap;

/** How a bitmap pool groups, finds and evicts its bitmaps. */
public interface PoolStrategy {
    void onBitmapReady(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String getBitmapKey(Bitmap bitmap);

    String getKeyForSize(int width, int height, Bitmap.Config config);

    int getBitmapSize(Bitmap bitmap);
}
