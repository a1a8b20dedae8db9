/*
 * Helpers for elements that can be found under their own key or under a broader one.
 * getPolymorphicElement decides whether a key matches, and minusPolymorphicKey builds removal on
 * that decision.
 */
package app.coroutine;

/** Lookups of context elements by a key that may be a base key of theirs (AbstractContextKey). */
public final class PolymorphicKeys {
    private PolymorphicKeys() {
    }

    /** element.get(key): the element when key is its key or a base key of it, else null. */
    public static Element getPolymorphicElement(Element element, Key key) {
        if (key instanceof AbstractContextKey) {
            AbstractContextKey polymorphic = (AbstractContextKey) key;
            // A polymorphic key matches when it is the element's key or its topmostKey is.
            // safeCast then checks the element's type, and a result that is not an Element counts
            // as no match.
            boolean subKey = key == element.getKey() || polymorphic.topmostKey == element.getKey();
            Object cast = subKey ? polymorphic.safeCast.invoke(element) : null;
            return cast instanceof Element ? (Element) cast : null;
        }
        // Plain keys compare by identity, not by equals.
        return element.getKey() == key ? element : null;
    }

    /** element.minusKey(key): the empty context when get(key) finds the element, else the element. */
    public static CoroutineContext minusPolymorphicKey(Element element, Key key) {
        // A single element minus a matching key leaves nothing. Otherwise the element itself is
        // returned unchanged.
        return getPolymorphicElement(element, key) != null ? EmptyCoroutineContext.instance : element;
    }
}
