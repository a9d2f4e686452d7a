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
import kotlinx.coroutines.flow.first

/**
 * Pairs one preference key with a callback; invoke suspends, so it must be called from a
 * coroutine, and the callback runs on that same coroutine.
 */
class ReadDataBlock(private val context: Context, private val key: String, private val callBack: (value: Any?) -> Unit) {
    // Reads the value stored under key and hands it to callBack; the type of the stored value picks the branch
    suspend fun invoke() {
        val stored = context.getDataStore2().data.firstOrNull()?.asMap()?.entries
            ?.firstOrNull { it.key.name == key }?.value
        when (stored?.let { it::class }) {
            // A missing key or an empty flow has no type to pick a default by, so callBack gets null.
            null -> callBack(null)
            // firstOrNull takes a single snapshot of the preferences and stops collecting, so
            // later writes to the key never reach callBack.
            Int::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[intPreferencesKey(key)] }.firstOrNull() ?: 0)
            // Each branch builds a key of its own type, and typed keys with the same name are
            // distinct keys.
            Double::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[doublePreferencesKey(key)] }.firstOrNull() ?: 0.0)
            String::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[stringPreferencesKey(key)] }.firstOrNull() ?: "")
            Boolean::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[booleanPreferencesKey(key)] }.firstOrNull() ?: false)
            Float::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[floatPreferencesKey(key)] }.firstOrNull() ?: 0f)
            Long::class -> callBack(context.getDataStore2().data.map { preferences ->
                preferences[longPreferencesKey(key)] }.firstOrNull() ?: 0L)
            else -> throw Exception("This type not support")
        }
    }
}

/**
 * Reads the value stored under [key] as [T] and hands it, or the type's default when absent, to [callBack].
 */
suspend inline fun <reified T>readDataBlock(context: Context, key: String, noinline callBack: (value:T) -> Unit) {
    // T is reified, so the stored key type is chosen from the caller's type argument; reading with
    // a different type than was written yields the default, not a cast.
    when(T::class){
        Int::class -> {
            // first() takes a single snapshot of the store and ends collection, so callBack runs
            // once rather than on every later change.
            val data = context.getDataStore2().data.map { it[intPreferencesKey(key)] }.first() ?: 0
            // The unchecked cast holds because this branch only runs when T is Int.
            callBack(data as T)
        }
        Double::class -> {
            val data = context.getDataStore2().data.map { it[doublePreferencesKey(key)] }.first() ?: 0.0
            callBack(data as T)
        }
        String::class -> {
            val data = context.getDataStore2().data.map { it[stringPreferencesKey(key)] }.first() ?: ""
            callBack(data as T)
        }
        Boolean::class -> {
            val data = context.getDataStore2().data.map { it[booleanPreferencesKey(key)] }.first() ?: false
            callBack(data as T)
        }
        Float::class -> {
            val data = context.getDataStore2().data.map { it[floatPreferencesKey(key)] }.first() ?: 0.0f
            callBack(data as T)
        }
        Long::class -> {
            val data = context.getDataStore2().data.map { it[longPreferencesKey(key)] }.first() ?: 0L
            callBack(data as T)
        }
        else -> {
            // Any other type, including nullable or custom classes, fails here at runtime rather
            // than at compile time.
            throw Exception("This type not support")
        }
    }
}
