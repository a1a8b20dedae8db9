// Stand-in for a Play Billing library internal client-details record (not available here): opaque.
package com.google.android.gms.internal.play_billing;

public final class zzio {
}
