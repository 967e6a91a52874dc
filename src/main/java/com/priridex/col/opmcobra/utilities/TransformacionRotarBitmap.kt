/*
 * Requires implementers to expose a string identifier through id.
 */
package com.priridex.col.opmcobra.utilities

interface TransformacionRotarBitmap {
    val id: String
}
