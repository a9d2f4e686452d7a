package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the value stored under the key for each preferences snapshot.
class ReadBooleanMapFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Boolean>,
) : Flow<Boolean?> {

    /**
     * Each snapshot yields one emission, null when the key is absent; a terminal first() stops
     * upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect { collector.emit(it[key]) }
    }
}
