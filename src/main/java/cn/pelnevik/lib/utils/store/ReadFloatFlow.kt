/*
 * Reads one Float key out of each Preferences snapshot and emits it, or null when missing.
 */
package cn.pelnevik.lib.utils.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadFloatFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<Float>
) : Flow<Float?> {

    override suspend fun collect(collector: FlowCollector<Float?>) {
        // A missing key yields null, not 0f, so callers pick their own fallback.
        upstream.collect { collector.emit(it[key]) }
    }

}
