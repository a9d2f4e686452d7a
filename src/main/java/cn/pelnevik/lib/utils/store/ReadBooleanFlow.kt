/*
 * Turns a stream of Preferences snapshots into the Boolean stored under one key, or null when that
 * key is absent.
 */
package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadBooleanFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Emits on every upstream snapshot, so an unchanged value is repeated when other keys
        // change.
        upstream.collect { collector.emit(it[key]) }
    }

}
