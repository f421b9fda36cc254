/*
 * Only the USER assignment type counts as a sub-user.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.assignment.AssignmentType

fun AssignmentType.isSubUserType(): Boolean = this == AssignmentType.USER
