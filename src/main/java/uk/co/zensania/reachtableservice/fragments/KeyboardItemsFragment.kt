/*
 * Shows one menu screen as a searchable RecyclerView whose rows come from the shared view model's
 * keyboard LiveData, and turns row taps reported through OnKeyboardClickListener into view-model
 * adds, subtracts and stored notes. Each add or subtract reads the screen name that onResume puts
 * in tvScreenName and maps it to a menu category with getMenuValuesName, so these callbacks depend
 * on onResume having run and on that name being known. A quantity add in category "F" also looks
 * up an instruction in foodInsArray and, when there is one, opens a single-choice dialog whose
 * pick is stored as a note and passed to runVolley with pickedLoc, selectedTable and the product
 * id. The notes dialogs store any non-empty text through the view model.
 */
package uk.co.zensania.reachtableservice.fragments

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.listItemsSingleChoice

import uk.co.zensania.reachtableservice.MainActivity
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.adapters.KeyboardItemAdapter
import uk.co.zensania.reachtableservice.adapters.OnKeyboardClickListener
import uk.co.zensania.reachtableservice.databinding.FragmentKeyboardItemsBinding
import uk.co.zensania.reachtableservice.databinding.ListotherproductBinding
import uk.co.zensania.reachtableservice.databinding.ListpintproductBinding
import uk.co.zensania.reachtableservice.databinding.ListtakeproductBinding
import uk.co.zensania.reachtableservice.utils.foodInsArray
import uk.co.zensania.reachtableservice.utils.getMenuValuesName
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.menuChosen
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Top-level, so the adapter built in onResume can be reached outside this fragment; each resume
 * replaces it with a new instance, and reading it before the first resume throws because it is
 * lateinit.
 */
lateinit var keyBAdapter: KeyboardItemAdapter

/**
 * Passes itself to KeyboardItemAdapter in onResume, so every row tap lands in one of the overrides
 * below.
 */
class KeyboardItemsFragment : Fragment(), OnKeyboardClickListener {
    private var _binding: FragmentKeyboardItemsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. The getter throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Row layouts inflated in onCreateView with attachToRoot false and not added to the returned
     * view; the plus and minus handlers toggle the buttons on these copies. They follow the same
     * null-clearing rule as binding.
     */
    private var _pintBinding: ListpintproductBinding? = null
    private val pintBinding get() = _pintBinding!!
    private var _takeBinding: ListtakeproductBinding? = null
    private val takeBinding get() = _takeBinding!!
    private var _otherBinding: ListotherproductBinding? = null
    private val otherBinding get() = _otherBinding!!

