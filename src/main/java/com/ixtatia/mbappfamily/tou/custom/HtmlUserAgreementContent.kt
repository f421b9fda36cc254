package com.ixtatia.mbappfamily.tou.custom

/**
 * The HTML text of one agreement, with the name it is shown under and the file it is kept as.
 */
data class HtmlUserAgreementContent(
    val displayName: String,
    val htmlContent: String,
    val filePath: String?
)
