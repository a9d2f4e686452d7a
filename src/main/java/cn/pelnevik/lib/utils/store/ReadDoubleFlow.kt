/*
 * Maps each Preferences snapshot to the Double under a single key, giving null where the key is
 * unset.
 */
package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadDoubleFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Double>
) : Flow<Double?> {
    /**
     * Collection is cold: each collector starts its own upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Double?>) {
        upstream.collect { collector.emit(it[key]) }
    }

}
