package com.skydoves.androidribbon

/**
 * A view drawn as a ribbon: [updateRibbon] redraws it after one of its properties changed
 * (see internal/ViewProperty.kt).
 */
interface RibbonInterface {

  /** Applies the current ribbon properties to the view. */
  fun updateRibbon()
}
