/*
 * Builds a new throwable around a caught one by reflection, and the kind picks the constructor
 * shape: message and cause, cause only, message only, or no arguments. The last two attach the
 * cause through initCause. Any failure inside the build, such as a wrong cast or a rejected
 * initCause, returns null instead of throwing.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableWrapper(
    private val kind: Int,
    private val constructor: Any
) : (Throwable) -> Throwable? {
    override fun invoke(e: Throwable): Throwable? {
        // An unsupported kind fails here instead of being turned into a null result.
        if (kind !in 0..3) throw NullPointerException()
        return runCatching {
            when (kind) {
                0 -> (constructor as Constructor<*>).newInstance(
                    e.message,
                    e
                ) as Throwable

                1 -> (constructor as Constructor<*>).newInstance(e) as Throwable

                2 -> (constructor as Constructor<*>).newInstance(e.message)
                    .let { it as Throwable }
                    .apply { initCause(e) }

                else -> (constructor as Constructor<*>).newInstance()
                    .let { it as Throwable }
                    .apply { initCause(e) }
            }
        }.getOrNull()
    }
}
