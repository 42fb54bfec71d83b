package app.diff

/**
 * Defines functions to check whether two items are the same or have the same content
 */
interface DiffItem {
    /***
     * Check two items have same key or not. This should be focus on compare by id or other identifiers
     * @param comparable: the item to compare keys with
     */
    fun isSameKeyTo(comparable: DiffItem): Boolean

    /***
     * Check two items have same content or not.
     * @param comparable: the item to compare contents with
     */
    fun isSameContentTo(comparable: DiffItem): Boolean

    /**
     * Return the change payload, null by default
     * @param other, the item to compare with
     */
    fun getChangePayload(other: DiffItem): Any? {
        // Null means no payload is offered for the change. Implementers override this to describe
        // what differs from other.
        return null
    }

}
