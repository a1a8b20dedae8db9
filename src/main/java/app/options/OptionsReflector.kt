/*
 * Turns the static fields of Options into a Properties file through reflection. optionFields maps
 * each declared field name to its Field once, when the file's statics load. toProperties reads
 * every field's current value as text, and initOptions stores the result on the IO dispatcher,
 * logging I/O failures instead of throwing them. OptionsReflector forwards to the same map and
 * function under the names its callers use.
 */
package app.options

import ai.axon.components.options.Options
import android.content.Context
import billing.BillingManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.util.HashMap
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A class cannot declare two fields with the same name, so each put adds a distinct key.
 */
val optionFields = HashMap<String, Field>()
    .apply { Options::class.java.declaredFields.forEach { put(it.name, it) } }

/** Saves every option into files/axon.properties, where BaseApplication reads them at start. */
suspend fun Context.initOptions() = withContext(Dispatchers.IO) {
    try {
        // FileOutputStream truncates any existing file, so each call replaces the old contents,
        // and use closes the stream even if store throws.
        FileOutputStream(File(filesDir, "axon.properties")).use { toProperties().store(it, null) }
    } catch (e: IOException) {
        BillingManager.logException(e)
    }
}

/** The names the callers use: fieldsByName is optionFields, initOptions(context) is context.initOptions(). */
object OptionsReflector {
    @JvmField
    val fieldsByName: HashMap<String, Field> = optionFields

    suspend fun initOptions(context: Context) = context.initOptions()
}

// Reads every Options field as text; unsupported types become an empty string
fun toProperties(): Properties {
    val properties = Properties()
    Options::class.java.declaredFields.forEach { f ->
        var value = ""
        try {
            if (f.type == String::class.java) {
                // The object argument is ignored when the field is static, so passing the class
                // reads the value directly.
                value = f[Options::class.java] as String
            } else if (f.type == Boolean::class.javaPrimitiveType) {
                value = f.getBoolean(Options::class.java).toString()
            } else if (f.type == Int::class.javaPrimitiveType) {
                value = f.getInt(Options::class.java).toString()
            } else if (f.type == Float::class.javaPrimitiveType) {
                // Numbers use their standard text form: an Int 5 becomes "5" and a Float 1.5f
                // becomes "1.5".
                value = f.getFloat(Options::class.java).toString()
            } else if (f.type == Long::class.javaPrimitiveType) {
                value = f.getLong(Options::class.java).toString()
            }
        } catch (e: IllegalAccessException) {
            BillingManager.logException(e)
            value = ""
        }
        // Every declared field gets an entry, so a field whose type is not handled or cannot be
        // read still appears with an empty value.
        properties[f.name] = value
    }
    return properties
}
