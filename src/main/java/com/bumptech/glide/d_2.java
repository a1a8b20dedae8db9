package com.bumptech.glide;

import android.content.Context;

import app.coroutine.AbstractContextKey;
import app.coroutine.CoroutineContext;
import app.coroutine.Element;
import app.coroutine.EmptyCoroutineContext;
import app.coroutine.Key;

/** Static helpers of the Kotlin runtime and of the database builder, merged into one class. */
public final class d_2 {
    private d_2() {
    }

    /** The Room-style builder of the database class cls, stored under name. */
    public static persistence.DatabaseBuilder u(Context context, Class cls, String name) {
        return new persistence.DatabaseBuilder(context, cls, name);
    }

    /** element.get(key): the element when key is its key or a base key of it, else null. */
    public static Element z(Element element, Key key) {
        if (key instanceof AbstractContextKey) {
            AbstractContextKey polymorphic = (AbstractContextKey) key;
            boolean subKey = key == element.getKey() || polymorphic.topmostKey == element.getKey();
            Object cast = subKey ? polymorphic.safeCast.invoke(element) : null;
            return cast instanceof Element ? (Element) cast : null;
        }
        return element.getKey() == key ? element : null;
    }

    /** element.minusKey(key): the empty context when get(key) finds the element, else the element. */
    public static CoroutineContext Q(Element element, Key key) {
        return z(element, key) != null ? EmptyCoroutineContext.instance : element;
    }
}
