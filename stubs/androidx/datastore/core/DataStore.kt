// Stands in for androidx.datastore's DataStore.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

/** Stored data: [data] gives the current value and every later one; [updateData] changes it. */
interface DataStore<T> {
  val data: Flow<T>

  suspend fun updateData(transform: suspend (t: T) -> T): T
}
