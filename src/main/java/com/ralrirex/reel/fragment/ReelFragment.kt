/*
 * Inflates a data-bound reel layout. initUI, when it runs, finds the activity's nav host, stores
 * its controller and navigates to the view pager destination.
 */
package com.ralrirex.reel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.ralrirex.reel.databinding.FragmentReelBinding
import com.example.ugcswag.reels.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReelFragment : Fragment() {
    /**
     * Null until initUI assigns it.
     */
    private var navController: NavController? = null
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentReelBinding


    private fun initUI() {
        // The lookup is null-safe, but it ends in a non-null cast. So this throws if there is no
        // activity, or if no NavHostFragment sits at nav_host_fragment.
        val host: NavHostFragment = activity?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.findNavController()
        // navController was assigned on the previous line, so the !! cannot fail here.
        navController!!.navigate(R.id.viewPagerFragment)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reel,
            container,
            false
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
