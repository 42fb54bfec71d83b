/*
 * Builds a LoginConfig from a DSL block; build() throws AuthConfigException on any blank field.
 */
package vn.synoren.android.auth.login

inline fun loginConfig(block: LoginConfigBuilder.() -> Unit): LoginConfig {
    val builder = LoginConfigBuilder()
    block(builder)
    return builder.build()
}
