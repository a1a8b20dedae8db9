package ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import intrinsics.KotlinIntrinsics;

public final class InAppWebViewClient extends WebViewClient {
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      KotlinIntrinsics.checkNotNullParameter(view, "view");
      KotlinIntrinsics.checkNotNullParameter(url, "url");
      // Every link loads in the same WebView. Returning true stops the system from handing the URL
      // to another app.
      view.loadUrl(url);
      return true;
   }
}
