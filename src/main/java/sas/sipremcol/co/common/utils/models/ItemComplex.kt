package sas.sipremcol.co.common.utils.models

/**
 * One spinner entry: the text shown and the id it stands for.
 */
data class ItemComplex(
    var textPrimary: String = "",
    var idString: String = ""
)
