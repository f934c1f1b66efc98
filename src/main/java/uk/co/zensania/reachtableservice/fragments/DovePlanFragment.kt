/*
 * Shows the current server name and routes staff from this floor plan to each area screen and to
 * the DoveFloorPlanToRep and DoveFloorPlanToPay destinations. Every one of those buttons first
 * compares the shared server value with the sp_staff string. On a match, the button shows a large
 * error toast and sends the user to the server reset screen instead of the chosen destination. The
 * fabServer button shows the server name and always goes to the reset screen. All listeners and
 * the name are set in onResume, so they are refreshed each time the fragment resumes.
 */
package uk.co.zensania.reachtableservice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.pranavpandey.android.dynamic.toasts.DynamicToast.Config
import com.pranavpandey.android.dynamic.toasts.DynamicToast.makeError
import uk.co.zensania.reachtableservice.R
import uk.co.zensania.reachtableservice.databinding.FragmentDovePlanBinding
import uk.co.zensania.reachtableservice.utils.appContext
import uk.co.zensania.reachtableservice.utils.hideKeyboard
import uk.co.zensania.reachtableservice.utils.server

class DovePlanFragment : Fragment() {

    private var _binding: FragmentDovePlanBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDovePlanBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        // Reading server here, rather than in onCreateView, means a server chosen on the reset
        // screen appears when the user returns.
        binding.fabServer.text = server
        binding.butSnug.setOnClickListener{
            // The comparison uses appContext's copy of sp_staff, so it resolves against the same
            // resources as the fragment's own getString. A match blocks navigation to the area.
            if(server == appContext.getString(R.string.sp_staff)){
                // Text size 26 is set on the shared DynamicToast config only around this toast,
                // and reset restores the defaults so later toasts are not enlarged.
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                // After the error, the user lands on the server reset screen, where a server can
                // be chosen before trying again.
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                // Reached only when server differs from sp_staff.
                view?.findNavController()?.navigate(R.id.DovePlanToDoveSnug)
            }
        }

        // Same check and error path as the Snug button; only the destination differs.
        binding.butBar.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveBar)
            }
        }

        binding.butBackRoom.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveBackRoom)
            }
        }

        // Same guard as the other areas; a match never reaches DovePlanToDoveConservatory.
        binding.butConservatory.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveConservatory)
            }
        }

        binding.butSmokingArea.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveSmoking)
            }
        }

        // Passing the guard leads to the garden screen, whose open buttons then rely on the server
        // state set here.
        binding.butGarden.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveGarden)
            }
        }

        // The left and right Green Room buttons have separate destinations but share the same
        // server guard.
        binding.butGreenRoomLeft.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveGRLeft)
            }
        }

        binding.butGreenRoomRight.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DovePlanToDoveGRRight)
            }
        }

        // The Rep destination is guarded the same way as the area screens, so it cannot be reached
        // while server equals sp_staff.
        binding.butRep.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DoveFloorPlanToRep)
            }
        }

        // Pay follows the same rule: a matching server shows the error and goes to the reset
        // screen.
        binding.butPay.setOnClickListener{
            if(server == appContext.getString(R.string.sp_staff)){
                Config.getInstance().setTextSize(26).apply()
                makeError(appContext, getString(R.string.toast_no_server), Toast.LENGTH_LONG).show()
                Config.getInstance().reset()
                view?.findNavController()?.navigate(R.id.DoveResetServer)
            } else {
                view?.findNavController()?.navigate(R.id.DoveFloorPlanToPay)
            }
        }

        // This button has no server check, so the reset screen is always reachable, including when
        // server already holds a real name.
        binding.fabServer.setOnClickListener{
            view?.hideKeyboard() //closing the keyboard
            view?.findNavController()?.navigate(R.id.DoveResetServer)
        }

    }

}
