/*
 * Holds a fixed static array of three integer attribute ids.
 */
package app.core;

public abstract class ThemeAttrs {
   public static final int[] attrs = new int[]{2130968873, 2130968878, 2130968918};
}