    /**
     * Clears all four bindings so the fragment keeps no views once its view is gone; any handler
     * that reaches one of the getters after this throws NullPointerException from the !!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _pintBinding = null
        _takeBinding = null
        _otherBinding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentKeyboardItemsBinding.inflate(inflater, container, false)
        _pintBinding = ListpintproductBinding.inflate(LayoutInflater.from(context), container, false)
        _takeBinding = ListtakeproductBinding.inflate(LayoutInflater.from(context), container, false)
        _otherBinding = ListotherproductBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh layout manager and adapter on every resume, so filter state from an
        // earlier resume is dropped and the rows come back only when the observer delivers the
        // current list again.
        fun setUpKeyRc() {
            binding.apply {
                rvScreenLayout.layoutManager = LinearLayoutManager(context)
                keyBAdapter = KeyboardItemAdapter(this@KeyboardItemsFragment)
                rvScreenLayout.adapter = keyBAdapter
            }
        }
        setUpKeyRc()
        // menuChosen is the only source of the screen name; every handler below reads it back from
        // this TextView to find the category, so changing this text changes which category items
        // are added under.
        binding.tvScreenName.text = menuChosen
        // Tied to the view lifecycle, so updates stop once the view is destroyed. Null values are
        // ignored and the current rows stay. The observer of an earlier resume is removed first.
        viewModel.keyboard.removeObservers(viewLifecycleOwner)
        viewModel.keyboard.observe(viewLifecycleOwner) {
            if (it != null) keyBAdapter.setKeyB(it)
        }
        // Hides the soft keyboard that the search box may have opened before going back to the
        // previous screen.
        binding.fabMainMenu.setOnClickListener {
            view?.hideKeyboard()
            requireActivity().onBackPressed()
        }
        // Filtering runs on every keystroke through the adapter's Filter, and submit adds nothing.
        // Returning false leaves the default handling to the SearchView.
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                keyBAdapter.filter.filter(newText)
                return false
            }
        })
    }

    override fun onPintPlus(
        prodId: Int,
        quantity: Int,
        size: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        // The button of the fragment's own inflated row, not of the tapped list row, is turned off
        // during the add and back on afterwards, all in the same call on the main thread.
        pintBinding.butPintPlus.isEnabled = false
        // getMenuValuesName can return null, and the !! on the category then throws
        // NullPointerException before prodAdd is reached.
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodAdd(prodId, quantity, size, screen!!, price, prodName, third)
        pintBinding.butPintPlus.isEnabled = true
    }

    /**
     * Removing needs only the id, quantity, size and category, so price, name and third are not
     * passed on.
     */
    override fun onPintMinus(prodId: Int, quantity: Int, size: Int) {
        pintBinding.butPintMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, size, screen!!)
        pintBinding.butPintMinus.isEnabled = true
    }

    /**
     * Same flow as onPintPlus, using its own button on the inflated pint row; size comes from the
     * adapter unchanged.
     */
    override fun onHalfPintPlus(
        prodId: Int,
        quantity: Int,
        size: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        pintBinding.butHalfPintPlus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodAdd(prodId, quantity, size, screen!!, price, prodName, third)
        pintBinding.butHalfPintPlus.isEnabled = true
    }

    override fun onHalfPintMinus(prodId: Int, quantity: Int, size: Int) {
        pintBinding.butHalfPintMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, size, screen!!)
        pintBinding.butHalfPintMinus.isEnabled = true
    }

    /**
     * Same flow as onPintPlus, with the third-pint button.
     */
    override fun onThirdPintPlus(
        prodId: Int,
        quantity: Int,
        size: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        pintBinding.butThirdPintPlus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodAdd(prodId, quantity, size, screen!!, price, prodName, third)
        pintBinding.butThirdPintPlus.isEnabled = true
    }

    override fun onThirdPintMinus(prodId: Int, quantity: Int, size: Int) {
        pintBinding.butThirdPintMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, size, screen!!)
        pintBinding.butThirdPintMinus.isEnabled = true
    }

    override fun onQtyPlus(
        prodId: Int,
        quantity: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        // Unlike the other plus handlers, this one keeps the whole menu-values object, because its
        // category is needed twice: for the instruction check and for prodAdd.
        otherBinding.butQtyPlus.isEnabled = false
        val menuValues = getMenuValuesName(binding.tvScreenName.text.toString())
        val screen = menuValues?.menuCategory
        // Only category "F" looks up an instruction; other categories get an empty string, which
        // skips the dialog. With foodInsArray entries for products 12 and 30, tapping product 12
        // yields the instruction of the entry for 12.
        val instruct = if (screen!! == "F") checkInstructions(prodId) else ""
        // Quantity rows always use size 4, as onQtyMinus does, so adds and subtracts of these rows
        // match on the same size. The item is added before the dialog opens, so cancelling the
        // dialog does not remove it.
        viewModel.prodAdd(prodId, quantity, 4, menuValues!!.menuCategory, price, prodName, third)
        if (instruct.isNotEmpty()) {
            // The instruction names a string-array resource holding the cooking choices
            val arrRes = resources.getIdentifier(instruct, "array", activity?.packageName)
            // cancelable and cancelOnTouchOutside set to false mean back presses and outside taps
            // do not close this dialog; only its OK and Cancel buttons do.
            MaterialDialog(activity as MainActivity).show {
                icon(R.drawable.ic_cook_ins)
                cancelable(false)
                cancelOnTouchOutside(false)
                title(R.string.cook_ins)
                message(text = getString(R.string.cook_mess))
                listItemsSingleChoice(arrRes) { _, index, text ->
                    storeProdNotes(text.toString(), prodId)
                    // Uri.encode percent-escapes the chosen text so spaces or ampersands cannot
                    // split the query string; pickedLoc and selectedTable are inserted as they
                    // are.
                    val encodedChoice = Uri.encode(text.toString())
                    runVolley("https://table.example/foodnotes.php?loc=$pickedLoc&tableno=$selectedTable&prodid=$prodId&notes=$encodedChoice")
                }
                positiveButton(R.string.ok)
                negativeButton(R.string.cancel)
            }
        }
        // Runs as soon as show returns, not when the dialog closes, because show does not wait for
        // the user.
        otherBinding.butQtyPlus.isEnabled = true
    }

    /**
     * Uses the fixed size 4 to match onQtyPlus.
     */
    override fun onQtyMinus(prodId: Int, quantity: Int, price: String) {
        otherBinding.butQtyMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, 4, screen!!)
        otherBinding.butQtyMinus.isEnabled = true
    }

    override fun onInPlus(
        prodId: Int,
        quantity: Int,
        size: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        // Same flow as onPintPlus, but on the inflated take-away row's in button.
        takeBinding.butInPlus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodAdd(prodId, quantity, size, screen!!, price, prodName, third)
        takeBinding.butInPlus.isEnabled = true
    }

    override fun onInMinus(prodId: Int, quantity: Int, size: Int) {
        takeBinding.butInMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, size, screen!!)
        takeBinding.butInMinus.isEnabled = true
    }

    override fun onTakePlus(
        prodId: Int,
        quantity: Int,
        size: Int,
        price: String,
        prodName: String,
        third: String,
    ) {
        // Same flow as onInPlus, with the take button.
        takeBinding.butTakePlus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodAdd(prodId, quantity, size, screen!!, price, prodName, third)
        takeBinding.butTakePlus.isEnabled = true
    }

    override fun onTakeMinus(prodId: Int, quantity: Int, size: Int) {
        takeBinding.butTakeMinus.isEnabled = false
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())?.menuCategory
        viewModel.prodSubtract(prodId, quantity, size, screen!!)
        takeBinding.butTakeMinus.isEnabled = true
    }

    /**
     * Input is capped at 39 characters and empty input is accepted, but storeProdNotes drops empty
     * text, so saving a blank field makes no view-model call. The dialog has no negative button
     * and cannot be cancelled, so Save is the only way to close it.
     */
    override fun pintNotes(prodId: Int) {
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    /**
     * Same notes dialog as pintNotes.
     */
    override fun halfPintNotes(prodId: Int) {
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    override fun thirdPintNotes(prodId: Int) {
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    override fun qtyNotes(prodId: Int) {
        // Resolved before the dialog opens, so Save uses the category of the screen shown at that
        // moment; the !! inside Save throws if the name was unknown.
        val screen = getMenuValuesName(binding.tvScreenName.text.toString())
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                // Only notes in category "F" also go to runVolley, percent-encoded as in
                // onQtyPlus. The note is stored through the view model first, so it is stored even
                // when runVolley is not called.
                if (screen?.menuCategory!! == "F") {
                    val foodNotes = Uri.encode(dialog.getInputField().text.toString())
                    runVolley("https://table.example/foodnotes.php?loc=$pickedLoc&tableno=$selectedTable&prodid=$prodId&notes=$foodNotes")
                }
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    /**
     * Same notes dialog as pintNotes.
     */
    override fun inNotes(prodId: Int) {
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    /**
     * Same notes dialog as pintNotes.
     */
    override fun takeNotes(prodId: Int) {
        MaterialDialog(activity as MainActivity).show {
            icon(R.drawable.ic_notes)
            cancelable(false)
            cancelOnTouchOutside(false)
            title(R.string.but_notes)
            message(text = getString(R.string.notes_prod))
            input(hint = getString(R.string.notes), inputType = InputType.TYPE_CLASS_TEXT, maxLength = 39, allowEmpty = true)
            positiveButton(R.string.but_save) { dialog ->
                storeProdNotes(dialog.getInputField().text.toString(), prodId)
                view?.hideKeyboard()
                dialog.dismiss()
            }
        }
    }

    /**
     * Single gate for empty text, so the notes dialogs and the instruction choice reach the view
     * model only with non-empty notes.
     */
    private fun storeProdNotes(notes: String, prodId: Int) {
        if (notes.isNotEmpty()) {
            viewModel.storeProdNotes(prodId, notes)
        }
    }

    /**
     * Scans the whole list without stopping, so when several entries share prodId the last one
     * wins: entries (5, "a") and (5, "b") give "b". No match returns "", which onQtyPlus treats as
     * having no instruction.
     */
    private fun checkInstructions(prodId: Int): String {
        var ins = ""
        foodInsArray.forEach {
            if (it.prodId == prodId) ins = it.instruction
        }
        return ins
    }
}
