/*
 * Keeps a list of waiting dialogs with their fragment managers: show adds one and calls showNext,
 * which picks the highest-priority entry only when nothing shows. The shown dialog's lifecycle
 * observer clears showing on destroy and picks again.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Shows one dialog at a time: a dialog asked for while another shows waits, and when the shown one
 * goes, the waiting dialog of the highest priority (the first asked for among equals) shows.
 */
class DialogManager private constructor() {

    private class Pending(val fragmentManager: FragmentManager, val dialog: DialogFragment, val priority: Int)

    private val pending = ArrayList<Pending>()
    private var showing: DialogFragment? = null

    /** A dialog without a fragment manager to show in is dropped. */
    fun show(fragmentManager: FragmentManager?, dialog: DialogFragment, priority: Int) {
        fragmentManager ?: return
        pending.add(Pending(fragmentManager, dialog, priority))
        showNext()
    }

    private fun showNext() {
        if (showing != null) return
        // maxByOrNull keeps the first of equal maxima, so with priorities 1, 3, 3 the first 3
        // added shows.
        val next = pending.maxByOrNull { it.priority } ?: return
        pending.remove(next)
        // A manager that is destroyed or has saved its state cannot show a dialog, so that entry
        // is dropped and the next one is tried.
        if (next.fragmentManager.isDestroyed || next.fragmentManager.isStateSaved) {
            showNext()
            return
        }
        showing = next.dialog
        next.dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                showing = null
                showNext()
            }
        })
        next.dialog.show(next.fragmentManager, next.dialog.javaClass.simpleName)
    }

    companion object {
        @JvmStatic
        val instance = DialogManager()
    }
}
