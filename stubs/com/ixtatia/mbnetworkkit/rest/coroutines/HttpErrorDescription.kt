/*
 * Stand-in for the HTTP error description of the MBNetworkKit SDK kit (outside code, no source
 * here): the error code and text that came with an HTTP answer.
 */
package com.ixtatia.mbnetworkkit.rest.coroutines

data class HttpErrorDescription(val errorCode: String?, val description: String?)
