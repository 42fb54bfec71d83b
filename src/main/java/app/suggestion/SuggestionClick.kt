/*
 * Binding model holding a suggestion, its row position and the listener to notify.
 */
package app.suggestion

import app.ui.base.BaseItemViewHolder
import vn.synoren.android.brinonex.data.model.db.Suggestion

class SuggestionClick(@JvmField val suggestion: Suggestion, @JvmField val position: Int, @JvmField val listener: BaseItemViewHolder.ItemListener<Suggestion>?)
