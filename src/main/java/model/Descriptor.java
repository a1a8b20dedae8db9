/*
 * Immutable record of a title, URL, MIME type, subtitle and optional size; size is an Integer so
 * it can be null, and only subtitle has a getter.
 */
package model;

public final class Descriptor {
    public final String title;
    public final String url;
    public final String mimeType;
    public final String subtitle;
    public final Integer size;

    public Descriptor(String title, String url, String mimeType, String subtitle, Integer size) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
        this.subtitle = subtitle;
        this.size = size;
    }

    public final String getSubtitle() {
        return subtitle;
    }
}
