/*
 * A general holder whose integer tag picks the role of two untyped slots, first and second; each
 * constructor sets the tag and fills the slots, and each method casts them to the types its role
 * needs, so a method called on a holder built for another role fails with ClassCastException. A
 * tag-23 holder pairs a SizeKeyPool with a nested tag-24 holder, a sentinel-headed circular list
 * of EntryNodes plus a key map, through which bitmaps are put, polled and evicted by width, height
 * and config. A tag-27 holder caches hex digest strings in an LruCache and builds them with pooled
 * DigestHolders, and a tag-25 holder counts holders of per-key write locks. Other roles forward
 * Glide fetch callbacks, read image headers, report billing events, register a purchase receiver,
 * stream chat replies into LiveData, wrap EditText input for emoji, and merge window insets across
 * ViewPager children.
 */
package app.ui.util

import ai.axon.ui.chat.Completion
import ai.axon.ui.chat.Message
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebMessagePort
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.core.util.Pools
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.chat.async.ConversationApi
import androidx.work.Operation
import app.core.ChatRemoteSource
import kotlin.jvm.internal.DefaultConstructorMarker
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import bitmap.EntryNode
import bitmap.PoolStrategy
import bitmap.PoolableKey
import bitmap.SizeKey
import bitmap.SizeKeyPool
import cache.DigestHolder
import cache.WriteLock
import cache.WriteLockPool
import androidx.core.os.CancellationSignal.OnCancelListener
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.internal.play_billing.zzet
import com.google.android.gms.internal.play_billing.zzhy
import com.google.android.gms.internal.play_billing.zzic
import com.google.android.gms.internal.play_billing.zzio
import com.google.android.gms.internal.play_billing.zziv
import com.google.gson.Gson
import common.BillingReceiver
import com.bumptech.glide.util.pool.FactoryPools
import purchases.PurchaseListener
import androidx.room.RoomDatabase
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import emoji.EmojiSupport
import com.bumptech.glide.load.engine.Resource
import engine.SourceLoader
import factory.PoolFactory
import fontrequest.TypefaceFailedTask
import fontrequest.TypefaceResult
import fontrequest.TypefaceTask
import androidx.work.impl.utils.futures.SettableFuture
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.Key
import load.DataEncoder
import com.bumptech.glide.load.ImageHeaderParser
import load.HeaderReader
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import loader.LoaderFactory
import logging.BillingEventLogger
import entity.ChatEntry
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.await
import settings.ChatSettings
import styles.Styleables
import support.TextSupport
import android.os.CancellationSignal
import util.BufferUtils
import util.ImageUtils
import com.bumptech.glide.util.Util
import com.bumptech.glide.util.LruCache
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.Collections
import java.util.IdentityHashMap

