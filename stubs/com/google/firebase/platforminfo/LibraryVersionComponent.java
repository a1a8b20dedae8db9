// Stand-in for Firebase's library version component (not available here): reports the library
// name only, since no version extractor is ever consulted.
package com.google.firebase.platforminfo;

import com.google.firebase.components.ComponentContainer;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    /** Reads a library version from the app's context; no caller needs its methods. */
    public interface VersionExtractor {
    }

    /** The component value for the library called name. */
    public static Object a(String name, VersionExtractor extractor, ComponentContainer container) {
        return name;
    }
}
