package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.AppHolder

/**
 * The app's persisted settings, kept in one SharedPreferences file.
 */
object ConfigStore {
    private val prefs: SharedPreferences
        get() = AppHolder.instance.getSharedPreferences("config", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, def: Boolean): Boolean = prefs.getBoolean(key, def)

    /**
     * apply changes memory at once and writes the file in the background.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Throws ClassCastException if the key holds a value of another type.
     */
    @JvmStatic
    fun getInt(key: String, def: Int): Int = prefs.getInt(key, def)

    /**
     * The platform call is nullable, so def also stands in for a null result.
     */
    @JvmStatic
    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
