/*
 * Holds only the history activity and declares no other members.
 */
package com.sylarix.history.viewmodel

import com.sylarix.history.HistoryActivity

class RowFingerPrintHistoryVM(var activity: HistoryActivity)
