package app.home

import vn.synoren.android.brinonex.data.model.db.MenuItem

/** One queued page of a for-you category: [position] is the page number, from 1. */
data class CategoryActionItem(val category: MenuItem, val position: Int)
