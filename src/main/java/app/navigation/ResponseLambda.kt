/*
 * Groups zero-argument suppliers behind one function type. The companion instance's index decides
 * whether invoke builds a Headers set, produces a string, returns Unit, or supplies trailers.
 * invoke only dispatches: buildHeaders, text and trailers each switch on the same index again.
 * Calling one of them directly therefore gives the result for that instance's index. Results come
 * back as Any, so callers must cast to the type their index implies.
 */
package app.navigation

import kotlin.jvm.internal.Lambda

import n3.r_2

import okhttp3.Headers

/**
 * Several no-argument lambdas merged into one class; [index] selects which body runs.
 */
class ResponseLambda(@JvmField val index: Int) : Lambda<Any>(0), () -> Any {
    companion object {
        @JvmField val headers = ResponseLambda(0)
        @JvmField val altHeaders = ResponseLambda(1)
        @JvmField val text3 = ResponseLambda(3)
        @JvmField val text4 = ResponseLambda(4)
        @JvmField val text5 = ResponseLambda(5)
        @JvmField val text6 = ResponseLambda(6)
        @JvmField val text7 = ResponseLambda(7)
        @JvmField val text8 = ResponseLambda(8)
        @JvmField val text9 = ResponseLambda(9)
        @JvmField val text10 = ResponseLambda(10)
        @JvmField val text11 = ResponseLambda(11)
        @JvmField val text12 = ResponseLambda(12)
        @JvmField val text13 = ResponseLambda(13)
        @JvmField val text14 = ResponseLambda(14)
        @JvmField val text15 = ResponseLambda(15)
        @JvmField val text16 = ResponseLambda(16)
        @JvmField val text17 = ResponseLambda(17)
        @JvmField val text18 = ResponseLambda(18)
        @JvmField val noOp = ResponseLambda(19)
        @JvmField val trailerSource = ResponseLambda(20)
        @JvmField val noTrailers21 = ResponseLambda(21)
        @JvmField val noTrailers22 = ResponseLambda(22)
    }

    /**
     * Index 0 adds the name from AdConfig.headerName three times, each with an empty value, and
     * every other index does the same with AdConfig.altHeaderName. Headers keeps repeated names as
     * separate entries, so the result holds three entries. The String cast throws if the
     * configured value is not a String.
     */
    fun buildHeaders(): Headers = when (index) {
        0 -> {
            val builder = Headers.Builder()

            builder.add(AdConfig.headerName.value as String, "")

            builder.add(AdConfig.headerName.value as String, "")

            builder.add(AdConfig.headerName.value as String, "")

            builder.build()
        }

        else -> {
            val builder = Headers.Builder()

            builder.add(AdConfig.altHeaderName.value as String, "")

            builder.add(AdConfig.altHeaderName.value as String, "")

            builder.add(AdConfig.altHeaderName.value as String, "")

            builder.build()
        }
    }

    /**
     * Each index passes its own argument to r_2.a, except index 8, which combines
     * AdConfig.baseText() with an argument through a different helper. Indices outside 2..17 take
     * the final branch.
     */
    fun text(): String = when (index) {
        2 -> r_2.a("")
        3 -> r_2.a("")
        4 -> r_2.a("")
        5 -> r_2.a("")
        6 -> r_2.a("")
        7 -> r_2.a("")
        8 -> com.mbridge.msdk.playercommon.a_2.f(AdConfig.baseText(), "")
        9 -> r_2.a("")
        10 -> r_2.a("")
        11 -> r_2.a("")
        12 -> r_2.a("")
        13 -> r_2.a("")
        14 -> r_2.a("")
        15 -> r_2.a("")
        16 -> r_2.a("")
        17 -> r_2.a("")
        else -> r_2.a("")
    }

    /**
     * Only index 20 supplies an empty trailer set. Any other index throws IllegalStateException,
     * telling the caller that trailers cannot be read.
     */
    fun trailers(): Headers = when (index) {
        20 -> Headers.headersOf()
        21 -> throw IllegalStateException("trailers not available")
        else -> throw IllegalStateException("trailers not available")
    }

    override fun invoke(): Any = when (index) {
        0 -> buildHeaders()
        1 -> buildHeaders()
        2 -> text()
        3 -> text()
        4 -> text()
        5 -> text()
        6 -> text()
        7 -> text()
        8 -> text()
        9 -> text()
        10 -> text()
        11 -> text()
        12 -> text()
        13 -> text()
        14 -> text()
        15 -> text()
        16 -> text()
        17 -> text()
        18 -> text()
        // Index 19 does nothing and returns Unit. Indices above 21 fall through to trailers and
        // throw.
        19 -> Unit
        20 -> trailers()
        21 -> trailers()
        else -> trailers()
    }
}
