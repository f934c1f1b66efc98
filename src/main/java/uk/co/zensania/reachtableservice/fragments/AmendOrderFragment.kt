/*
 * Shows the lines of the order being amended in a list and lets the user remove them, with all
 * data held by the shared viewModel. onCreateView creates the adapter and observes amendOrders,
 * copying each non-null list into wholeArray and passing it to the adapter. A removal from a row
 * goes to amendRemove and then calls amendOrderDone(false). onResume also calls
 * amendOrderDone(false), shows the table name and reloads the order via getAmendOrder(amendOrder)
 * each time amendReady emits false. The save button moves on to the order summary.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.adapters.AmendOrderAdapter
import uk.co.zensania.reachtableservice.adapters.AmendOrderListener
import uk.co.zensania.reachtableservice.database.SplitProducts
import uk.co.zensania.reachtableservice.databinding.FragmentAmendOrderBinding
import uk.co.zensania.reachtableservice.utils.amendOrder
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Top-level so it outlives the fragment. Reassigned in every onCreateView before the order list
 * observer is added, so setOrders always targets the adapter attached to the current rvOrders.
 */
lateinit var aoAdapter: AmendOrderAdapter

class AmendOrderFragment : Fragment(), AmendOrderListener {

    //allows binding.widget
    private var _binding : FragmentAmendOrderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any use outside that window throws
     * through the !!.
     */
    private val binding : FragmentAmendOrderBinding
    get() = _binding!!

    /**
     * The adapter is handed this same list instance on every emission, and its contents are
     * replaced each time.
     */
    private var wholeArray = mutableListOf<SplitProducts>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAmendOrderBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.rvOrders.layoutManager = LinearLayoutManager(context)
        aoAdapter = AmendOrderAdapter(this)
        binding.rvOrders.adapter = aoAdapter
        //loading observer
        viewModel.amendOrders.observe(viewLifecycleOwner, { data ->
            data?.let {
                // Null emissions are skipped by the let, so the list and the adapter keep their
                // previous contents.
                wholeArray.clear()
                it.forEach {
                    wholeArray.add(it)
                }
                aoAdapter.setOrders(wholeArray)
            }
        })
        return view
    }

    override fun remove(ordersId: Int, prodId: Int, size: Int, prodType: String) {
        // The ids, size and type come from the adapter row and are forwarded unchanged.
        viewModel.amendRemove(ordersId, prodId, size, prodType)
        viewModel.amendOrderDone(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.amendOrderDone(false)
        binding.tvTable.text = getString(R.string.summary_table_name,
            selectedTable.toString())
        // Null values are ignored and a true value does nothing; only false starts a reload of
        // amendOrder.
        viewModel.amendReady.observe(viewLifecycleOwner, {
            if(it != null) {
                if (!it){//amendOrderReady
                    viewModel.getAmendOrder(amendOrder)
                }
            }
        })

        // The listener is set on each resume, replacing the one set before.
        binding.butSave.setOnClickListener {
            view?.findNavController()?.navigate(R.id.AmendToOrderSummary)
        }

    }

}
