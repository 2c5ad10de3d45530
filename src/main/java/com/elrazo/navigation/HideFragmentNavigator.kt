/*
 * Each entry becomes one committed transaction: the page on top is hidden and held at STARTED, the
 * new page is added under the entry's id as tag, and the entry is pushed onto the navigator state.
 * Popping is left to FragmentNavigator. The listener set up in init only makes a view visible as a
 * pop starts.
 */
package com.elrazo.navigation

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The fragment navigator the app's pages are written for: going to a page hides the current one and
 * adds the next, so the hidden page keeps its view and its observers and stays started, no further:
 * only the top page is resumed. Back is FragmentNavigator's pop of that transaction, which removes
 * the top page and shows and resumes the one below, whose view's resuming ends its entry's transition.
 * That page's view shows before it resumes, so what its onResume asks of the view (focus) holds.
 */
@Navigator.Name("fragment")
class HideFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // The page added last: its transaction may not have run yet, so the manager can't find it by tag.
    private var added: Fragment? = null

    init {
        // Whether back pops the page (the back key) or the controller does (the title's arrow), the
        // page shown again shows before it resumes.
        manager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            // The interface requires this method; nothing has to happen once a change has
            // finished.
            override fun onBackStackChanged() {}

            override fun onBackStackChangeStarted(fragment: Fragment, pop: Boolean) {
                // Pushes are ignored. On a pop, only a fragment not marked hidden at that moment
                // gets its view set visible, and a fragment with no view is skipped by ?.
                if (pop && !fragment.isHidden) {
                    fragment.view?.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // A commit after the manager has saved its state would throw IllegalStateException, so the
        // call returns without adding any page or pushing any entry.
        if (manager.isStateSaved) {
            return
        }
        for (entry in entries) {
            val current = state.backStack.value.lastOrNull()
            // The page is found by its entry id as tag. For the second and later entries of one
            // call, the previous commit has not run yet, so the page kept in added stands in when
            // its tag matches.
            val shown = current?.let { manager.findFragmentByTag(it.id) ?: added?.takeIf { page -> page.tag == it.id } }
            var className = (entry.destination as Destination).className
            if (className[0] == '.') {
                className = context.packageName + className
            }
            val page = manager.fragmentFactory.instantiate(context.classLoader, className)
            page.arguments = entry.arguments
            val transaction = manager.beginTransaction()
            // With no current entry, nothing is hidden.
            shown?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            transaction.add(containerId, page, entry.id)
                .setPrimaryNavigationFragment(page)
                .setReorderingAllowed(true)
            // The first page is committed without a back-stack record, so the fragment back stack
            // holds one record per page above it.
            if (current != null) {
                transaction.addToBackStack(entry.id)
            }
            transaction.commit()
            // The next entry of this loop needs this before the commit runs.
            added = page
            state.pushWithTransition(entry)
            // The hidden page has no exit to wait for: its entry settles below the new one now.
            current?.let { state.markTransitionComplete(it) }
        }
    }
}
