/*
 * Lists the tables that can be closed and closes one on request. The observers are registered in
 * onCreateView, while the adapter is created in onViewCreated. closeTables emissions replace the
 * adapter's rows, and a true tableDone, like every onResume, fetches the list again with
 * getCloseTable. closeTable is called through CloseTableListener. It sends the tableclean request
 * with runVolley, then resets local tables and reloads table data.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.zensania.reachtableservice.adapters.CloseTableAdapter
import uk.co.zensania.reachtableservice.adapters.CloseTableListener
import uk.co.zensania.reachtableservice.databinding.FragmentCloseTablesBinding
import uk.co.zensania.reachtableservice.runVolley
import uk.co.zensania.reachtableservice.utils.getTableData
import uk.co.zensania.reachtableservice.utils.pickedLoc
import uk.co.zensania.reachtableservice.utils.selectedTable
import uk.co.zensania.reachtableservice.utils.viewModel

/**
 * File-private and shared by every instance of the fragment; reassigned in each onViewCreated.
 */
private lateinit var ctAdapter: CloseTableAdapter

class CloseTablesFragment : Fragment(), CloseTableListener {

    private var _binding: FragmentCloseTablesBinding? = null
    private val binding : FragmentCloseTablesBinding
    get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCloseTablesBinding.inflate(inflater, container, false)
        val view = binding.root

        // LiveData delivers only once the view lifecycle is started, which happens after
        // onViewCreated, so ctAdapter is assigned before this first runs.
        viewModel.closeTables.observe(viewLifecycleOwner,{
                ctAdapter.setTables(it)
        })

        // Only true triggers a refetch; false emissions are ignored.
        viewModel.tableDone.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.getCloseTable()
            }
        })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCloseTables.layoutManager = LinearLayoutManager(context)
        ctAdapter = CloseTableAdapter(this)
        binding.rvCloseTables.adapter = ctAdapter
    }

    override fun onResume() {
        super.onResume()
        viewModel.getCloseTable()
    }

    override fun closeTable(tableNo: Int) {
        // Set before the URL is built because the URL reads selectedTable, not tableNo.
        // The local clear-out and getTableData then run with the same shared value.
        selectedTable = tableNo
        val url = "https://tables.innservice.example/tableclean.php?loc=$pickedLoc&tableno=$selectedTable"
        runVolley(url)
        // Both run straight after runVolley is called, without any wait in this code for the
        // server response.
        viewModel.initialiseTables()
        getTableData()
    }
}
