/*
 * Offers DSL-style setup: the block sets builder properties, then build checks them and may throw
 * AuthConfigException.
 */
package vn.synoren.android.auth.core

fun authConfig(block: AuthConfigBuilder.() -> Unit): AuthConfig {
    return AuthConfigBuilder().apply(block).build()
}
