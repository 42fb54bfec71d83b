package app.menu.category

interface CategoryItem {
    fun getName(): String
    /**
     * Callers must handle a null key.
     */
    fun getKey(): String?
}
