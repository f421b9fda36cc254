package com.ixtatia.mbappfamily.support.models

/**
 * An entry of the support message's image list.
 */
interface ImageItem
