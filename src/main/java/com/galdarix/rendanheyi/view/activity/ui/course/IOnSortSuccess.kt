/*
 * A callback interface whose single method signals that sorting has succeeded.
 */
package com.galdarix.rendanheyi.view.activity.ui.course

interface IOnSortSuccess {
    fun onSortSuccess()
}
