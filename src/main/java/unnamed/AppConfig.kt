package unnamed

object AppConfig {

    /**
     * The calendar permission's request code, and the setting that keeps whether it was granted.
     */
    object CalendarPermission {
        /**
         * Must differ from the app's other permission request codes so the result can be matched.
         */
        @JvmStatic
        fun calendarRequestCode() = 10086

        @JvmStatic
        fun calendarPermissionKey() = "KEY_CALENDAR_PERMISSION"
    }
}
