/*
 * Converts token and configuration data between API response, domain model and database entity
 * forms, so a TokenResponse becomes an IamToken and then a TokenEntity for storage, and stored
 * entities map back to IamToken or Configuration.
 */
package vn.synoren.android.auth.core.data

import vn.synoren.android.auth.core.data.local.db.ConfigurationEntity
import vn.synoren.android.auth.core.data.local.db.TokenEntity
import vn.synoren.android.auth.core.data.model.Configuration
import vn.synoren.android.auth.core.data.model.IamToken
import vn.synoren.android.auth.core.data.remote.api.response.TokenResponse

/**
 * A null refreshToken becomes an empty string, so later IamToken and TokenEntity values never hold
 * null there.
 */
internal fun TokenResponse.toIamToken(): IamToken =
    IamToken(
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken ?: "",
        scope = scope,
        tokenType = tokenType
    )

internal fun IamToken.toTokenEntity(): TokenEntity =
    TokenEntity(
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType
    )

/**
 * The id is fixed at 1 whatever the entity holds, so every configuration maps to the same key.
 */
internal fun ConfigurationEntity.toConfiguration(): Configuration =
    Configuration(
        id = 1,
        clientId = clientId,
        scope = scope
    )

internal fun TokenEntity.toIamToken(): IamToken =
    IamToken(
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        scope = scope,
        tokenType = tokenType
    )

/**
 * Writing id 1 here too keeps each saved configuration under that one key.
 */
internal fun Configuration.toConfigurationEntity(): ConfigurationEntity =
    ConfigurationEntity(
        id = 1,
        clientId = clientId,
        scope = scope
    )
