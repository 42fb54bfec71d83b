/*
 * Grid-cell state combining ProductCellState with GridItem; it adds no members of its own.
 */
package app.product.cell

import app.orderinfo.config.GridItem

interface ProductCell
    : ProductCellState, GridItem
