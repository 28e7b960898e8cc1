/*
 * Holds the MainActivity given at construction in a mutable property.
 */
package com.sylarix.tab.viewmodel

import com.sylarix.tab.MainActivity

class MainVM(var activity: MainActivity)
