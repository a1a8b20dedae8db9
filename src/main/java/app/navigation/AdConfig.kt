/*
 * Gathers the app's endpoint and ad settings in one object. Each value is read from a system
 * property when it is used, so a property set before a read applies without restart. The Lazy
 * fields are Setting instances that re-read on every access, and the getters below read the same
 * way.
 */
package app.navigation

import app.config.Setting

/**
 * Hosts, URLs, ad unit ids and header names the original kept hidden. None is recovered: each is
 * a setting read from the Java system property named after it (axon.host, axon.imageBaseUrl...),
 * empty when unset, so the start command and the tests point them at the loopback stand-ins.
 */
object AdConfig {
    /** Chat server host (and port), used as "https://" + host + "/". */
    @JvmField val host: Lazy<String> = Setting("axon.host")
    @JvmField val imageBaseUrl: Lazy<String> = Setting("axon.imageBaseUrl")
    @JvmField val adProvider: Lazy<String> = Setting("axon.adProvider")
    @JvmField val fallbackUserAgent: Lazy<String> = Setting("axon.fallbackUserAgent")
    @JvmField val interstitialUnitId: Lazy<String> = Setting("axon.interstitialUnitId")
    @JvmField val rewardedAdUnitId: Lazy<String> = Setting("axon.rewardedAdUnitId")
    @JvmField val headerName: Lazy<String> = Setting("axon.headerName")
    @JvmField val altHeaderName: Lazy<String> = Setting("axon.altHeaderName")

    /**
     * Plain getters rather than Lazy fields; each access reads the property again and gives an
     * empty string when it is unset.
     */
    val externalUrl: String get() = System.getProperty("axon.externalUrl", "")
    val termsUrl: String get() = System.getProperty("axon.termsUrl", "")
    val privacyUrl: String get() = System.getProperty("axon.privacyUrl", "")
    val infoUrl: String get() = System.getProperty("axon.infoUrl", "")

    /** Base URL of the Explore tile images; each tile appends its own suffix. */
    @JvmStatic fun getBaseUrl(): String = System.getProperty("axon.baseUrl", "")

    /**
     * Read at every call like the other settings.
     */
    @JvmStatic fun baseText(): String = System.getProperty("axon.baseText", "")
}
