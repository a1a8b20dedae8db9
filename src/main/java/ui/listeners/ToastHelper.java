/*
 * Shared UI helpers that show a web page in a themed dialog and queue toasts onto the main thread.
 * The dialog theme is fixed once in the static initialiser from Options.light, so later changes to
 * that flag do not affect it. Toasts are posted to BaseApplication.mainHandler as ToastRunnable
 * tasks. These share currentToast, so each new toast cancels the previous one.
 */
package ui.listeners;

import ai.axon.BaseApplication;
import ai.axon.components.options.Options;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.core.ViewUtils;
import app.navigation.AdConfig;

import billing.BillingManager;

import chatgpt.axon.R;

import com.applovin.exoplayer2.f.t_2;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToastHelper {
   /**
    * Written by ToastRunnable on the main thread, so a new toast cancels the one before it instead
    * of queueing behind it.
    */
   public static Toast currentToast;
   public static final ToastHelper instance = new ToastHelper();
   public static final int themeRes;

   public static ToastHelper getInstance() {
      return instance;
   }

   public static void showWebDialog(FragmentContextWrapper context, String url) {
      // Passing 4 sets bit 4, so openNewTab is forced to false and JavaScript stays off.
      showWebDialog(context, url, false, 4);
   }

   public static void showWebDialog(FragmentContextWrapper context, String url, boolean openNewTab) {
      // Passing 0 keeps the given openNewTab.
      showWebDialog(context, url, openNewTab, 0);
   }

   public static void showWebDialog(FragmentContextWrapper context, String url, boolean openNewTab, int flags) {
      // Bit 4 of flags means openNewTab was not passed and falls back to false.
      if((flags & 4) != 0) {
         openNewTab = false;
      }

      Intrinsics.checkNotNullParameter(url, "url");
      // A null url throws above, while a null context makes the whole call a silent no-op.
      if(context != null) {
         AlertDialog.Builder builder = new AlertDialog.Builder(context, themeRes);
         WebView webView = new WebView(context);
         WebSettings settings = webView.getSettings();
         Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");

         String defaultAgent;
         try {
            defaultAgent = WebSettings.getDefaultUserAgent(context);
         } catch (Exception e) {
            // The exception is logged and the null agent then takes the fallback branch below.
            BillingManager.logException(e, 6);
            defaultAgent = null;
         }

         // Desktop or missing user agents are replaced by the configured fallback.
         if(defaultAgent != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String lowerAgent = defaultAgent.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerAgent, "this as java.lang.String).toLowerCase(locale)");
            // After lowercasing, an agent containing "Mobile" is kept, and one without it is
            // replaced.
            if(!StringsKt.contains(lowerAgent, "mobile", false)) {
               defaultAgent = AdConfig.fallbackUserAgent.getValue();
            }
         } else {
            defaultAgent = AdConfig.fallbackUserAgent.getValue();
         }

         settings.setUserAgentString(defaultAgent);
         // openNewTab only decides whether JavaScript runs in the page; nothing here opens a tab.
         if(openNewTab) {
            settings.setJavaScriptEnabled(true);
         }

         // Only when Options.light is false and the API level is 29 or higher. Algorithmic
         // darkening is allowed from API 33, and the settings are passed to t_2.p on every API 29+
         // device.
         if(!Options.light) {
            int sdkInt = Build.VERSION.SDK_INT;
            if(sdkInt >= 29) {
               boolean atLeastApi33 = false;
               if(sdkInt >= 33) {
                  atLeastApi33 = true;
               }

               if(atLeastApi33 && !Options.light) {
                  settings = webView.getSettings();
                  if(settings != null) {
                     settings.setAlgorithmicDarkeningAllowed(true);
                  }
               }

               settings = webView.getSettings();
               if(settings != null) {
                  t_2.p(settings);
               }
            }
         }

         // Set before loadUrl, so links and redirects from the first page stay in this WebView.
         webView.setWebViewClient(new InAppWebViewClient());
         webView.loadUrl(url);
         builder.setView(webView);
         DismissClickListener dismissListener = new DismissClickListener();
         builder.setPositiveButton(R.string.close, dismissListener);
         builder.setCancelable(true);
         Dialog dialog = builder.create();
         dialog.show();
         // Sized after show(), to the full cached screen width and 75% of its height. For example,
         // a 1080x2400 screen gives a 1080x1800 dialog.
         Window window = dialog.getWindow();
         if(window != null) {
            // Screen size is measured once and cached in ViewUtils.
            if(ViewUtils.cachedScreenWidth == 0) {
               DisplayMetrics metrics = new DisplayMetrics();
               WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
               if(windowManager != null) {
                  Display defaultDisplay = windowManager.getDefaultDisplay();
                  if(defaultDisplay != null) {
                     defaultDisplay.getMetrics(metrics);
                  }
               }
               // If no WindowManager or display is found, widthPixels stays 0, so the cache stays
               // empty and is measured again next call.
               ViewUtils.cachedScreenWidth = metrics.widthPixels;
            }

            int width = ViewUtils.cachedScreenWidth;
            if(ViewUtils.cachedScreenHeight == 0) {
               DisplayMetrics metrics = new DisplayMetrics();
               WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
               if(windowManager != null) {
                  Display defaultDisplay = windowManager.getDefaultDisplay();
                  if(defaultDisplay != null) {
                     defaultDisplay.getMetrics(metrics);
                  }
               }
               ViewUtils.cachedScreenHeight = metrics.heightPixels;
            }

            window.setLayout(width, (int) (ViewUtils.cachedScreenHeight * 0.75));
         }
      }

   }

   public void showToast(Context context, int resId) {
      // Posts a short toast (duration 0) in mode 0, so the liveness check on context runs on the
      // main thread when the task executes.
      BaseApplication.mainHandler.post(new ToastRunnable(context, resId, 0, 0));
   }

   public void showToastIfAlive(int resId) {
      // Instance shortcut to the static form, which shows the toast through the application
      // context.
      showToastIfAlive(this, resId);
   }

   public static void showToastIfAlive(ToastHelper helper, int resId) {
      helper.getClass();
      Context applicationContext = app.core.AppGlobals.getApplication().getApplicationContext();
      if(applicationContext != null) {
         boolean alive;
         // An Activity, or a wrapper whose direct base is an Activity, counts only while not
         // destroyed or finishing. Any other context counts as alive.
         if(applicationContext instanceof Activity) {
            Activity activity = (Activity) applicationContext;
            alive = !activity.isDestroyed() && !activity.isFinishing();
         } else if(!(applicationContext instanceof ContextWrapper)) {
            alive = true;
         } else {
            Context baseContext = ((ContextWrapper) applicationContext).getBaseContext();
            if(!(baseContext instanceof Activity)) {
               alive = true;
            } else {
               Activity activity = (Activity) baseContext;
               alive = !activity.isDestroyed() && !activity.isFinishing();
            }
         }

         if(alive) {
            // Posted with duration 1 (Toast.LENGTH_LONG) and mode 1, so ToastRunnable skips the
            // liveness check this method has just made.
            BaseApplication.mainHandler.post(new ToastRunnable(applicationContext, resId, 1, 1));
         }
      }
   }

   static {
      boolean isLight;
      if(Options.light) {
         isLight = true;
      } else {
         isLight = false;
      }

      int theme;
      if(isLight) {
         theme = R.style.AlertDialogLight;
      } else {
         theme = R.style.AlertDialogDark;
      }

      themeRes = theme;
   }
}
