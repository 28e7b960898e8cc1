package com.sylarix.session

// Data types that can be stored in the Shared Preferences
sealed class PreferenceSealed {
    /**
     * The tag passed on a read must match the type that was written under that key.
     */
    object STRING : PreferenceSealed()
    object INTEGER: PreferenceSealed()
    object BOOLEAN: PreferenceSealed()
    object FLOAT: PreferenceSealed()
    object LONG: PreferenceSealed()
}
