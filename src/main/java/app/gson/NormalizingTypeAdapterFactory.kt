/*
 * Wraps each Gson adapter it creates so that any deserialized Normalizable has normalize() called
 * before it is returned, while writing goes straight to the delegate. getDelegateAdapter skips
 * this factory, so the wrapper never wraps itself.
 */
package app.gson

import app.diff.Normalizable

class NormalizingTypeAdapterFactory : com.google.gson.TypeAdapterFactory {
  override fun <T> create(gson: com.google.gson.Gson, type: com.google.gson.reflect.TypeToken<T>): com.google.gson.TypeAdapter<T> {
    return NormalizingTypeAdapter(gson.getDelegateAdapter(this, type))
  }

  class NormalizingTypeAdapter<T>(private val delegate: com.google.gson.TypeAdapter<T>): com.google.gson.TypeAdapter<T>() {
    override fun write(out: com.google.gson.stream.JsonWriter, value: T) {
      delegate.write(out, value)
    }

    override fun read(reader: com.google.gson.stream.JsonReader): T? {
      val result = delegate.read(reader)
      (result as? Normalizable)?.normalize()
      return result
    }
  }
}
