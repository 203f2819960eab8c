/*
 * Wraps fragment transactions that add, show or hide fragments in an activity or in a given
 * FragmentManager. Each method starts a new transaction and commits it with
 * commitAllowingStateLoss. Calls made after the host has saved its state therefore still commit,
 * but the change may be lost when that state is restored.
 */
package com.daltelor.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object FragmentUtils {
    fun addFragment(
        fragmentActivity: FragmentActivity,
        containerViewId: Int,
        fragment: Fragment
    ) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        // The isAdded check lets this run repeatedly for the same fragment; adding a fragment that
        // is already added makes the transaction throw.
        if (!fragment.isAdded) {
            transaction.add(containerViewId, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    fun showFragment(
        fragmentActivity: FragmentActivity,
        containerViewId: Int,
        fragment: Fragment
    ) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(containerViewId, fragment)
        }
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Adds the fragment by tag without a container view.
     */
    fun showFragment(
        fragmentActivity: FragmentActivity,
        fragment: Fragment,
        tag: String
    ) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(fragment, tag)
        }
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
        // Runs the pending transactions at once, so the fragment is attached by the time this
        // method returns.
        fragmentActivity.supportFragmentManager.executePendingTransactions()
    }

    /**
     * Same as the container overload, but works on whichever FragmentManager is passed in rather
     * than the activity's own.
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        containerViewId: Int,
        fragment: Fragment
    ) {
        val transaction = fragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            transaction.add(containerViewId, fragment)
        }
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hides the fragment with no isAdded check, unlike the show methods.
     */
    fun hideFragment(fragmentActivity: FragmentActivity, fragment: Fragment) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        transaction.hide(fragment)
        transaction.commitAllowingStateLoss()
    }
}
