/*
 * Connects Android's service binding to the connector. On bind it stores the binder, sets state 2
 * and reports CONNECTED to the BillingManager instance, which then restores purchases. On
 * disconnect it clears the binder and sets state back to 0, but setupListener is not told, so
 * isReady simply turns false.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzb;

/** The connector's binding to the Play billing service; reports the setup to setupListener. */
public final class BillingServiceConnection implements ServiceConnection {
    public final BillingConnector connector;
    public final BillingManager setupListener;

    public BillingServiceConnection(BillingConnector connector, BillingManager setupListener) {
        this.connector = connector;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zzb.e("BillingClient", "Billing service connected.");
        connector.service = service;
        // Service and state are set before the listener runs, so the restore it starts sees
        // isReady as true.
        connector.state = 2;
        setupListener.onSetupFinished(BillingStatuses.CONNECTED);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.e("BillingClient", "Billing service disconnected.");
        connector.service = null;
        connector.state = 0;
    }
}
