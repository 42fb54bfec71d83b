package vn.synoren.android.auth.core.data

import vn.synoren.android.auth.core.data.local.DbHelper
import vn.synoren.android.auth.core.data.model.Configuration
import vn.synoren.android.auth.core.data.model.IamToken
import vn.synoren.android.auth.core.data.remote.ApiHelper
import vn.synoren.android.auth.core.data.remote.api.request.TokenRequest
import vn.synoren.android.auth.core.util.Result
import vn.synoren.android.auth.core.util.result

class DataManager(
    private val apiHelper: ApiHelper,
    private val dbHelper: DbHelper
) {
    /**
     * Method to call when deleting a token
     * @return Result with type [Unit] and error type [Throwable]
     */
    suspend fun deleteCurrentToken(): Result<Unit, Throwable> =
        result {
            dbHelper.deleteIamToken()
        }

    /**
     * Method to call when getting auth configuration
     * @return Result with type [Configuration] and error type [Throwable]
     */
    suspend fun getConfiguration(): Result<Configuration, Throwable> =
        result {
            // No saved configuration is reported as an error rather than null.
            dbHelper.getIamConfiguration()
                ?.toConfiguration()
                ?: throw Throwable("Configuration not found")
        }

    /**
     * Method to call when getting auth token
     * @return Result with type [IamToken] and error type [Throwable]
     */
    suspend fun getCurrentToken(): Result<IamToken, Throwable> =
        result {
            // A missing stored token is reported as an error, not as null.
            dbHelper.getIamToken()
                ?.toIamToken()
                ?: throw Throwable("Token not found")
        }

    /**
     * Method to call when requesting a new token
     * @param tokenRequest containing necessary properties for requesting a new token
     * @return Result with type [IamToken] and error type [Throwable]
     */
    suspend fun requestNewToken(tokenRequest: TokenRequest): Result<IamToken, Throwable> =
        result {
            // Stored configuration overrides clientId and scope on the caller's request object;
            // with none stored, the caller's values are sent unchanged.
            dbHelper.getIamConfiguration()?.let {
                tokenRequest.clientId = it.clientId
                tokenRequest.scope = it.scope
            }
            apiHelper.requestToken(tokenRequest)
                .toIamToken()
                .also {
                    // Saved only after the request and mapping succeed, so a failed request leaves
                    // the stored token untouched; a failing save still fails the call.
                    dbHelper.upsertIamToken(it.toTokenEntity())
                }
        }

    /**
     * Method to call to save the auth configuration
     * @param configuration containing necessary properties for performing an auth
     * @return Result with type [Unit] and error type [Throwable]
     */
    suspend fun saveConfiguration(configuration: Configuration): Result<Unit, Throwable> =
        result {
            dbHelper.upsertIamConfiguration(configuration.toConfigurationEntity())
        }
}
