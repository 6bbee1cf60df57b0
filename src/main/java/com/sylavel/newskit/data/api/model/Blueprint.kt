/*
 * Describes a layout grid as columns of rows. Each level has a copy constructor that maps the
 * nested lists into new Column and Row objects, so a copied Blueprint shares no Column or Row with
 * its source. None of the classes override equals, so comparison is by identity.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Blueprint : Serializable {

    var type: String? = null
    var columnCount: Int = 0
    var columns: List<Column>? = null

    constructor()
    constructor(from: Blueprint) {
        type = from.type
        columnCount = from.columnCount
        columns = from.columns?.map { Column(it) }
    }

    open class Column : Serializable {
        var rowCount: Int = 0
        var priority: Int = 0
        var rows: List<Row>? = null

        constructor()
        constructor(from: Column) {
            rowCount = from.rowCount
            priority = from.priority
            rows = from.rows?.map { Row(it) }
        }
    }

    open class Row : Serializable {
        var type: String? = null
        var id: String? = null

        constructor()
        constructor(from: Row) {
            type = from.type
            id = from.id
        }
    }

}
