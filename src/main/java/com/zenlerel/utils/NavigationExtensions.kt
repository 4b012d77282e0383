package com.zenlerel.utils

import android.net.Uri
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController

/**
 * Runs action instead of the default back handling while the fragment's view exists.
 */
fun Fragment.onBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { action() }
}

/**
 * Navigates only when the action is reachable from the current destination, so a second tap after
 * leaving it does nothing instead of throwing.
 */
fun NavController.navigateSafe(actionId: Int) {
    if (currentDestination?.getAction(actionId) != null) {
        navigate(actionId)
    }
}

fun Fragment.isFragmentInBackstack(destinationId: Int): Boolean = try {
    findNavController().getBackStackEntry(destinationId)
    true
} catch (e: IllegalArgumentException) {
    false
}

fun Fragment.isDeepLinkInBackstack(deepLink: Uri): Boolean =
    findNavController().currentBackStack.value.any { it.destination.hasDeepLink(deepLink) }

@JvmName("isDeepLinkInBackstackOf")
fun isDeepLinkInBackstack(fragment: Fragment, deepLink: Uri): Boolean = fragment.isDeepLinkInBackstack(deepLink)

/**
 * The id of the graph destination that handles deepLink; null when none does.
 */
fun Fragment.getDeepLinkDestinationId(deepLink: Uri): Int? =
    findDeepLinkDestination(findNavController().graph, deepLink)?.id

@JvmName("getDeepLinkDestinationIdOf")
fun getDeepLinkDestinationId(fragment: Fragment, deepLink: Uri): Int? = fragment.getDeepLinkDestinationId(deepLink)

private fun findDeepLinkDestination(destination: NavDestination, deepLink: Uri): NavDestination? {
    if (destination !is NavGraph) {
        return if (destination.hasDeepLink(deepLink)) destination else null
    }
    return destination.firstNotNullOfOrNull { findDeepLinkDestination(it, deepLink) }
}
