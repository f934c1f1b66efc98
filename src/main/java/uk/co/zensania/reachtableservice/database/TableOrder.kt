package uk.co.zensania.reachtableservice.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The caller supplies tableOrderId. printed is stored as text defaulting to "FALSE", not as a
 * Boolean.
 */
@Entity()
data class TableOrder (
    @PrimaryKey (autoGenerate = false)
    val tableOrderId: Int,
    val tableNo: Int,
    val orderNo: Int,
    val printed: String = "FALSE",
    val payment: String? = null

)
