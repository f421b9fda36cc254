package com.ixtatia.mbappfamily.app

/**
 * The backend stage the SDK talks to; [stageSuffix] marks a url of that stage.
 */
enum class Stage(val stageSuffix: String) {
    MOCK("-mock"),
    INT("-int"),
    PROD("-prod")
}

/**
 * PROD is the fallback: any url without the INT or MOCK suffix.
 */
fun Stage.isCorrectStageFor(url: String): Boolean =
    when (this) {
        Stage.MOCK -> Stage.MOCK.doesMatch(url)
        Stage.INT -> Stage.INT.doesMatch(url)
        Stage.PROD -> !(Stage.INT.doesMatch(url) || Stage.MOCK.doesMatch(url))
    }

private fun Stage.doesMatch(url: String): Boolean = url.contains(stageSuffix)
