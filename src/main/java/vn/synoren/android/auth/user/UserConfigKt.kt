/*
 * Runs the block on a fresh builder, then validates it through build, which may throw.
 */
@file:JvmName("UserConfigKt")

package vn.synoren.android.auth.user

fun userConfig(block: (UserConfigBuilder) -> Unit): UserConfig {
    val builder = UserConfigBuilder()
    block.invoke(builder)
    return builder.build()
}
