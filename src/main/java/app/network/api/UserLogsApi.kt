package app.network.api

import g0.d0_2
import g0.k0.a
import g0.k0.m
import z.g.d.n

/**
 * Suspends until the call completes; the log payload is passed through unchanged as the request
 * body.
 */
interface UserLogsApi {
    @m("/api/users/logs")
    suspend fun sendUserLogs(@a body: n): d0_2<String>
}
