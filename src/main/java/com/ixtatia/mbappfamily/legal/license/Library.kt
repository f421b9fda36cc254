package com.ixtatia.mbappfamily.legal.license

/**
 * A listed library; only file is nullable, and licenses may be empty.
 */
data class Library(
    val name: String,
    val version: String,
    val file: String?,
    val copyright: String,
    val licenses: List<License>
)
