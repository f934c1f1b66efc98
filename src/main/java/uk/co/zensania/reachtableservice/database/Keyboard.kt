/*
 * Room entity storing a product's prices, department and row number, plus six counts defaulting to
 * zero.
 */
package uk.co.zensania.reachtableservice.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting keyboardId 0 lets Room assign the id; the counts default to zero
 * both in Kotlin and in the SQL schema.
 */
@Entity(indices = [Index(value = ["keyboardId"])])
data class Keyboard(@PrimaryKey(autoGenerate = true) val keyboardId: Int, val rowNum: Int, val prodId: Int, val prodName: String, val price: Double, val thirdPrice: Double, val department: Int,
                    @ColumnInfo(defaultValue = "0") val pint: Int = 0, @ColumnInfo(defaultValue = "0") val halfPint: Int = 0, @ColumnInfo(defaultValue = "0") val thirdPint: Int = 0, @ColumnInfo(defaultValue = "0") val quantity: Int = 0,
                    @ColumnInfo(defaultValue = "0") val drinkIn: Int = 0, @ColumnInfo(defaultValue = "0") val takeOut: Int = 0)
