// Stand-in for the shaded flow library's StateParceler (turns history keys into Parcelables and back).
package shadow.flow

import android.os.Parcelable

interface StateParceler {
  fun wrap(instance: Any): Parcelable

  fun toKey(parcelable: Parcelable): Any
}
