/*
 * Starts app-wide services when the Application object is created: the constructor publishes the
 * instance through AppGlobals, and onCreate runs four steps in a fixed order. It begins a Play
 * billing connection, stores the connector in BillingManager and reports the outcome to a fresh
 * BillingManager listener. It then initializes Mobile Ads unless debugging or subscribed, and sets
 * up Firebase with a Play Integrity App Check provider. Finally it overwrites option fields from a
 * properties file in internal storage and assigns the static analytics handle last, so that field
 * is null until onCreate assigns it.
 */
package ai.axon;

import ai.axon.components.options.Options;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.AdInitListener;
import app.ads.MultiModeHandler;
import app.core.AppGlobals;
import app.core.DebugFlags;
import app.core.HiltApplication;
import app.options.OptionsReflector;

import billing.BillingConnector;
import billing.BillingManager;
import billing.BillingServiceConnection;
import billing.BillingStatus;
import billing.BillingStatuses;

import billinglog.BillingLogger;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.ktx.Firebase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.Analytics;

public final class BaseApplication extends HiltApplication {
    public static FirebaseAnalytics analytics;
    /**
     * Handler bound to the main looper and created when the class loads, so any thread can post
     * work to the UI thread through it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseApplication() {
        // Assigned in the constructor, before onCreate runs, so code that runs during application
        // startup can already reach this instance.
        AppGlobals.application = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        MultiModeHandler purchasesListener = BillingManager.purchasesListener;
        // The connector takes BillingManager's shared purchasesListener and is published through
        // the static BillingManager.connector field before setup begins.
        BillingConnector connector = new BillingConnector(this, purchasesListener);
        BillingManager.connector = connector;
        // Receives the setup outcome from the branches below; after a successful bind it is handed
        // to the BillingServiceConnection instead of being called here.
        BillingManager setupListener = new BillingManager();
        // Connects to the Play billing service unless a connection is already set up or pending.
        setup: {
            // An already ready connector returns CONNECTED at once, so running setup again does
            // not bind a second time.
            if (connector.isReady()) {
                zzb.e("BillingClient", "Service connection is valid. No need to re-initialize.");
                connector.logger.logSuccess(Analytics.success(6));
                setupListener.onSetupFinished(BillingStatuses.CONNECTED);
            } else if (connector.state == 1) {
                int logLevel = zzb.a;
                Log.isLoggable("BillingClient", 5);
                BillingLogger logger = connector.logger;
                BillingStatus status = BillingStatuses.CONNECTING;
                logger.logFailure(Analytics.failure(37, 6, status));
                setupListener.onSetupFinished(status);
            } else if (connector.state == 3) {
                int logLevel = zzb.a;
                Log.isLoggable("BillingClient", 5);
                BillingLogger logger = connector.logger;
                BillingStatus status = BillingStatuses.CLOSED;
                logger.logFailure(Analytics.failure(38, 6, status));
                setupListener.onSetupFinished(status);
            } else {
                // Marks the connector as connecting before binding, so a repeat setup in this
                // window takes the CONNECTING branch.
                connector.state = 1;
                zzb.e("BillingClient", "Starting in-app billing setup.");
                connector.serviceConnection = new BillingServiceConnection(connector, setupListener);
                // Looks up the billing service by its bind action, restricted to the Play Store
                // package; the first match is used only if it belongs to com.android.vending and
                // has a class name.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = connector.context.getPackageManager().queryIntentServices(intent, 0);
                int failureReason;
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && name != null) {
                            // bindService needs an explicit component on current Android, so the
                            // implicit intent is copied, pointed at the resolved service and given
                            // the library version as an extra.
                            ComponentName component = new ComponentName(packageName, name);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", connector.libraryVersion);
                            if (connector.context.bindService(explicitIntent, connector.serviceConnection, 1)) {
                                zzb.e("BillingClient", "Service was bonded successfully.");
                                // A successful bind leaves state at 1 and leaves the block; the
                                // listener is not called here.
                                break setup;
                            }
                            Log.isLoggable("BillingClient", 5);
                            failureReason = 39;
                        } else {
                            Log.isLoggable("BillingClient", 5);
                            failureReason = 40;
                        }
                    } else {
                        failureReason = 1;
                    }
                } else {
                    failureReason = 41;
                }
                // Every bind failure path lands here: state returns to 0, so a later setup falls
                // into the bind branch again, and the listener gets SERVICE_UNAVAILABLE with that
                // path's reason code.
                connector.state = 0;
                zzb.e("BillingClient", "Billing service unavailable on device.");
                BillingLogger logger = connector.logger;
                BillingStatus status = BillingStatuses.SERVICE_UNAVAILABLE;
                logger.logFailure(Analytics.failure(failureReason, 6, status));
                setupListener.onSetupFinished(status);
            }
        }
        // Checked once at startup: ads are initialized only for non-debug runs whose subscription
        // flag is still false when this line executes.
        if (!DebugFlags.enabled && !BillingManager.subscribed) {
            MobileAds.initialize(this, new AdInitListener(this));
        }
        Intrinsics.checkNotNullParameter(Firebase.a, "<this>");
        // This context is passed to FirebaseApp before the default app is fetched, and the app's
        // FirebaseAppCheck component is then given the Play Integrity provider factory.
        FirebaseApp.e(this);
        FirebaseApp app = FirebaseApp.b();
        app.a();
        FirebaseAppCheck appCheck = app.d.a(FirebaseAppCheck.class);
        Intrinsics.checkNotNullExpressionValue(appCheck, "getInstance()");
        appCheck.a(PlayIntegrityAppCheckProviderFactory.a);
        // Maps option names to reflected Field objects; only names present in this map can be
        // overridden from the file.
        HashMap optionFields = OptionsReflector.fieldsByName;
        File filesDir = getFilesDir();
        // Applies overrides from axon.properties to the static fields of Options.
        if (new File(filesDir, "axon.properties").exists()) {
            // A failed read is logged, and the key loop below still runs over whatever the
            // Properties object holds.
            Properties properties = new Properties();
            FileInputStream stream = null;
            try {
                File file = new File(filesDir, "axon.properties");
                if (file.exists()) {
                    stream = new FileInputStream(file);
                    properties.load(stream);
                }
            } catch (IOException e) {
                BillingManager.log(e, 4);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        BillingManager.log(e, 6);
                    }
                }
            }
            for (Object key : properties.keySet()) {
                String name = key.toString();
                Field field = (Field) optionFields.get(name);
                // The names serialVersionUID, pip, pipDisallowed, splitScreen and INSTANCE are
                // never overridden, nor is any field whose toString text contains
                // IncrementalChange.
                if (field != null && !Intrinsics.areEqual(field.getName(), "serialVersionUID")
                        && !Intrinsics.areEqual(field.getName(), "pip")
                        && !Intrinsics.areEqual(field.getName(), "pipDisallowed")
                        && !Intrinsics.areEqual(field.getName(), "splitScreen")) {
                    // Values are parsed by the field's primitive type: the text abc on an int
                    // field throws NumberFormatException, which is logged while that key is
                    // skipped, and a boolean becomes true only for the text true in any letter
                    // case, otherwise false.
                    String value = String.valueOf(properties.get(name));
                    try {
                        if (!Intrinsics.areEqual(field.getName(), "serialVersionUID")) {
                            String description = field.toString();
                            Intrinsics.checkNotNullExpressionValue(description, "field.toString()");
                            if (!StringsKt.contains(description, "IncrementalChange", false)
                                    && !Intrinsics.areEqual(field.getName(), "INSTANCE")) {
                                Class<?> type = field.getType();
                                if (Intrinsics.areEqual(type, boolean.class)) {
                                    // For static fields the Field setters ignore their object
                                    // argument, so passing Options.class has no effect there.
                                    field.setBoolean(Options.class, Boolean.parseBoolean(value));
                                } else if (Intrinsics.areEqual(type, int.class)) {
                                    field.setInt(Options.class, Integer.parseInt(value));
                                } else if (Intrinsics.areEqual(type, float.class)) {
                                    field.setFloat(Options.class, Float.parseFloat(value));
                                } else if (Intrinsics.areEqual(type, long.class)) {
                                    field.setLong(Options.class, Long.parseLong(value));
                                } else {
                                    // Any other type, including String, receives the raw text; a
                                    // field type that cannot hold a String throws, and the
                                    // exception is logged.
                                    field.set(Options.class, value);
                                }
                            }
                        }
                    } catch (Exception e) {
                        BillingManager.log(e, 6);
                    }
                }
            }
        }
        analytics = FirebaseAnalytics.getInstance(this);
    }
}
