package com.ixtatia.mbuikit.eventbus.exceptions

/**
 * Thrown when the parameter type of an annotated event method does not implement Event.
 */
class IllegalEventParameterException private constructor(msg: String)
  : EventBusException(msg) {

  companion object {
    private const val MSG = "The method parameter type (%s) must implement Event for method %s()!"

    /**
     * Takes name then type, but MSG needs the type first, so the two are swapped when formatting.
     */
    fun create(methodName: String, methodParameterType: String): IllegalEventParameterException {
      return IllegalEventParameterException(String.format(
          MSG, methodParameterType, methodName))
    }
  }
}
