package app.data

import vn.synoren.android.brinonex.base.Result
import vn.synoren.android.brinonex.data.model.api.userservice.CalculatePointRequest

suspend fun AppDataManager.calculatePointSuspend(request: CalculatePointRequest): Result<Int?> {
    val data = serviceHelper.calculatePoints(request)
    // A null result, items or amount gives Success(null) rather than a failure.
    return Result.Success(data.result?.items?.tempPointAmount)
}
