package app.data.db.dao

/**
 * Declares no members; implementing it only tags a type.
 */
interface DataMarker
