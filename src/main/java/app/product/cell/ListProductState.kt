/*
 * Marker type for list-row state; it adds no members to ProductCellState.
 */
package app.product.cell

interface ListProductState
    : ProductCellState
