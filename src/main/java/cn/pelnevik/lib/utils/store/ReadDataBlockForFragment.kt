package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads one stored value by key name from the fragment's activity's store and passes it to the
 * callback, or null when the key is unset.
 */
class ReadDataBlockForFragment(private val fragment: Fragment, private val key: String, private val callBack: (value: Any?) -> Unit) {

    // Reads the first stored value for the key and hands it to the callback, or null when unset.
    suspend operator fun invoke() {
        // A fragment with no activity has no context to open the store, so the callback is skipped
        // entirely.
        val context = fragment.activity ?: return
        val stored = context.getDataStore2().data.first().asMap().entries
            .firstOrNull { it.key.name == key }?.value
        return when (stored?.let { it::class }) {
            // An unset key has no type to pick a default by, so the callback gets null.
            null -> callBack(null)
            Boolean::class -> callBack(
                ReadBooleanMapFlow(
                    context.getDataStore2().data,
                    booleanPreferencesKey(key)
                ).first()
                    ?: false
            )
            // first() takes only the current snapshot; later writes are not delivered to the
            // callback.
            Int::class -> callBack(
                context.getDataStore2().data.map {
                    it[intPreferencesKey(key)]
                }.first() ?: 0
            )
            Long::class -> callBack(
                context.getDataStore2().data.map {
                    it[longPreferencesKey(key)]
                }.first() ?: 0L
            )
            Double::class -> callBack(
                context.getDataStore2().data.map {
                    it[doublePreferencesKey(key)]
                }.first() ?: 0.00
            )
            Float::class -> callBack(
                context.getDataStore2().data.map {
                    it[floatPreferencesKey(key)]
                }.first() ?: 0F
            )
            String::class -> callBack(
                ReadStringMapFlow(
                    context.getDataStore2().data,
                    stringPreferencesKey(key)
                ).first() ?: ""
            )
            else -> throw Exception("This type not support")
        }
    }
}
