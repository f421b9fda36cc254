/*
 * Three ways to select profile field classes: Only holds an inclusion list, All holds an exclusion
 * list, and Mandatory holds both; every list defaults to empty.
 */
package com.ixtatia.mbappfamily.profile.fields

sealed class ProfileFieldResolutionStrategy {
    class Only(val inclusions: List<Class<out ProfileField>> = emptyList()) : ProfileFieldResolutionStrategy()
    class All(val exclusions: List<Class<out ProfileField>> = emptyList()) : ProfileFieldResolutionStrategy()
    class Mandatory(
        val inclusions: List<Class<out ProfileField>> = emptyList(),
        val exclusions: List<Class<out ProfileField>> = emptyList()
    ) : ProfileFieldResolutionStrategy()
}
