// Stand-in for the AndroidX MultiDex installer (not available here): the VM is taken to load
// several dex files itself, so nothing is ever installed.
package b2;

import android.content.Context;

import java.io.File;

/**
 * IS_VM_MULTIDEX_CAPABLE is fixed to true here, while AndroidX MultiDex works it out from the
 * java.vm.version property before deciding to skip installation.
 */
public final class MultiDex {
    /** True: this VM needs no MultiDex installation. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = true;

    private MultiDex() {
    }

    /** Would install the secondary dex files of sourceApk; does nothing here. */
    public static void b(Context context, File sourceApk, File dataDir) {
    }
}
