/*
 * Stand-in for the @Parcelize annotation of the Kotlin Android extensions (a Gradle compiler
 * plugin that this Maven build doesn't have). It generates nothing: a class marked with it writes
 * itself to a Parcel by hand.
 */
package kotlinx.android.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
