package uk.co.zensania.reachtableservice.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * notesId is generated on insert; each row holds the notes of one table's order.
 */
@Entity(indices = [Index("notesId")])
data class Notes(
    @PrimaryKey (autoGenerate = true)
    val notesId: Int,
    val tableNo: Int,
    val orderNo: Int,
    val notes: String
)
