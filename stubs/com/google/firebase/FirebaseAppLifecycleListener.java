// Stand-in for Firebase's app lifecycle listener (not available here): a marker interface, since
// no caller invokes any of its methods.
package com.google.firebase;

public interface FirebaseAppLifecycleListener {
}
