/*
 * Maps a MenuItem to its name, for use where an androidx Function is expected.
 */
package app.category.detail

import androidx.arch.core.util.Function
import vn.synoren.android.brinonex.data.model.db.MenuItem

class MenuItemNameMapper<I : Any?, O : Any?> : Function<MenuItem, String?> {
    override fun apply(input: MenuItem): String? {
        return input.name
    }
}
