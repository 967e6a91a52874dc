/*
 * Builds the navigation action that moves from the first fragment to the second, passing no
 * arguments.
 */
package com.priridex.col.opmcobra.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.priridex.col.opmcobra.R

class FirstFragmentDirections private constructor() {
    companion object {
        fun actionFirstFragmentToSecondFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
        }
    }
}
