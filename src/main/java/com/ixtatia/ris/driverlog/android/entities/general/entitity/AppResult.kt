package com.ixtatia.ris.driverlog.android.entities.general.entitity

import java.io.Serializable
import kotlin.coroutines.cancellation.CancellationException

// As sealed classes allow restricted class hierarchies Kotlin knows all possible subclasses
// So a "when" over a sealed class instance has to handle all cases, but needs no "else" branch
// The compiler even knows when subclasses get added or removed
sealed class AppResult<out T> {
    data class Success<out T>(val value: T): AppResult<T>()
    data class Error(
        val reason: Reason = Reason.Unknown,
        val message: String = "No error message",
        val exception: Throwable? = null,
        val code: Int = DEFAULT_ERROR_CODE,
        val errorResponse: String? = null,
        val errorValue: Serializable? = null
    ): AppResult<Nothing>() {
        // Use sealed classes to allow for exhaustive checks (if, when) to make the code more stable and clean (to avoid when with else clauses)
        sealed class Reason{
            object NoConnection: Reason()
            object Parsing: Reason()
            object Unauthorized: Reason()
            object Unknown: Reason()
            object PoiSameName: Reason()
            object PoiSameAddress: Reason()
            /**
             * Plain classes, not data classes: two instances with equal fields are not equal.
             */
            class PoiNumberHomeAddresses(val numHomes: Int): Reason()
            class PoiFirstWork(val address: String, val existingId: Int?): Reason()
        }
    }

    /**
     * An Error passes through unchanged. It is AppResult<Nothing>, and the out variance lets it
     * stand as AppResult<R>.
     */
    suspend infix fun <R> map(transform: suspend (T) -> R): AppResult<R> = when(this) {
        is Success -> Success(transform(this@AppResult.value))
        is Error -> this
    }

    suspend infix fun mapError(transform: suspend (Error) -> Error): AppResult<T> = when(this){
        is Success -> this
        is Error -> try {
            transform(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception){
            Error()
        }
    }
}

/**
 * A Success whose value is null also yields the fallback.
 */
fun <T> AppResult<T>.successOr(fallback: T): T {
    return (this as? AppResult.Success<T>)?.value ?: fallback
}

fun <T> T.toSuccessResult(): AppResult<T> = AppResult.Success(this)

val AppResult<*>.succeeded get() = this is AppResult.Success<*>

private const val DEFAULT_ERROR_CODE = -1
