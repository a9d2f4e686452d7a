/*
 * Projects each Preferences snapshot onto the Long stored under one key, emitting null while it is
 * unset.
 */
package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadLongFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Long>
) : Flow<Long?> {


    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Upstream failures, such as a read error, reach the collector unchanged because nothing
        // here catches them.
        upstream.collect { collector.emit(it[key]) }
    }

}
