/*
 * A static holder for a 15-slot array of attribute ids; the private constructor prevents
 * instances.
 */
package styles;

public final class Styleables {
    /**
     * Text view attributes read by the emoji support. Index 14 is its enable switch, an attribute
     * this build's resources lack, so the slot stays 0 and the default applies.
     */
    public static final int[] TEXT_VIEW = new int[15];

    private Styleables() {
    }
}
