/*
 * Stand-in for the logbook backend (not available): the export files (CSV, and PDF written with
 * Apache PDFBox) of `trip/export`.
 */
package logbookserver

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import java.io.ByteArrayOutputStream

object ExportFiles {

    private val COLUMNS = listOf("tripId", "start", "end", "type", "startAddress", "endAddress", "distanceKm",
        "startMileage", "endMileage", "purpose", "contact", "driver", "licensePlate", "vin", "comment")

    private fun row(trip: Trip): List<String> = listOf(
        trip.tripId.toString(), trip.startDateTimeUtc.orEmpty(), trip.endDateTimeUtc.orEmpty(), trip.tripType.orEmpty(),
        trip.startAddress.orEmpty(), trip.endAddress.orEmpty(), trip.distanceTravelled?.toString().orEmpty(),
        trip.startMileage?.toString().orEmpty(), trip.endMileage?.toString().orEmpty(), trip.purpose.orEmpty(),
        trip.contact.orEmpty(), trip.altDriverName.orEmpty(), trip.licensePlate.orEmpty(), trip.vin.orEmpty(),
        trip.comment.orEmpty()
    )

    fun csv(trips: List<Trip>): ByteArray {
        fun cell(v: String) = if (v.any { it == ';' || it == '"' || it == '\n' }) "\"" + v.replace("\"", "\"\"") + "\"" else v
        val text = (listOf(COLUMNS) + trips.map(::row)).joinToString("\r\n") { r -> r.joinToString(";") { cell(it) } }
        return (text + "\r\n").toByteArray(Charsets.UTF_8)
    }

    fun pdf(trips: List<Trip>, from: String?, to: String?): ByteArray {
        val lines = mutableListOf("Driver's log ${from.orEmpty()} - ${to.orEmpty()}", "${trips.size} trips", "")
        trips.forEach { t ->
            lines += "#${t.tripId}  ${t.startDateTimeUtc.orEmpty()} - ${t.endDateTimeUtc.orEmpty()}  ${t.tripType ?: "uncategorised"}  ${t.distanceTravelled ?: 0.0} km"
            lines += "    ${t.startAddress.orEmpty()} -> ${t.endAddress.orEmpty()}  ${t.purpose.orEmpty()} ${t.contact.orEmpty()}"
        }
        PDDocument().use { document ->
            // 14 pt per line; a page takes what fits between the margins.
            lines.chunked(50).forEach { pageLines ->
                val page = PDPage(PDRectangle.A4)
                document.addPage(page)
                PDPageContentStream(document, page).use { stream ->
                    stream.beginText()
                    stream.setFont(PDType1Font.HELVETICA, 9f)
                    stream.setLeading(14f)
                    stream.newLineAtOffset(40f, page.mediaBox.height - 50f)
                    pageLines.forEach { line ->
                        // The standard font encodes WinAnsi only; other characters become '?'.
                        stream.showText(line.map { if (it.code in 32..255) it else '?' }.joinToString(""))
                        stream.newLine()
                    }
                    stream.endText()
                }
            }
            return ByteArrayOutputStream().also { document.save(it) }.toByteArray()
        }
    }
}
