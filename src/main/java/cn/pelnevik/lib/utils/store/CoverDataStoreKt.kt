/*
 * Creates one Preferences DataStore backed by the file "cover" and hands it to other code through
 * a public extension.
 */
package cn.pelnevik.lib.utils.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate builds the store lazily and reuses it per process; being private, it stays the only
 * declaration for this file name.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("cover")

/**
 * Public accessor for the private "cover" DataStore delegate.
 */
fun Context.getDataStore2(): DataStore<Preferences> = dataStore
