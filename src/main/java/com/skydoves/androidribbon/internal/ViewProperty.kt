package com.skydoves.androidribbon.internal

import com.skydoves.androidribbon.RibbonInterface

/**
 * Creates a [ViewPropertyDelegate] for a specific RibbonInterface.
 *
 * This function simplifies the creation of a [ViewPropertyDelegate] by automatically setting up the
 * [RibbonInterface.updateRibbon] call to be triggered when the delegated property is set.
 *
 * @param defaultValue The initial value of the property.
 * @param invalidate A lambda that will be called with the new value when the property is updated.
 * @return A [ViewPropertyDelegate] instance configured for the provided RibbonInterface.
 */
internal fun <T> RibbonInterface.viewProperty(
  defaultValue: T,
  invalidate: (value: T) -> Unit = {}
): ViewPropertyDelegate<T> = ViewPropertyDelegate(
  defaultValue = defaultValue,
  ribbonInvalidator = { updateRibbon() },
  viewInvalidator = invalidate
)
