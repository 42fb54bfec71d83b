/*
 * Holder with no view accessors, for models that bind nothing.
 */
package app.home.sections

import app.ui.base.BaseViewHolder

class EmptyHolder : BaseViewHolder()
