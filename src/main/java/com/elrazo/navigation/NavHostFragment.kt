/*
 * Makes the navigation host use HideFragmentNavigator, working in the host's child fragment
 * manager.
 */
package com.elrazo.navigation

import android.view.View
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The app's navigation host, of the main screen's tabs and of the screens' graphs whose pages are
 * written for it: a page is kept while the next one shows over it (HideFragmentNavigator).
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        // A host with no id (0 or View.NO_ID) adds pages to the library's default container id
        // instead of its own.
        val containerId = if (id != 0 && id != View.NO_ID) id else androidx.navigation.fragment.R.id.nav_host_fragment_container
        return HideFragmentNavigator(requireContext(), childFragmentManager, containerId)
    }
}
