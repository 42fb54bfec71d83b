/*
 * Wraps the tempPointAmount from apiHelper.calculatePoints in Success; a null at any level still
 * gives Success(null), not a failure result.
 */
package app.data

import app.gson.Result2 as Result
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest

suspend fun AppDataManager.calculatePointSuspend(request: CalculatePointRequest): Result<Int?> {
    val data = apiHelper.calculatePoints(request)
    return Result.Success(data.result?.items?.tempPointAmount)
}
