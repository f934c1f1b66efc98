/*
 * Lets staff set bar and food printer names, a default payment type and three on/off switches
 * (food printing, printer bleep, customer tracking). Each setting is kept both in a private
 * SharedPreferences file and in a top-level variable from utils. onResume fills the controls from
 * the stored preferences and paymentDefault, then attaches listeners. Each switch or radio button
 * writes its key as soon as it is clicked. Printer names are saved only when the update button is
 * pressed, which also sends them to the server through runVolley and leaves the screen.
 */
package uk.co.zensania.reachtableservice.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.pranavpandey.android.dynamic.toasts.DynamicToast
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentSettingsBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.barPrinter
import uk.co.zensania.reachtableservice.utils.foodPrinter
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.paymentDefault
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.printFood
import uk.co.zensania.reachtableservice.utils.printerBleep
import uk.co.zensania.reachtableservice.utils.trackCustomer

class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Copy of barPrinter taken each time the view is created.
     */
    private var localBarPrinter = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment holding on to a destroyed view hierarchy.
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root
        localBarPrinter = barPrinter
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Every method here uses this same preferences file name, and SplitOrderFragment reads the
        // payment key from it as well.
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)

        // A missing key returns the "" default, so an unset printer leaves the field as the layout
        // defines it.
        if (mySP.getString("2131886357", "").toString() != "") {
            binding.tvBarPrinter.setText(mySP.getString("2131886357", "").toString())
        }

        if (mySP.getString("2131886358", "").toString() != "") {
            binding.tvFoodPrinter.setText(mySP.getString("2131886358", "").toString())
        }

        // paymentDefault is matched against the localized button labels; a value matching none of
        // the three leaves every radio button as it was.
        val payType = paymentDefault
        if (payType == getString(R.string.but_cash)) {
            binding.rbCash.isChecked = true
        } else if (payType == getString(R.string.but_card)) {
            binding.rbCard.isChecked = true
        } else if (payType == getString(R.string.but_loyalty)) {
            binding.rbLoyalty.isChecked = true
        }

        // Each switch shows false when its key has never been stored.
        binding.swFood.isChecked = mySP.getBoolean("2131886351", false)
        binding.swTrack.isChecked = mySP.getBoolean("2131886681", false)
        binding.swBleep.isChecked = mySP.getBoolean("2131886346", false)

        // Listeners are attached on every resume, and setOnClickListener replaces the previous
        // listener, so a handler never runs twice for one click.
        binding.butUpdate.setOnClickListener {
            storePrinter()
        }

        // The click listener runs after the switch has toggled, so yesFood reads the new checked
        // state.
        binding.swFood.setOnClickListener {
            yesFood()
        }

        binding.swBleep.setOnClickListener {
            yesBleep()
        }

        binding.swTrack.setOnClickListener {
            yesTrack()
        }

        binding.rbCash.setOnClickListener {
            setCash()
        }
        binding.rbCard.setOnClickListener {
            setCard()
        }
        binding.rbLoyalty.setOnClickListener {
            setLoyalty()
        }
    }

    private fun storePrinter() {
        // An empty bar printer field shows an error toast and saves nothing, so the screen stays
        // open.
        if (binding.tvBarPrinter.text.toString().isEmpty()) {
            // The toast configuration is global, so it is reset right after showing to keep other
            // toasts at their default size.
            DynamicToast.Config.getInstance()
                .setTextSize(26)
                .apply() // Use this method to apply the changed configuration.
            DynamicToast.makeError(appContext, getString(R.string.toast_settings_printer), Toast.LENGTH_LONG).show()
            DynamicToast.Config.getInstance().reset()

        } else {
            if (binding.tvBarPrinter.text.toString().isNotEmpty()) {
                barPrinter = binding.tvBarPrinter.text.toString()
            }
            // An empty food field leaves foodPrinter holding its earlier value.
            if (binding.tvFoodPrinter.text.toString().isNotEmpty()) {
                foodPrinter = binding.tvFoodPrinter.text.toString()
            }
            val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
            val myEdit = mySP.edit()
            myEdit.putString("2131886357", barPrinter)
            // With no food printer the bar printer is stored under both keys; for example, bar
            // "BAR1" and food "" stores "BAR1" twice.
            if (foodPrinter.isEmpty()) {
                myEdit.putString("2131886358", barPrinter)
            } else {
                myEdit.putString("2131886358", foodPrinter)
            }
            myEdit.apply()
            // The server receives the localized yes or no string rather than a boolean.
            var foodYesNo = appContext.getString(R.string.no)
            if (printFood) {
                foodYesNo = appContext.getString(R.string.yes)
            }
            // Sends foodPrinter as it stands, even when empty and the stored value fell back to
            // the bar printer. The typed names are encoded, so a space or '&' cannot split the
            // query.
            runVolley("https://table.example/updateprinter.php?loc=$pickedLoc&barprint=${Uri.encode(barPrinter)}&foodprint=${Uri.encode(foodPrinter)}&printfood=$foodYesNo")
            view?.hideKeyboard()
            // Saving also closes the settings screen by going back.
            requireActivity().onBackPressed()
        }
    }
    private fun yesFood() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        // The if-expression both writes the stored flag and yields the value for printFood, so
        // memory and storage always agree.
        printFood = if (binding.swFood.isChecked) {
            myEdit.putBoolean("2131886351", true)
            true
        } else {
            myEdit.putBoolean("2131886351", false)
            false
        }
        // apply writes in the background, and printFood has already changed for the rest of the
        // app.
        myEdit.apply()
    }

    private fun yesBleep() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        // Works like yesFood, for the bleep switch and printerBleep.
        printerBleep = if (binding.swBleep.isChecked) {
            myEdit.putBoolean("2131886346", true)
            true
        } else {
            myEdit.putBoolean("2131886346", false)
            false
        }
        myEdit.apply()
    }

    private fun yesTrack() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        // Works like yesFood, for the tracking switch and trackCustomer.
        trackCustomer = if (binding.swTrack.isChecked) {
            myEdit.putBoolean("2131886681", true)
            true
        } else {
            myEdit.putBoolean("2131886681", false)
            false
        }
        myEdit.apply()
    }

    private fun setCash() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        // The stored preference and paymentDefault change together, so the choice holds at once.
        myEdit.putString("2131886341", getString(R.string.but_cash))
        paymentDefault = getString(R.string.but_cash)
        myEdit.apply()
    }

    private fun setCard() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        myEdit.putString("2131886341", getString(R.string.but_card))
        paymentDefault = getString(R.string.but_card)
        myEdit.apply()
    }

    private fun setLoyalty() {
        val mySP = appContext.getSharedPreferences("2131886378", Context.MODE_PRIVATE)
        val myEdit = mySP.edit()
        myEdit.putString("2131886341", getString(R.string.but_loyalty))
        paymentDefault = getString(R.string.but_loyalty)
        myEdit.apply()
    }

}
