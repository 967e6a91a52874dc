/*
 * Declares a repository type that takes a Context and has no body.
 */
package com.priridex.col.opmcobra.data.database.repositories

import android.content.Context

class TipoGestionRepository(context: Context)
