/*
 * Supplies the navigation action from the second fragment back to the first as NavDirections that
 * carry no arguments.
 */
package com.priridex.col.opmcobra.activities

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priridex.col.opmcobra.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
