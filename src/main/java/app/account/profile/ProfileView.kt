package app.account.profile

/**
 * Updates views when data is processed.
 */
interface ProfileView {
    fun clearErrors()

    /**
     * Receives true after a successful update and false after any failure.
     */
    fun setSaving(isSaving: Boolean)
}
