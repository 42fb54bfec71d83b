/*
 * Creates ViewModels for ViewModelProvider from a map of classes to Providers. An exact key match
 * wins; otherwise the first subtype key in the map's iteration order is used. A class with neither
 * match raises IllegalArgumentException.
 */
package app.factory2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            val iterator = creators.entries.iterator()

            // Fall back to the first creator registered for a subtype of the requested class
            while (iterator.hasNext()) {
                val entry: Map.Entry<Class<out ViewModel>, Provider<ViewModel>> = iterator.next()
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null) {
            throw java.lang.IllegalArgumentException("unknown model class $modelClass")
        } else {
            try {
                // Any exception the provider throws, checked or not, reaches the caller wrapped in
                // a RuntimeException.
                return creator.get() as T
            } catch (e: Exception) {
                throw java.lang.RuntimeException(e)
            }

        }
    }
}
