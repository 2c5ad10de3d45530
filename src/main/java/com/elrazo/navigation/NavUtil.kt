/*
 * Parses the two asset files with Gson once per process and keeps them in the two private fields.
 * builderNavGraph registers a HideFragmentNavigator on the controller, makes one destination per
 * configured entry, and sets the finished graph. builderBottomBar adds one menu item per tab,
 * sizes the item views in a second pass, and selects a tab. Both methods read the same destination
 * map, so a tab's menu item id is the id of its graph destination.
 */
package com.elrazo.navigation

import android.content.ComponentName
import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import com.elrazo.navigation.model.BottomBar
import com.elrazo.navigation.model.Destination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Builds the main screen's navigation graph and bottom bar from the configuration shipped in the
 * app's assets: destination.json (pageUrl -> [Destination]) and main_tabs_config.json
 * ([BottomBar]). A tab's menu item id is the id of the destination with the tab's pageUrl.
 */
object NavUtil {

    /**
     * Both fields are filled on first use and never cleared, so edits to the assets are seen only
     * in a new process.
     */
    private var destConfig: HashMap<String, Destination>? = null
    private var bottomBar: BottomBar? = null

    fun builderNavGraph(
        activity: FragmentActivity,
        childFragmentManager: FragmentManager,
        controller: NavController,
        containerId: Int
    ) {
        val provider = controller.navigatorProvider
        // It is registered under the name "fragment" before any destination is made, so the
        // graph's fragment destinations are served by hide-and-add navigation.
        val fragmentNavigator = HideFragmentNavigator(activity, childFragmentManager, containerId)
        provider.addNavigator(fragmentNavigator)
        val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)
        val navGraph = NavGraph(NavGraphNavigator(provider))
        // HashMap order is not the file's order. If several entries set asStarter, the last one
        // iterated becomes the start destination.
        for (value in getDestConfig(activity).values) {
            // Any destType other than "activity", null included, becomes a fragment destination.
            if ("activity" == value.destType) {
                val destination = activityNavigator.createDestination()
                destination.id = value.id
                destination.setComponentName(ComponentName(activity.packageName, value.clazName))
                navGraph.addDestination(destination)
            } else {
                val destination = fragmentNavigator.createDestination()
                destination.id = value.id
                // A name starting with '.' is kept as given; HideFragmentNavigator prefixes the
                // package name when it navigates.
                destination.setClassName(value.clazName)
                navGraph.addDestination(destination)
            }
            if (value.asStarter) {
                navGraph.setStartDestination(value.id)
            }
        }
        // Setting the graph is what makes the controller show the start destination.
        controller.graph = navGraph
    }

    fun builderBottomBar(navView: BottomNavigationView) {
        val context = navView.context
        val config = getBottomBarConfig(context)
        val destinations = getDestConfig(context)
        val menu = navView.menu
        for (tab in config.tabs) {
            // A tab whose pageUrl has no destination gets no menu item; the second loop skips it
            // the same way.
            val id = destinations[tab.pageUrl]?.id ?: continue
            // The tab's index sets the item's order in the menu.
            val item = menu.add(0, id, tab.index, tab.title)
            item.setIcon(context.resources.getIdentifier(tab.icon, "drawable", context.packageName))
            item.isEnabled = tab.enable
        }
        // This runs after every item has been added, so each item's view can be looked up by the
        // item's id. A view that is not found is skipped by ?.
        for (tab in config.tabs) {
            val id = destinations[tab.pageUrl]?.id ?: continue
            // Density-independent pixels become pixels: 24 dp at density 2.0 gives 48.0, truncated
            // to 48.
            val size = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, tab.size.toFloat(), context.resources.displayMetrics
            )
            navView.findViewById<NavigationBarItemView>(id)?.setIconSize(size.toInt())
        }
        // selectTab indexes the tabs list by position, not by tab.index, and must be within its
        // bounds.
        val selected = config.tabs[config.selectTab]
        destinations[selected.pageUrl]?.let { navView.selectedItemId = it.id }
    }

    private fun getDestConfig(context: Context): HashMap<String, Destination> {
        // The first call parses the asset and stores the map; later calls return the stored map.
        return destConfig ?: Gson().fromJson<HashMap<String, Destination>>(
            readAsset(context, "destination.json"),
            object : TypeToken<HashMap<String, Destination>>() {}.type
        ).also { destConfig = it }
    }

    private fun getBottomBarConfig(context: Context): BottomBar {
        return bottomBar ?: Gson().fromJson(readAsset(context, "main_tabs_config.json"), BottomBar::class.java)
            .also { bottomBar = it }
    }

    private fun readAsset(context: Context, name: String): String {
        // use closes the reader even if reading throws.
        return context.assets.open(name).bufferedReader().use { it.readText() }
    }
}
