/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.promotion.model

interface Marker
