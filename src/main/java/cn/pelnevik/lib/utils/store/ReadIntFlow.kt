/*
 * Emits the Int held under one key for each Preferences snapshot, with null standing for an absent
 * key.
 */
package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadIntFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Int>
) : Flow<Int?> {

    /**
     * Nothing is cached; a second collector re-collects upstream independently.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect { collector.emit(it[key]) }
    }

}
