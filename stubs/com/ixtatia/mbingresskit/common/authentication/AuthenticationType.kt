/*
 * Stand-in for the MBIngressKit sign-in kit (outside code, no source here): the identity providers
 * a user can sign in with.
 */
package com.ixtatia.mbingresskit.common.authentication

enum class AuthenticationType {
    CIAM,
    KEYCLOAK
}
