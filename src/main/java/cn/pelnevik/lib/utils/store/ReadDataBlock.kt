package cn.pelnevik.lib.utils.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Pairs one preference key with a callback; invoke suspends, so it must be called from a
 * coroutine, and the callback runs on that same coroutine.
 */
class ReadDataBlock(private val context: Context, private val key: String, private val callBack: (value: Any?) -> Unit) {
    // Reads the value stored under key and hands it to callBack, using the type's default when nothing is stored
    suspend fun invoke() {
        when (Any::class) {
            // firstOrNull takes a single snapshot of the preferences and stops collecting, so
            // later writes to the key never reach callBack; a missing key or an empty flow both
            // yield null, which becomes the default.
            Int::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[intPreferencesKey(key)] }.firstOrNull() ?: 0)
            // Each branch builds a key of its own type, and typed keys with the same name are
            // distinct keys.
            Double::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[doublePreferencesKey(key)] }.firstOrNull() ?: 0.0)
            String::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[stringPreferencesKey(key)] }.firstOrNull() ?: "")
            Boolean::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[booleanPreferencesKey(key)] }.firstOrNull() ?: false)
            Float::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[floatPreferencesKey(key)] }.firstOrNull() ?: 0f)
            Long::class -> callBack(context.dataStore.data.map { preferences ->
                preferences[longPreferencesKey(key)] }.firstOrNull() ?: 0L)
            else -> throw Exception("This type not support")
        }
    }
}
