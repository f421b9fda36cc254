/*
 * Stand-in for the logbook backend (not available): the OData filter subset that the app's archive
 * filter sends (`contains(field, 'x')`, `field eq 'X'`, `field ge|lt <date>`, and/or/not, brackets).
 */
package logbookserver

typealias TripPredicate = (Trip) -> Boolean

object ODataFilter {

    /** The trip's value of a filter field, as text. */
    fun field(trip: Trip, name: String): String? = when (name) {
        "startAddress" -> trip.startAddress
        "endAddress" -> trip.endAddress
        "altDriverName" -> trip.altDriverName
        "contact" -> trip.contact
        "purpose" -> trip.purpose
        "comment" -> trip.comment
        "tripType" -> trip.tripType
        "licensePlate" -> trip.licensePlate
        "vin" -> trip.vin
        "startDateTimeUtc" -> trip.startDateTimeUtc
        "endDateTimeUtc" -> trip.endDateTimeUtc
        else -> throw StoreException(400, mapOf("title" to "unknown filter field $name"))
    }

    fun parse(filter: String): TripPredicate {
        val parser = Parser(tokenize(filter))
        val predicate = parser.or()
        if (!parser.done()) throw StoreException(400, mapOf("title" to "bad filter: $filter"))
        return predicate
    }

    private fun tokenize(text: String): List<String> {
        val tokens = mutableListOf<String>()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c.isWhitespace() -> i++
                c == '(' || c == ')' || c == ',' -> { tokens += c.toString(); i++ }
                c == '\'' -> {
                    // A quoted literal; '' inside stands for one quote.
                    val sb = StringBuilder("'")
                    i++
                    while (i < text.length) {
                        if (text[i] == '\'') {
                            if (i + 1 < text.length && text[i + 1] == '\'') { sb.append('\''); i += 2; continue }
                            i++
                            break
                        }
                        // A literal with no closing quote runs to the end of the text and is still
                        // accepted, whereas an unterminated string is a syntax error in OData.
                        sb.append(text[i++])
                    }
                    tokens += sb.toString()
                }
                else -> {
                    val start = i
                    while (i < text.length && !text[i].isWhitespace() && text[i] !in "(),'") i++
                    tokens += text.substring(start, i)
                }
            }
        }
        return tokens
    }

    private class Parser(val tokens: List<String>) {
        var pos = 0
        fun done() = pos >= tokens.size
        fun peek() = tokens.getOrNull(pos)
        fun next() = tokens.getOrNull(pos++) ?: throw StoreException(400, mapOf("title" to "filter ends early"))
        fun expect(t: String) { if (next() != t) throw StoreException(400, mapOf("title" to "expected $t")) }

        fun or(): TripPredicate {
            var left = and()
            while (peek().equals("or", true)) { next(); val l = left; val r = and(); left = { l(it) || r(it) } }
            return left
        }

        fun and(): TripPredicate {
            var left = factor()
            while (peek().equals("and", true)) { next(); val l = left; val r = factor(); left = { l(it) && r(it) } }
            return left
        }

        fun factor(): TripPredicate {
            val t = next()
            return when {
                t == "(" -> or().also { expect(")") }
                t.equals("not", true) -> {
                    val inner = factor()
                    val negated: TripPredicate = { trip -> !inner(trip) }
                    negated
                }
                t.equals("contains", true) -> {
                    expect("("); val f = next(); expect(","); val v = literal(next()); expect(")")
                    // Matching here ignores case, unlike OData's standard contains, which is
                    // case-sensitive, so contains(purpose, 'client') also matches a purpose of
                    // "Client Visit".
                    val contains: TripPredicate = { trip -> field(trip, f)?.contains(v, ignoreCase = true) == true }
                    contains
                }
                else -> comparison(t, next(), literal(next()))
            }
        }

        fun literal(token: String) = if (token.startsWith("'")) token.substring(1) else token

        fun comparison(f: String, op: String, value: String): TripPredicate {
            if (f.endsWith("DateTimeUtc")) {
                val bound = parseInstant(value) ?: throw StoreException(400, mapOf("title" to "bad date $value"))
                return { trip ->
                    val v = parseInstant(field(trip, f))
                    v != null && when (op) {
                        "eq" -> v == bound; "ne" -> v != bound
                        "ge" -> !v.isBefore(bound); "gt" -> v.isAfter(bound)
                        "le" -> !v.isAfter(bound); "lt" -> v.isBefore(bound)
                        else -> throw StoreException(400, mapOf("title" to "unknown operator $op"))
                    }
                }
            }
            // Text compares without case, so the enum name BUSINESS matches the trip type Business.
            return when (op) {
                "eq" -> { trip -> field(trip, f).equals(value, true) }
                "ne" -> { trip -> !field(trip, f).equals(value, true) }
                else -> throw StoreException(400, mapOf("title" to "operator $op needs a date field"))
            }
        }
    }
}
