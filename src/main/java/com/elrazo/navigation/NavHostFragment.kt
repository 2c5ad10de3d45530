package com.elrazo.navigation

/**
 * The app's navigation host: the main screen's tabs, and the graphs of the screens that set their
 * own (onboarding, personal centre).
 */
open class NavHostFragment : androidx.navigation.fragment.NavHostFragment()
