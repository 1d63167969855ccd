package com.skydoves.androidribbon.internal

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A delegate for Ribbon properties that invalidates the Ribbon when they are changed.
 *
 * This class implements the ReadWriteProperty interface to provide custom getter and setter behaviors
 * for properties that are part of Ribbon configurations.
 *
 * @param defaultValue The initial value of the property.
 * @property ribbonInvalidator A lambda that will be called to invalidate the Ribbon.
 * @property viewInvalidator A lambda that will be called with the new value when the property is updated.
 */
class ViewPropertyDelegate<T>(
  defaultValue: T,
  val ribbonInvalidator: () -> Unit,
  val viewInvalidator: (value: T) -> Unit
) : ReadWriteProperty<Any?, T> {

  /** The current value of the property. */
  private var value: T = defaultValue

  /**
   * Retrieves the current value of the property.
   *
   * @param thisRef The object that owns this property.
   * @param property Metadata about the property.
   * @return The current value of the property.
   */
  public override fun getValue(thisRef: Any?, property: KProperty<*>): T {
    return value
  }

  /**
   * Sets a new value for the property.
   *
   * If the new value is different from the current value, it updates the Ribbon
   * and calls [viewInvalidator] with the new value to re-render
   *
   * @param thisRef The object that owns this property.
   * @param property Metadata about the property.
   * @param value The new value to set for the property.
   */
  public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    // Uses equals, so assigning an equal value stores nothing and triggers no invalidation.
    if (this.value != value) {
      // Stored before the callbacks run, so reading the property inside either invalidator returns
      // the new value.
      this.value = value
      // The Ribbon is updated first, then the view callback receives the new value.
      ribbonInvalidator()
      viewInvalidator(value)
    }
  }
}
