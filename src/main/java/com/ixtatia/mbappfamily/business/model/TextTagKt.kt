/*
 * Converts a TextTag into a TaggedClickAction with the same tag and action.
 */
@file:JvmName("TextTagKt")

package com.ixtatia.mbappfamily.business.model

import com.ixtatia.mbappfamily.utils.extensions.TaggedClickAction

fun TextTag.toTaggedClickAction(): TaggedClickAction = TaggedClickAction(tag, action)
