// Stands in for androidx.datastore.preferences' preferencesDataStore and its file storage.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intKey
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The one [DataStore] of preferences named [name], kept in the app's files directory
 * (`datastore/NAME.preferences`).
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
  ReadOnlyProperty { context, _ ->
    synchronized(stores) {
      stores.getOrPut(name) {
        // androidx names the file NAME.preferences_pb and stores it as a protocol buffer. This
        // stub instead writes a count, then each entry's name, a type byte and its value.
        PreferencesFileDataStore(File(context.applicationContext.filesDir, "datastore/$name.preferences"))
      }
    }
  }

private val stores = HashMap<String, DataStore<Preferences>>()

/** Keeps preferences in [file]; each change is written to it before it is seen. */
private class PreferencesFileDataStore(private val file: File) : DataStore<Preferences> {
  private val mutex = Mutex()
  private val state by lazy { MutableStateFlow(read()) }

  override val data: Flow<Preferences> get() = state

  override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
    mutex.withLock {
      val old = state.value
      val new = transform(old).toPreferences()
      if (new != old) {
        withContext(Dispatchers.IO) { write(new) }
        state.value = new
      }
      new
    }

  private fun read(): Preferences {
    if (!file.exists()) return emptyPreferences()
    val preferences = emptyPreferences().toMutablePreferences()
    DataInputStream(file.inputStream().buffered()).use { input ->
      repeat(input.readInt()) {
        val name = input.readUTF()
        when (input.readByte().toInt()) {
          INT -> preferences[intKey(name)] = input.readInt()
        }
      }
    }
    return preferences
  }

  private fun write(preferences: Preferences) {
    file.parentFile?.mkdirs()
    val scratch = File(file.path + ".tmp")
    DataOutputStream(scratch.outputStream().buffered()).use { output ->
      val entries = preferences.asMap().entries.filter { it.value is Int }
      output.writeInt(entries.size)
      entries.forEach { (key, value) ->
        output.writeUTF(key.name)
        output.writeByte(INT)
        output.writeInt(value as Int)
      }
    }
    check(scratch.renameTo(file)) { "Cannot write $file" }
  }

  private companion object {
    const val INT = 1
  }
}
