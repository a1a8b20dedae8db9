/*
 * Reads the axon.text property on every call, so a change made at run time affects later results.
 */
package n3;

/**
 * Stood for strings that the original app hid; nothing is decoded here. Each is the setting
 * axon.text (a Java system property, empty by default) followed by the call's argument.
 */
public final class r_2 {
    public static String a(String hidden) {
        return System.getProperty("axon.text", "") + hidden;
    }
}
