/*
 * The binding contract for keyboard-list holders such as TakeViewHolder, which receive a Keyboard
 * item and its listener.
 */
package uk.co.zensania.reachtableservice.adapters

import uk.co.zensania.reachtableservice.database.Keyboard

interface UpdateViewHolder {
    fun bindViews(items: Keyboard, listener: OnKeyboardClickListener)
}
