/*
 * Holds process-wide flags and chat counters in mutable static fields; the singleton instance
 * itself has no state.
 */
package ai.axon.components.options;

public final class Options {
    public static final Options INSTANCE = new Options();
    
    public static boolean tts;
    public static boolean light;

    public static long availableChat;
    public static long lastChatAttemptTime;
}
