package vn.synoren.android.brinonex.utils

/**
 * Build facts the build writes (a real build generates this class): the source branch the app was
 * built from.
 */
object BuildInfo {
    const val CODE_BRANCH = "release"
}
