/*
 * Lists loyalty records in a RecyclerView, filters them as the search text changes, and returns
 * the picked card number to the previous screen. In onCreateView it observes two view model
 * values: a true findLoyaltyCheck starts findLoyalty, and each non-null findLoyaltyData goes to
 * the adapter. The adapter is built in onViewCreated; LiveData delivers only once the owner is
 * started, which comes after onViewCreated, so the observers find it set. A pick arrives through
 * loyaltyNo, which stores the number, raises the found flag and goes back.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.zensania.reachtableservice.adapters.FindLoyaltyAdapter
import uk.co.zensania.reachtableservice.adapters.LoyaltyFoundListener
import uk.co.zensania.reachtableservice.databinding.FragmentFindLoyaltyBinding
import uk.co.zensania.reachtableservice.utils.findLoyaltyNo
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.loyaltyNo
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * Top-level and lateinit: reading it before any onViewCreated throws
 * UninitializedPropertyAccessException, and each new view replaces it.
 */
lateinit var lAdapter: FindLoyaltyAdapter

class FindLoyaltyFragment : Fragment(), LoyaltyFoundListener {
    // View Binding
    private var _binding: FragmentFindLoyaltyBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Init ViewBinding
        _binding = FragmentFindLoyaltyBinding.inflate(inflater, container, false)
        val view: View = binding.root

        viewModel.findLoyaltyCheck.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.findLoyalty()
            }
        }
        viewModel.findLoyaltyData.observe(viewLifecycleOwner) {
            // A null result is skipped, so the list keeps what it last showed.
            if (it != null) {
                lAdapter.setLoyalty(it)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvLoyalty.layoutManager = LinearLayoutManager(context)
        lAdapter = FindLoyaltyAdapter(this)
        binding.rvLoyalty.adapter = lAdapter
        binding.svSearch.setOnQueryTextListener(object  : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling; filtering happens on
            // each text change instead.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke runs the adapter's filter with the whole current text, which may
                // be null.
                lAdapter.filter.filter(newText)
                return false
            }
        })
    }

    /**
     * The number is stored before the found flag is raised, so whatever reacts to the flag reads
     * the new number. The customer screen shows loyaltyNo in its first name field when it resumes.
     */
    override fun loyaltyNo(cardNo: Int) {
        // Sets both the find-specific number and the shared loyaltyNo used by the table screens.
        findLoyaltyNo = cardNo
        loyaltyNo = cardNo
        viewModel.findLoyaltyFound(true)
        view?.hideKeyboard()
        // Leaves through the activity's back handling, returning to the screen that opened the
        // search.
        requireActivity().onBackPressed()
    }
}
