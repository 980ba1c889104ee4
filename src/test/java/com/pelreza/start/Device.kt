package com.pelreza.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part of the start (README, "Start"): plays the Android launcher and the device for a user under
 * Robolectric. It launches the app from its launcher intent, starts each activity the app asks for, and reads the
 * user's actions from standard input, one a line: `tap <text or id>`, `type <text>`, `back`, `wait <text>`, `quit`.
 * After each it runs the app's pending work and draws the screen until it is still, then prints the screen's visible
 * texts and writes a PNG of it. A tap is a finger's touch at the middle of the named view. No app logic lives here.
 * Not a test of the suite: `Start.main` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Device {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private var shot = 0
    private val callers = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()
    /** Intents that no activity here answers (the system's pickers): a test answers one with `shadowOf(top()).receiveResult`. */
    internal val unanswered = ArrayList<Intent>()

    @Test
    fun play() {
        start()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (verb) {
                "quit" -> break
                "tap" -> if (!tap(arg)) println("! nothing to tap: $arg")
                "type" -> if (!type(arg)) println("! no field to type into")
                "back" -> (top() as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top()?.onBackPressed()
                "wait" -> if (!waitFor(arg)) println("! not shown: $arg")
                else -> println("! actions: tap <text or id>, type <text>, back, wait <text>, quit")
            }
            show()
        }
    }

    /** Taps the app's launcher icon (or the system starts the app for [intent], e.g. a tapped notification's). Frames
     *  wait for the clock, as on a device: a screen that keeps cancelling its draws (the splash) can't spin. */
    internal fun start(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!) {
        ShadowChoreographer.setPaused(true)
        // The system creates the manifest's content providers as the app starts (the help-desk SDK sets itself up so).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        launch(intent)
    }

    internal fun top(): Activity? = stack.lastOrNull()?.get()

    internal fun launch(intent: Intent, caller: ActivityController<out Activity>? = null) {
        val component = intent.component ?: intent.resolveActivity(app.packageManager) ?: run { unanswered.add(intent); return }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.pause()?.stop()
        val request = Intent(intent)
        stack.add(Robolectric.buildActivity(type, intent.setComponent(component)).setup())
        if (caller != null) callers[stack.last()] = caller to request
    }

    /** Runs the app's pending work, starts what it started and closes what it finished. */
    internal fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawFrames()
            // The started intents are one list on the host: the top activity, which is the one that runs, takes them.
            val started = stack.reversed().mapNotNull { c -> shadowOf(c.get()).nextStartedActivity?.let { it to c } } +
                listOfNotNull(shadowOf(app).nextStartedActivity?.let { it to null })
            started.forEach { (intent, caller) -> launch(intent, caller) }
            val finished = stack.filter { it.get().isFinishing }
            finished.forEach { c ->
                // An activity started for a result hands it back to its caller, as the system does.
                callers.remove(c)?.let { (caller, request) ->
                    val shadow = shadowOf(caller.get())
                    runCatching { shadow.receiveResult(request, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) }
                        // One started through an IntentSender (a PendingIntent) is answered by its request code.
                        .onFailure { shadow.lastIntentSenderRequest?.let { r -> shadow.callOnActivityResult(r.requestCode, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) } }
                }
                c.pause().stop().destroy()
            }
            stack.removeAll(finished)
            if (finished.isNotEmpty()) stack.lastOrNull()?.restart()?.resume()
            if (started.isEmpty() && finished.isEmpty()) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                drawFrames()
                return
            }
        }
    }

    private val frame by lazy { app.resources.displayMetrics.let { Canvas(Bitmap.createBitmap(it.widthPixels, it.heightPixels, Bitmap.Config.ARGB_8888)) } }

    /**
     * Lays the screen out and draws it frame by frame until it is still (for at most a second of the clock), as the
     * display does: a side menu slides, and a scroller moves, only while it is drawn, and an animation ends.
     */
    internal fun drawFrames() {
        val scheduled = Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }
        val drawingTime = attachInfo.type.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        repeat(60) {
            windows().filter { it.width > 0 && it.height > 0 }.forEach { w ->
                // The frame's time, which the display sets as it draws: an animation (a screen sliding in) goes by it.
                attachInfo.get(w)?.let { drawingTime.setLong(it, SystemClock.uptimeMillis()) }
                w.draw(frame)
            }
            if (scheduled.get(Choreographer.getInstance()) != true) return
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        }
    }

    internal fun waitFor(text: String): Boolean {
        repeat(100) {
            settle()
            if (texts().any { it.contains(text) }) return true
            Thread.sleep(100)
        }
        return false
    }

    /** Waits until the top activity is the one of that simple class name. */
    internal fun waitForActivity(name: String): Boolean {
        repeat(100) {
            settle()
            if (top()?.javaClass?.simpleName == name) return true
            Thread.sleep(100)
        }
        return false
    }

    private fun views(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The windows on screen, the top one last: the activity's, and the dialogs and sheets above it. */
    internal fun windows(): List<View> {
        @Suppress("UNCHECKED_CAST")
        val all = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        val activityWindow = top()?.window?.decorView
        return all.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
            .dropWhile { activityWindow != null && it !== activityWindow }
    }

    private fun composeNodes(): List<SemanticsNode> = windows().reversed().flatMap { views(it) }
        .filterIsInstance<RootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun nodeText(n: SemanticsNode): String = listOfNotNull(
        n.config.getOrNull(SemanticsProperties.EditableText)?.text,
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    ).joinToString(" ")

    internal fun texts(): List<String> {
        return windows().flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() } +
            composeNodes().map { nodeText(it) }.filter { it.isNotBlank() }
    }

    internal fun tap(what: String): Boolean {
        settle()
        val all = windows().reversed().flatMap { views(it) }
        val id = app.resources.getIdentifier(what, "id", app.packageName)
        val view = all.firstOrNull { id != 0 && it.id == id }
            ?: all.filterIsInstance<TextView>().firstOrNull { it.text.toString() == what }
        if (view != null) {
            if (touch(view)) return true
            // Not on screen (below a list's fold): the user scrolls to it, which the host spares; it takes the tap.
            var v: View? = view
            while (v != null && !v.isClickable && v.parent !is android.widget.AdapterView<*>) v = v.parent as? View
            // A row with its own click listener takes the tap itself, as on a device.
            val list = if (v?.hasOnClickListeners() == true) null else v?.parent as? android.widget.AdapterView<*>
            if (list != null) list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)))
            else (v ?: view).performClick()
            return true
        }
        val node = composeNodes().firstOrNull { nodeText(it) == what || it.config.getOrNull(SemanticsProperties.TestTag) == what ||
            it.config.getOrNull(SemanticsProperties.Role)?.toString() == what }
            ?: return false
        val window = windows().reversed().first { w -> views(w).filterIsInstance<RootForTest>().any { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).any { it.id == node.id } } }
        val bounds = node.boundsInWindow
        if (!bounds.isEmpty && touch(window, bounds.center.x, bounds.center.y)) return true
        // Scrolled out of sight, or no touch takes it: the node's click, as the user would reach it.
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /**
     * A finger down and up at the middle of what is seen of [view]: the topmost view there that takes touches gets
     * them. False where none is seen or none takes them.
     */
    internal fun touch(view: View): Boolean {
        val seen = android.graphics.Rect()
        return view.getGlobalVisibleRect(seen) && touch(view.rootView, seen.exactCenterX(), seen.exactCenterY())
    }

    private fun touch(window: View, x: Float, y: Float): Boolean {
        val down = SystemClock.uptimeMillis()
        return listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map { action ->
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).let { e -> window.dispatchTouchEvent(e).also { e.recycle() } }
        }.first()
    }

    internal fun type(text: String): Boolean {
        settle()
        val fields = windows().reversed().flatMap { views(it) }.filterIsInstance<EditText>()
        // A focused Compose field takes the text before a view field that has no focus.
        val focused = composeNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.Focused) == true }
        if (focused != null && fields.none { it.hasFocus() }) return focused.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) ?: false
        val field = fields.firstOrNull { it.hasFocus() } ?: fields.firstOrNull { it.text.isEmpty() } ?: fields.firstOrNull()
        if (field != null) {
            field.requestFocus()
            field.setText(text)
            return true
        }
        val node = composeNodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .let { ns -> ns.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: ns.firstOrNull() }
            ?: return false
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        return true
    }

    internal fun show() {
        settle()
        val activity = top()
        println("== " + (activity?.javaClass?.simpleName ?: "(no screen)"))
        texts().forEach { println("  " + it.replace('\n', ' ')) }
        val root = activity?.window?.decorView ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("start.screens", "target/screens")).apply { mkdirs() }
        val file = File(dir, "screen-%03d.png".format(shot++))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [picture: $file]")
    }
}