@Suppress("UNCHECKED_CAST")
class TaggedHolder : OnCancelListener, OnApplyWindowInsetsListener, HeaderReader,
    DataFetcher.DataCallback<Any>, PoolStrategy, DataEncoder {

    /**
     * Selects the role; only the constructors set it, and only toString (tags 7, 23, 24) and
     * readHeader (tag 18) branch on it.
     */
    @JvmField
    var tag: Int = 0

    /**
     * Untyped slot whose type depends on tag; each method casts it without checking.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, cast by each method to the type its role expects.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the platform WebMessagePort in first and leaves second null.
     */
    constructor(port: WebMessagePort) {
        tag = 12
        first = port
    }

    /**
     * Shares tag 12 with the port constructor but fills second instead, so which slot is non-null
     * tells the two backings apart.
     */
    constructor(handler: InvocationHandler) {
        tag = 12
        second = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, handler)
            as WebMessagePortBoundaryInterface
    }

    /**
     * The argument is not stored; both slots stay null.
     */
    constructor(ignored: Any?) {
        tag = 14
    }

    /**
     * The two generic constructors differ only in parameter order; this one takes first, tag,
     * second, the next takes second, first, tag.
     */
    constructor(first: Any?, tag: Int, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    constructor(second: Any?, first: Any?, tag: Int) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * The set is backed by an IdentityHashMap, so members are compared by reference and two equal
     * but distinct objects are both kept.
     */
    constructor(handler: RoomDatabase) {
        tag = 9
        first = handler
        second = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    /**
     * The zzio value may be null; both report methods then leave it out of the logged record.
     */
    constructor(context: Context, handler: zzio?) {
        tag = 15
        second = BillingEventLogger(context)
        first = handler
    }

    /**
     * The receiver is given this holder, and registerPurchaseReceiver later reaches the receiver
     * and the context back through that owner.
     */
    constructor(context: Context, listener: PurchaseListener?, holder: TaggedHolder?) {
        tag = 17
        first = context
        second = BillingReceiver(this, listener, holder)
    }

    constructor(pool: Pools.Pool<List<Throwable>>) : this(LoaderFactory(pool))

    /**
     * findInstances reads the factory in first; the cache in second is sized 5.
     */
    constructor(factory: LoaderFactory) {
        tag = 28
        second = loader.ModelLoaderCache(5)
        first = factory
    }

    /**
     * fetchDeltaStream reads the remote source from first; the Gson instance in second is not used
     * by any method here.
     */
    constructor(delegate: ChatRemoteSource) {
        tag = 1
        first = delegate
        second = Gson()
    }

    /**
     * The EmojiSupport built from the view serves wrapInputConnection, getKeyListener and
     * loadFromAttributes.
     */
    constructor(view: EditText) {
        tag = 2
        first = view
        second = EmojiSupport(view)
    }

    /**
     * The marker is ignored; tags 21, 23, 24, 25 and 27 get fixed slot contents and every other
     * tag builds WorkManager operation state.
     */
    constructor(tag: Int, marker: DefaultConstructorMarker?) {
        this.tag = tag
        when (tag) {
            21 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
            }
            23 -> {
                first = SizeKeyPool(0)
                // The nested tag-24 holder is the grouped map that onBitmapReady, getBitmap,
                // removeLast and toString delegate to.
                second = TaggedHolder(24, null)
            }
            24 -> {
                // A key-less node serving as list sentinel: traversals start at its next or prev
                // and stop when they come back to it.
                first = EntryNode(null)
                second = HashMap<Any?, Any?>()
            }
            25 -> {
                first = HashMap<Any?, Any?>()
                second = WriteLockPool(0)
            }
            27 -> {
                // Glide's LruCache counts each entry as size 1 by default, so this holds up to
                // 1000 key strings.
                first = LruCache<Any?, Any?>(1000L)
                // Thread-safe pool of up to 10 DigestHolders, acquired and released by
                // computeSafeKeyHash; the factory is given this holder.
                second = FactoryPools.threadSafe(10, PoolFactory(this, 10))
            }
            else -> {
                first = MutableLiveData<Operation.State>()
                second = SettableFuture.create<Operation.State.SUCCESS>()
                // IN_PROGRESS is neither SUCCESS nor FAILURE, so it only reaches the LiveData and
                // the future stays pending.
                setState(Operation.IN_PROGRESS)
            }
        }
    }

    /**
     * Copies both lists into primitive arrays; positions must hold at least as many entries as
     * colors, or indexing throws. Example: colors [red, blue] with positions [0.0, 1.0] give
     * IntArray(2) and FloatArray(2).
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) {
        tag = 5
        val size = colors.size
        first = IntArray(size)
        second = FloatArray(size)
        for (i in 0 until size) {
            (first as IntArray)[i] = colors[i]
            (second as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops placed at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) {
        tag = 5
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0f, 1f)
    }

    /**
     * Converts both platform bounds to compat Insets; toString prints them for tag 7.
     */
    constructor(originalBounds: WindowInsetsAnimation.Bounds) {
        tag = 7
        first = Insets.toCompatInsets(originalBounds.lowerBound)
        second = Insets.toCompatInsets(originalBounds.upperBound)
    }

    /**
     * Three stops, the middle one fixed at 0.5 whatever the colors.
     */
    constructor(startColor: Int, middleColor: Int, endColor: Int) {
        tag = 5
        first = intArrayOf(startColor, middleColor, endColor)
        second = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * The Rect in first is a scratch buffer reused on every onApplyWindowInsets call.
     */
    constructor(pager: ViewPager) {
        tag = 11
        second = pager
        first = Rect()
    }

    /**
     * Only second is set; first stays null.
     */
    constructor(cardView: CardView) {
        tag = 4
        second = cardView
    }

    /**
     * postValue hands the state to the LiveData asynchronously, while the future completes only
     * for SUCCESS (value) or FAILURE (its throwable); a SettableFuture completes once, so later
     * completions have no effect on it.
     */
    fun setState(state: Operation.State) {
        (first as MutableLiveData<Operation.State>).postValue(state)
        if (state is Operation.State.SUCCESS) {
            (second as SettableFuture<Operation.State.SUCCESS>).set(state)
        } else if (state is Operation.State.FAILURE) {
            (second as SettableFuture<Operation.State.SUCCESS>).setException(state.throwable)
        }
    }

    fun wrapInputConnection(inputConnection: InputConnection?, outAttrs: EditorInfo?): InputConnection? {
        val support = second as EmojiSupport
        // A null connection returns null without touching the emoji helper.
        return if (inputConnection == null) null else (support.helper as TextSupport).wrapInputConnection(inputConnection, outAttrs)
    }

    /**
     * Takes a pooled key, fills it from the bitmap and files the bitmap under it. Example: a
     * 100x50 ARGB_8888 bitmap goes under the key for 100, 50, ARGB_8888.
     */
    override fun onBitmapReady(bitmap: Bitmap) {
        val key = (first as SizeKeyPool).obtain() as SizeKey
        key.width = bitmap.width
        key.height = bitmap.height
        key.config = bitmap.config
        (second as TaggedHolder).put(key, bitmap)
    }

    /**
     * Returns null unless a bitmap with exactly this width, height and config was stored; when an
     * entry already exists pollItem offers the temporary key back to its pool.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        val key = (first as SizeKeyPool).obtain() as SizeKey
        key.width = width
        key.height = height
        key.config = config
        return (second as TaggedHolder).pollItem(key) as Bitmap?
    }

    override fun toString(): String {
        // Tag 7 prints the bounds, tag 23 prints the nested map after a header, tag 24 walks the
        // list head to tail, and any other tag uses Object.toString.
        if (tag != 7) {
            if (tag != 23) {
                if (tag != 24) return super.toString()
                val builder = StringBuilder("GroupedLinkedMap( ")
                var shouldSeparate = false
                var current = (first as EntryNode).next
                while (current != first as EntryNode) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    builder.append(current.values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    shouldSeparate = true
                }
                // Drops the trailing ", " after the last entry; with one key holding two values
                // the result is "GroupedLinkedMap( {key:2} )".
                if (shouldSeparate) builder.delete(builder.length - 2, builder.length)
                return builder.append(" )").toString()
            }
            return "AttributeStrategy:\n  " + (second as TaggedHolder)
        }
        return "Bounds{lower=" + (first as Insets) + " upper=" + (second as Insets) + "}"
    }

    fun setCardPadding(i: Int, i2: Int, i3: Int, i4: Int) {
        val cardView = second as CardView
        // CardView keeps its shadow bounds and its own setPadding private; setting the content
        // padding again makes it apply shadow plus content padding itself.
        cardView.setContentPadding(cardView.contentPaddingLeft, cardView.contentPaddingTop, cardView.contentPaddingRight, cardView.contentPaddingBottom)
    }

    /**
     * The digest bytes are written as two hex characters each into the shared DIGEST_CHARS buffer.
     * Every caller reuses that buffer, so it stays locked while it is filled and copied. The
     * pooled digest is released in finally, also when updateDiskCacheKey throws.
     */
    fun computeSafeKeyHash(key: Key): String {
        // The pool in second must supply a holder, or the non-null assertion throws before the try
        // block.
        val container = (second as Pools.Pool<Any?>).acquire()!! as DigestHolder
        val hash: String
        try {
            key.updateDiskCacheKey(container.digest)
            val bytes = container.digest.digest()
            val chars = ImageUtils.DIGEST_CHARS
            // Hex-encodes the digest into the shared character buffer
            synchronized(chars) {
                for (i in bytes.indices) {
                    // The mask turns the signed byte into 0 to 255. Example: byte -89 becomes 167,
                    // split into nibbles 10 (value ushr 4) and 7 (value and 0xf).
                    val value = bytes[i].toInt() and 0xff
                    val index = i * 2
                    val hexChars = ImageUtils.HEX_CHARS
                    chars[index] = hexChars[value ushr 4]
                    chars[index + 1] = hexChars[value and 0xf]
                }
                hash = String(chars)
            }
        } finally {
            (second as Pools.Pool<Any?>).release(container)
        }
        return hash
    }

    fun reportProductDetails(productDetails: zzic?) {
        // A null argument logs nothing.
        if (productDetails == null) {
            return
        }
        try {
            val builder: zzet = zziv.l()
            // Optional leading record from the constructor; when null only the product details are
            // added.
            val details = first as zzio?
            if (details != null) {
                builder.e()
                zziv.o(builder.b as zziv, details)
            }
            builder.e()
            zziv.k(builder.b as zziv, productDetails)
            (second as BillingEventLogger).log(builder.c() as zziv)
        } catch (e: Throwable) {
            // Any Throwable from building or logging is swallowed; this call only queries the log
            // level and writes nothing.
            Log.isLoggable("BillingLogger", Log.WARN)
        }
    }

    /**
     * Reports the failure only while the generator is still working on the same LoadData instance,
     * compared by reference, so callbacks from a superseded fetch are dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val generator = second as SourceLoader
        val loadData = first as ModelLoader.LoadData<*>
        val current = generator.loadData
        if (current != null && current === loadData) {
            val fetcher = loadData.fetcher
            generator.callback.onFetchFailed(generator.originalKey, e, fetcher, fetcher.dataSource)
        }
    }

    override fun getBitmapKey(bitmap: Bitmap): String {
        // Example: a 100x50 ARGB_8888 bitmap gives "[100x50], ARGB_8888".
        return getBitmapString(bitmap.width, bitmap.height, bitmap.config)
    }

    @Throws(IOException::class)
    override fun readHeader(parser: ImageHeaderParser): Int {
        // Tag 18 reads a ByteBuffer, any other tag an InputStream; the finally block rewinds or
        // resets so the next parser starts at the beginning even when this one throws, which for
        // the stream requires an earlier mark.
        return when (tag) {
            18 -> try {
                parser.getOrientation(first as ByteBuffer, second as ArrayPool)
            } finally {
                BufferUtils.rewind(first as ByteBuffer)
            }
            else -> try {
                parser.getOrientation(first as InputStream, second as ArrayPool)
            } finally {
                (first as InputStream).reset()
            }
        }
    }

    suspend fun fetchDeltaStream(
        messages: List<Message>,
        message: ChatEntry,
        items: List<ChatEntry>,
        liveData: MutableLiveData<List<ChatEntry>>
    ) {
        // The lazy group ends at the first quote after the content key, and find is called once
        // per line, so each line adds at most one captured chunk.
        val pattern = Regex("\"delta\":\\{\"content\":\"(.*?)\"")
        var reader: BufferedReader? = null
        try {
            val delegate = first as ChatRemoteSource
            // Always requests a streaming completion with the currently selected model.
            val completion = Completion(ChatSettings.model.value, messages, true)
            val body = ((delegate.impl as ConversationApi).streamConversation(completion) as Call<ResponseBody>).await()
            reader = BufferedReader(InputStreamReader(body.source().inputStream()))
            var line = ""

            while (true) {
                val readLine = reader.readLine()
                if (readLine != null) {
                    line = readLine
                }
                // readLine returns null at end of stream, which ends the loop.
                if (readLine == null) break
                val match = pattern.find(line, 0)
                if (match != null) {
                    message.text += match.groupValues[1]
                }

                // LiveData.value must be set on the main thread; the same items list is posted
                // after every line, whether or not it matched.
                withContext(Dispatchers.Main) {
                    liveData.value = items
                }
            }
        } catch (e: Throwable) {
            // Failures from the request or the reading are logged at level 6 and the method
            // returns normally; if logging itself throws, the reader is closed first and that
            // error is rethrown.
            try {
                TextSupport.logError(e, 6)
            } catch (inner: Throwable) {
                if (reader != null) {
                    try {
                        reader.close()
                    } catch (closeError: IOException) {
                        TextSupport.logError(closeError, 6)
                    }
                }
                throw inner
            }
            if (reader != null) {
                try {
                    reader.close()
                } catch (closeError: IOException) {
                    TextSupport.logError(closeError, 6)
                }
            }
            return
        }
        try {
            // Reached only on normal end of stream; reader is non-null here, since the catch block
            // returns.
            reader?.close()
        } catch (e: IOException) {
            TextSupport.logError(e, 6)
        }
    }

    /**
     * Scans from the list tail toward the head and returns the last value of the first non-empty
     * entry. Empty entries met on the way are unlinked, dropped from the map and have their key
     * offered back; their prev link is left intact, so the walk continues. Returns null when every
     * entry is empty.
     */
    fun evictOldest(): Any? {
        var entry: EntryNode? = (first as EntryNode).prev
        while (entry != first as EntryNode) {
            val value = if (entry!!.values == null) null else if (entry.values!!.size > 0) entry.values!!.removeAt(entry.values!!.size - 1) else null
            if (value != null) {
                return value
            }
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            (second as MutableMap<Any?, Any?>).remove(entry.key)
            (entry.key as PoolableKey).offer()
            entry = entry.prev
        }
        return null
    }

    override fun removeLast(): Bitmap? {
        // Delegates to the nested tag-24 holder.
        return (second as TaggedHolder).evictOldest() as Bitmap?
    }

    override fun getBitmapSize(bitmap: Bitmap): Int {
        return Util.getBitmapByteSize(bitmap)
    }

    /**
     * Same string format as getBitmapKey, built from explicit dimensions.
     */
    override fun getKeyForSize(i: Int, i2: Int, config: Bitmap.Config?): String {
        return getBitmapString(i, i2, config)
    }

    /**
     * A tag-25 holder: the entry for safeKey must exist, or the non-null assertion throws.
     * Example: holders 2 becomes 1 and the entry stays; holders 1 becomes 0 and the entry is
     * removed and returned to the pool. The lock is unlocked after leaving the monitor, so this
     * holder's monitor is never held during unlock.
     */
    fun releaseLock(safeKey: String) {
        val writeLock = synchronized(this) {
            val locks = first as MutableMap<String, WriteLock>
            val entry = locks[safeKey]!!
            val holders = entry.holders
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + entry.holders
                )
            }
            entry.holders = holders - 1
            if (entry.holders == 0) {
                val removed = locks.remove(safeKey)!!
                // Kotlin != compares with equals, not by reference.
                if (removed != entry) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + entry +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (second as WriteLockPool).release(removed)
            }
            entry
        }
        writeLock.lock.unlock()
    }

    override fun getEncodedSize(options: Options): Int {
        // Size comes entirely from the encoder held in second.
        return (second as DataEncoder).getEncodedSize(options)
    }

    override fun onCancel() {
        (first as CancellationSignal).cancel()
    }

    /**
     * The monitor on this serializes lookups in the factory.
     */
    @Synchronized
    fun findInstances(modelClass: Class<*>): ArrayList<*> {
        return (first as LoaderFactory).dataClassesFor(modelClass)
    }

    fun registerPurchaseReceiver() {
        // Listens for two actions on one filter.
        val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        (first as Context).applicationContext.packageName
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        val receiver = second as BillingReceiver
        val context = first as Context
        // The registered flag, read and set under the receiver's monitor, keeps repeated calls
        // from registering twice.
        synchronized(receiver) {
            if (!receiver.registered) {
                // From API 33 (TIRAMISU) registration goes through a helper call; older versions
                // call registerReceiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    com.google.firebase.heartbeatinfo.b_2.t(context, receiver.owner.second as BillingReceiver, intentFilter)
                } else {
                    (receiver.owner.first as Context).applicationContext.packageName
                    context.registerReceiver(receiver.owner.second as BillingReceiver, intentFilter)
                }
                receiver.registered = true
            }
        }
    }

    fun getOrCompute(key: Key): String {
        val cache = first as LruCache<Any?, Any?>
        // The cache lock is released before hashing, so two threads that miss on the same key may
        // both compute; they store the same string.
        val cached = synchronized(cache) {
            cache.get(key) as String?
        }
        val value = cached ?: computeSafeKeyHash(key)
        synchronized(cache) {
            // Stores the value even on a hit, so every call writes the cache once.
            cache.put(key, value)
            return value
        }
    }

    fun isCornerOverlapPrevented(): Boolean {
        return (second as CardView).preventCornerOverlap
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        // NumberKeyListener instances are returned unwrapped; any other listener, null included,
        // is passed to the emoji helper.
        return if (listener !is NumberKeyListener) ((second as EmojiSupport).helper as TextSupport).wrapKeyListener(listener) else listener
    }

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads the attribute at index 14 of the TEXT_VIEW styleable, defaulting to enabled when
        // absent; the array is recycled even if reading throws.
        val array = (first as EditText).context.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW, defStyleAttr, 0)
        val enabled = try {
            if (array.hasValue(14)) array.getBoolean(14, true) else true
        } finally {
            array.recycle()
        }
        ((second as EmojiSupport).helper as TextSupport).setEnabled(enabled)
    }

    fun onTypefaceResult(result: TypefaceResult) {
        val status = result.status
        // Status 0 posts the typeface to the success task; any other status posts the failure task
        // with that status, both on the Handler cast from second.
        if (status == 0) {
            val callback = first as ChatRemoteSource
            (second as Handler).post(TypefaceTask(0, this, callback, result.typeface))
        } else {
            val callback = first as ChatRemoteSource
            (second as Handler).post(TypefaceFailedTask(this, callback, status))
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The pager handles the insets first; if it consumes them they are returned unchanged.
        val onApplyWindowInsets = ViewCompat.onApplyWindowInsets(v, insets)
        if (onApplyWindowInsets.isConsumed) {
            return onApplyWindowInsets
        }
        val rect = first as Rect
        rect.left = onApplyWindowInsets.systemWindowInsetLeft
        rect.top = onApplyWindowInsets.systemWindowInsetTop
        rect.right = onApplyWindowInsets.systemWindowInsetRight
        rect.bottom = onApplyWindowInsets.systemWindowInsetBottom
        val childCount = (second as ViewPager).childCount
        // Each child is given the pager's insets, not values reduced by earlier children, and each
        // side keeps the smallest inset any child returns. Example: pager top 60 and children
        // returning 0 and 60 leave top 0.
        for (i in 0 until childCount) {
            val child: View = (second as ViewPager).getChildAt(i)
            val dispatchApplyWindowInsets = ViewCompat.dispatchApplyWindowInsets(child, onApplyWindowInsets)
            rect.left = minOf(dispatchApplyWindowInsets.systemWindowInsetLeft, rect.left)
            rect.top = minOf(dispatchApplyWindowInsets.systemWindowInsetTop, rect.top)
            rect.right = minOf(dispatchApplyWindowInsets.systemWindowInsetRight, rect.right)
            rect.bottom = minOf(dispatchApplyWindowInsets.systemWindowInsetBottom, rect.bottom)
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        // Copies every other inset and replaces only the system window insets with the merged
        // values.
        val builder = WindowInsetsCompat.Builder(onApplyWindowInsets)
        val values = Insets.of(left, top, right, bottom)
        builder.setSystemWindowInsets(values)
        return builder.build()
    }

    /**
     * Finds or creates the entry for key, moves it to the head of the list and removes its most
     * recently added value, or returns null when it has none.
     */
    fun pollItem(key: PoolableKey): Any? {
        var entry = (second as MutableMap<Any?, Any?>)[key] as EntryNode?
        if (entry == null) {
            entry = EntryNode(key)
            (second as MutableMap<Any?, Any?>)[key] = entry
        } else {
            // An existing entry keeps its own key, so the lookup key goes back to its pool.
            key.offer()
        }
        // Moves the entry to the head of the list
        val previous = entry.prev
        previous.next = entry.next
        entry.next.prev = previous
        entry.next = (first as EntryNode).next
        entry.prev = first as EntryNode
        entry.next.prev = entry
        entry.prev.next = entry
        val size: Int = if (entry.values == null) 0 else entry.values!!.size
        // Values are taken from the end, so the last value put under a key comes out first.
        val result: Any? = if (size > 0) entry.values!!.removeAt(size - 1) else null
        return result
    }

    /**
     * New entries are linked just before the sentinel, at the tail where evictOldest starts;
     * existing entries keep their position, and the value is appended to the entry's list.
     */
    fun put(key: PoolableKey, value: Any?) {
        var entry = (second as MutableMap<Any?, Any?>)[key] as EntryNode?
        if (entry == null) {
            entry = EntryNode(key)
            // Moves the new entry to the tail of the list
            val previous = entry.prev
            previous.next = entry.next
            entry.next.prev = previous
            val head = first as EntryNode
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            (second as MutableMap<Any?, Any?>)[key] = entry
        } else {
            // The entry already holds an equal key, so this one is returned to its pool.
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    override fun encodeDrawable(obj: Any, filename: File, options: Options): Boolean {
        // The resource content must be a BitmapDrawable; its bitmap is rewrapped as a
        // BitmapResource backed by the pool in first and encoded by the encoder in second.
        val resource = obj as Resource<*>
        return (second as DataEncoder).encodeDrawable(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, first as BitmapPool),
            filename,
            options
        )
    }

    fun reportPurchaseInfo(purchase: zzhy?) {
        // Same record building as reportProductDetails, but adds a purchase instead of product
        // details; null is ignored and errors are swallowed.
        if (purchase == null) {
            return
        }
        try {
            val builder: zzet = zziv.l()
            val details = first as zzio?
            if (details != null) {
                builder.e()
                zziv.o(builder.b as zziv, details)
            }
            builder.e()
            zziv.p(builder.b as zziv, purchase)
            (second as BillingEventLogger).log(builder.c() as zziv)
        } catch (e: Throwable) {
            Log.isLoggable("BillingLogger", Log.WARN)
        }
    }

    /**
     * With the same reference guard as onLoadFailed: non-null data whose source the cache policy
     * allows is kept and the job rescheduled to write it to cache; null or uncacheable data goes
     * straight to onFetchReady.
     */
    override fun onDataReady(data: Any?) {
        val generator = second as SourceLoader
        val loadData = first as ModelLoader.LoadData<*>
        val current = generator.loadData
        if (current != null && current === loadData) {
            val cachePolicy = generator.helper.cachePolicy
            if (data != null && cachePolicy.isDataCacheable(loadData.fetcher.dataSource)) {
                generator.dataToCache = data
                generator.callback.reschedule()
            } else {
                val fetcher = loadData.fetcher
                generator.callback.onFetchReady(loadData.sourceKey, data, fetcher, fetcher.dataSource, generator.originalKey)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getBitmapString(width: Int, height: Int, config: Bitmap.Config?): String {
            // A null config is printed as "null", so "[10x20], null" is a distinct key.
            return "[" + width + "x" + height + "], " + config
        }
    }
}
