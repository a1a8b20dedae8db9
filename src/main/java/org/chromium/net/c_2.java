package org.chromium.net;

/** Cronet's provider of the file channel an upload reads (its shrunk name). */
public interface c_2 {
}
