// Stand-in for the Google Mobile Ads SDK (not available here): error passed to the app's load/show failure callbacks.
// Written from this app's call sites only; no ad service exists, ads "load" as a plain stand-in.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Google's AdError prints a JSON object; this prints only the code and message.
     */
    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
