/*
 * Names the support stages, each with a lowercase identifier string.
 */
package com.ixtatia.mbappfamily.app

enum class SupportStage(
    val identifier: String
) {
    MOCK("mock"),
    TEST("test"),
    INT("int"),
    PROD("prod")
}
