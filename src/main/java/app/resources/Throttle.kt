/*
 * Runs the function at most once per interval and drops calls in between.
 */
package app.resources

internal class Throttle(private val intervalMillis: Long = 1000) {

    private var lastRunTime: Long = 0

    fun runThrottled(function: () -> Unit) {
        val currentTime = System.currentTimeMillis()

        // The interval check is strictly greater, so with 1000 a call exactly 1000 ms later is
        // dropped.
        if (lastRunTime == 0L || currentTime - lastRunTime > intervalMillis) {
            lastRunTime = currentTime

            function()
        }
    }
}
