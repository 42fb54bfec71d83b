package app.gson

import app.diff.Normalizable

class NormalizingTypeAdapterFactory : z.g.d.a0_2 {
  override fun <T> a(gson: z.g.d.k, type: z.g.d.d0.a<T>): z.g.d.z_2<T> {
    return NormalizingTypeAdapter(gson.a(this, type))
  }

  class NormalizingTypeAdapter<T>(private val delegate: z.g.d.z_2<T>): z.g.d.z_2<T>() {
    override fun a(out: z.g.d.e0.c, value: T) {
      delegate.a(out, value)
    }

    /**
     * Each read result that implements Normalizable is normalized before it is returned. Writes
     * pass through unchanged.
     */
    override fun a(reader: z.g.d.e0.a): T? {
      val result = delegate.a(reader)
      (result as? Normalizable)?.normalize()
      return result
    }
  }
}
