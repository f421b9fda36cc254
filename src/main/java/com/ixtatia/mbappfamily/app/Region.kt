package com.ixtatia.mbappfamily.app

/**
 * The backend region the SDK talks to; CN has its own rules (e.g. phone verification).
 */
enum class Region {
    ECE,
    CN
}
