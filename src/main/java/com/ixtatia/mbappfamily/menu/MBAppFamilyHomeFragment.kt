package com.ixtatia.mbappfamily.menu

/**
 * Marks the fragment that is the home content of the [MBAppFamilyActivity] drawer.
 */
interface MBAppFamilyHomeFragment
