/*
 * Models string keys as a closed tree of sealed classes whose leaves are singleton objects, so a
 * when over any level can be exhaustive without an else. Adding a leaf forces every exhaustive
 * when over its parents to handle it.
 */
package com.ixtatia.ris.driverlog.android.entities.assets

sealed class StringResource {
    sealed class Plain : StringResource() {

        sealed class NotificationChannel : Plain() {
            object TripAutoCategorization : NotificationChannel()
            object NewTodoTrip : NotificationChannel()
            object ExportReminder : NotificationChannel()
            object ExportDownload : NotificationChannel()
            object IncompleteTrip : NotificationChannel()
        }

        sealed class ArchiveDetails : Plain() {
            /**
             * A when on SaveButtonText is exhaustive with just the Edit and Merge branches.
             */
            sealed class SaveButtonText : ArchiveDetails() {
                object Edit : SaveButtonText()
                object Merge : SaveButtonText()
            }

            sealed class StartAddress : ArchiveDetails() {
                object Optional : StartAddress()
                object Mandatory : StartAddress()
            }

            sealed class EndAddress : ArchiveDetails() {
                object Optional : EndAddress()
                object Mandatory : EndAddress()
            }
        }
    }
}
