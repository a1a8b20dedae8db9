// Stand-in for Firebase's qualified component key (not available here): an opaque key.
package com.google.firebase.components;

public final class Qualified<T> {
}
