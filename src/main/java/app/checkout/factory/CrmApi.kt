/*
 * Declares an empty service interface with no endpoints.
 */
package app.checkout.factory

interface CrmApi
