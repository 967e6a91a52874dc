/*
 * Integer codes for one success response and two error cases.
 */
package com.priridex.col.opmcobra.utilities

object ArgsHelper {
    const val  SUCCESS_RESPONSE  = 200
    const val  ERROR_SERVER_CONECTION = 100
    const val  ERROR_VERSION_APP  = 101
}
