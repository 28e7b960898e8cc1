package com.sylarix.launch.viewmodel

/**
 * View model of a tutorial page; the page binds only its TutorialModel.
 */
class RowTutorialVM
