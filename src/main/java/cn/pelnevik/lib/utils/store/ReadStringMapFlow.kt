package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the value stored under the key for each preferences snapshot.
class ReadStringMapFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>,
) : Flow<String?> {

    /**
     * Each snapshot yields one emission, null when the key is absent; a terminal first() stops
     * upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { collector.emit(it[key]) }
    }
}
