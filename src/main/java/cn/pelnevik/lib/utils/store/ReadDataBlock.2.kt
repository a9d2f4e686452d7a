package cn.pelnevik.lib.utils.store

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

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
            val data = context.getDataStore3().data.map { it[intPreferencesKey(key)] }.first() ?: 0
            // The unchecked cast holds because this branch only runs when T is Int.
            callBack(data as T)
        }
        Double::class -> {
            val data = context.getDataStore3().data.map { it[doublePreferencesKey(key)] }.first() ?: 0.0
            callBack(data as T)
        }
        String::class -> {
            val data = context.getDataStore3().data.map { it[stringPreferencesKey(key)] }.first() ?: ""
            callBack(data as T)
        }
        Boolean::class -> {
            val data = context.getDataStore3().data.map { it[booleanPreferencesKey(key)] }.first() ?: false
            callBack(data as T)
        }
        Float::class -> {
            val data = context.getDataStore3().data.map { it[floatPreferencesKey(key)] }.first() ?: 0.0f
            callBack(data as T)
        }
        Long::class -> {
            val data = context.getDataStore3().data.map { it[longPreferencesKey(key)] }.first() ?: 0L
            callBack(data as T)
        }
        else -> {
            // Any other type, including nullable or custom classes, fails here at runtime rather
            // than at compile time.
            throw Exception("This type not support")
        }
    }
}
