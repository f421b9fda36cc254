package com.ixtatia.mbappfamily.app

/**
 * Names this app and its version to the LDSSO legal documents service.
 */
class LdssoParameters(val appId: String, val versionId: String)
