/*
 * Whether the answer to a support message succeeded or failed.
 */
package com.ixtatia.mbsupportkit.common

enum class MessageAnswerType {
    SUCCESS,
    ERROR
}
