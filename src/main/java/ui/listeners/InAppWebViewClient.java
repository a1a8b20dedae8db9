/*
 * Keeps link navigation inside the same WebView by loading each requested URL itself and returning
 * true, so the system does not handle it.
 */
package ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class InAppWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(url, "url");
      view.loadUrl(url);
      return true;
   }
}
