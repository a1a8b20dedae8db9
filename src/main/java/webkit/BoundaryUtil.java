package webkit;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

public final class BoundaryUtil {
    private BoundaryUtil() {
    }

    /** Wraps a WebView boundary handler as the given boundary interface. */
    public static Object castTo(Class<?> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
