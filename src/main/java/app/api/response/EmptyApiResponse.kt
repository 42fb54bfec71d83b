/*
 * Envelope for replies whose payload shape is not modelled, so it is typed as Any.
 */
package app.api.response

class EmptyApiResponse : ApiResponse<Any>()
