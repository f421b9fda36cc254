/*
 * Builds an EventBusException whose message reports that an annotated event method has the given
 * parameter count instead of exactly one.
 */
package com.ixtatia.mbuikit.eventbus.exceptions

class IllegalEventParameterCountException private constructor(msg: String)
  : EventBusException(msg) {

  companion object {
    private const val MSG = "Annotated event methods must have exactly 1 parameter, found: %d, method: %s()!"

    /**
     * The private constructor leaves this factory as the only way to create the exception.
     */
    fun create(parameterCount: Int, method: String): IllegalEventParameterCountException {
      return IllegalEventParameterCountException(String.format(MSG, parameterCount, method))
    }
  }
}
