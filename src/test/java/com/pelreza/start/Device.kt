package com.pelreza.start

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ixlevan.encap.android.client.internal.DevicePrompt
import com.pelreza.notifications.MessagingService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowView
import java.time.Duration
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's part of the start (README, "Start"): plays the Android launcher and the device for a user under
 * Robolectric. It launches the app from its launcher intent, starts each activity the app asks for, and reads the
 * user's actions from standard input, one a line: `tap <text or id>` (`tap <text> [n]`: the n-th so named),
 * `type <text>`, `enter` (the keyboard's action key), `back`, `swipe down|up`, `wait <text>`, `quit`, what the device or
 * the system does: `pick`, `open`, `prompt`, `scan`,
 * `push`, and the other side: `web`, `call`; what follows ` #` on a line is a comment. After each it runs the app's
 * pending work and draws the screen until it is still, then prints the screen's visible texts and the notifications
 * posted since, and writes a PNG of it (with the dialogs and sheets above it). A tap takes the named view or its
 * nearest clickable parent, or, where a clickable view inside it covers its middle, that cover, as a finger there
 * would. No app logic lives here. Not a test of the suite: `Start.main` runs it.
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
        // A phone with a fingerprint enrolled.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The messaging system hands the app its token, as on a phone the app first runs on.
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "push-token-1"))
        start()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.substringBefore(" #")?.trim() ?: break
            if (line.isEmpty()) continue
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            when (verb) {
                "quit" -> break
                "tap" -> Regex("(.+) \\[(\\d+)]").matchEntire(arg).let { m -> // `<text> [n]`: the n-th so named
                    if (!(if (m == null) tap(arg) else tap(m.groupValues[1], m.groupValues[2].toInt() - 1))) println("! nothing to tap: $arg")
                }
                "type" -> if (!type(arg)) println("! no field to type into")
                "enter" -> if (!enter()) println("! no field focused")
                "back" -> back()
                "swipe" -> if (arg == "down" || arg == "up") swipe(arg == "down") else println("! swipe down|up")
                "wait" -> if (!waitFor(arg)) println("! not shown: $arg")
                "pick" -> if (!File(arg).let { pick(it.name, it.readBytes()) }) println("! no file picker open")
                "open" -> open(if ("://" in arg) Uri.parse(arg) else File(arg).let { Downloads.add(it.name, it.readBytes()) })
                "prompt" -> if (!answerPrompt(arg)) println("! no biometric prompt")
                "scan" -> if (!scan(arg)) println("! no QR code shown")
                "push" -> push(arg)
                "web" -> web(arg)
                "call" -> runCatching { call(arg) }.onFailure { println("! call failed: " + (it.cause ?: it)) }
                else -> println("! actions: tap <text or id> [n], type <text>, enter, back, swipe down|up, wait <text>, pick <file>, open <file or link>, " +
                    "prompt succeed|fail|lockout|cancel, scan [personal code], push key=value ..., web <query>, call <who> <what> [args], quit")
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
        if (root.visibility != View.VISIBLE || root.alpha == 0f) emptyList()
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

    /** Taps the view or node named [what] (its text, id or role), the [nth] of those so named (from 0). */
    internal fun tap(what: String, nth: Int = 0): Boolean {
        settle()
        val all = windows().reversed().flatMap { views(it) }
        val id = app.resources.getIdentifier(what, "id", app.packageName)
        val view = all.filter { id != 0 && it.id == id }.getOrNull(nth)
            ?: all.filterIsInstance<TextView>().filter { it.text.toString() == what }.getOrNull(nth)
            ?: all.filter { ((it as? TextInputLayout)?.hint ?: (it as? EditText)?.hint)?.toString() == what }.getOrNull(nth)
        if (view != null) {
            // A finger on a field (or its input layout) focuses it.
            ((view as? TextInputLayout)?.editText ?: view as? EditText)?.let { if (touch(it)) return true }
            var v: View? = view
            while (v != null && !v.isClickable && v.parent !is android.widget.AdapterView<*>) v = v.parent as? View
            // A clickable view inside it that covers its middle (a row's clickable cover) takes a finger's touch there.
            reached(view)?.let { (r, at) ->
                if (r != null && r !== v && generateSequence(r.parent as? View) { it.parent as? View }.any { it === view } && touch(view.rootView, at.x, at.y)) return true
            }
            // A row with its own click listener takes the tap itself, as on a device.
            val list = if (v?.hasOnClickListeners() == true) null else v?.parent as? android.widget.AdapterView<*>
            if (list != null) list.performItemClick(v, list.getPositionForView(v), list.getItemIdAtPosition(list.getPositionForView(v)))
            else (v ?: view).performClick()
            return true
        }
        val node = composeNodes().filter { nodeText(it) == what || it.config.getOrNull(SemanticsProperties.TestTag) == what ||
            it.config.getOrNull(SemanticsProperties.Role)?.toString() == what }.getOrNull(nth)
            ?: return false
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        return true
    }

    /** What a finger at the middle of what is seen of [view] reaches, and that point; null where none of it is seen. */
    private fun reached(view: View): Pair<View?, android.graphics.PointF>? {
        val seen = android.graphics.Rect()
        if (!view.getGlobalVisibleRect(seen)) return null
        return reach(view.rootView, seen.exactCenterX(), seen.exactCenterY()) to android.graphics.PointF(seen.exactCenterX(), seen.exactCenterY())
    }

    /** A finger down and up at the middle of what is seen of [view], on the screen as drawn; false where none is seen or none takes it. */
    internal fun touch(view: View): Boolean {
        drawFrames()
        val at = reached(view)?.second ?: return false
        return touch(view.rootView, at.x, at.y)
    }

    /** The topmost view at ([x], [y]) of [v] that takes touches, as the hierarchy hands a finger's touch down. */
    private fun reach(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE || x < 0 || y < 0 || x >= v.width || y >= v.height) return null
        val g = v as? ViewGroup
        val child = g?.let { (it.childCount - 1 downTo 0).map(it::getChildAt).sortedByDescending { c -> c.z } }
            ?.firstNotNullOfOrNull { c -> reach(c, x + g.scrollX - c.left - c.translationX, y + g.scrollY - c.top - c.translationY) }
        return child ?: v.takeIf { it.isClickable || it.isLongClickable }
    }

    internal fun touch(window: View, x: Float, y: Float): Boolean {
        val down = SystemClock.uptimeMillis()
        return listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map { action ->
            // The finger rests a moment: what the press started (a gesture's coroutine) runs before it lifts.
            if (action == MotionEvent.ACTION_UP) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).let { e -> window.dispatchTouchEvent(e).also { e.recycle() } }
        }.first()
    }

    /** The back key goes down and up to the window on top (a dialog or sheet, else the activity's), as the system delivers it. */
    internal fun back() {
        settle()
        windows().lastOrNull()?.let { w -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { w.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        settle()
    }

    /**
     * A finger on the screen's list (the biggest one seen in the top window, else the window's middle) moves a third
     * of the screen [down] (pulls the list to refresh) or up (scrolls it), a frame a move.
     */
    internal fun swipe(down: Boolean) {
        drawFrames()
        val window = windows().last()
        val list = views(window).filter { it is RecyclerView || it is AbsListView || it is ScrollView || it is NestedScrollView }
            .mapNotNull { v -> android.graphics.Rect().takeIf { v.getGlobalVisibleRect(it) } }.maxByOrNull { it.width() * it.height() }
            ?: android.graphics.Rect(0, 0, window.width, window.height)
        val by = window.height / 3f * (if (down) 1 else -1)
        val start = SystemClock.uptimeMillis()
        // Its views' animations run as the screen is drawn and tell their view as they end, as on a device: the
        // refresh spinner, settled, starts the refresh.
        ShadowView.setUseRealViewAnimations(true)
        (0..11).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = list.exactCenterY() + by * i.coerceAtMost(10) / 10
            MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, list.exactCenterX(), y, 0).let { window.dispatchTouchEvent(it); it.recycle() }
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        }
        drawFrames()
        ShadowView.setUseRealViewAnimations(false)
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

    /** The keyboard's action key (search, done ...) in the focused field, as the keyboard sends it. */
    internal fun enter(): Boolean {
        settle()
        val field = windows().reversed().flatMap { views(it) }.filterIsInstance<EditText>().firstOrNull { it.hasFocus() } ?: return false
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
        return true
    }

    // ---- what the device or the system does (README, "Start") ----

    /** The system's file picker, which the app opened, hands back the file [name] from Downloads; false when none is open. */
    internal fun pick(name: String, bytes: ByteArray): Boolean {
        settle()
        val request = unanswered.lastOrNull { it.action == Intent.ACTION_OPEN_DOCUMENT || it.action == Intent.ACTION_GET_CONTENT } ?: return false
        unanswered.remove(request)
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, Intent().setData(Downloads.add(name, bytes)))
        return true
    }

    /** Another app opens [uri] (a shared file, or a link such as the e-mail's): the system starts the activity the manifest declares for it. */
    internal fun open(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, if (uri.scheme == "content") app.contentResolver.getType(uri) else null)
        if (top() == null) start(intent) else launch(intent)
    }

    /** The system's biometric prompt, once the app shows it; with [integrity] Play Integrity answers the app first, as a phone's service does. */
    internal fun prompt(integrity: Boolean = false): DevicePrompt? {
        repeat(100) {
            settle()
            if (integrity) StandardIntegrityManager.pending()?.grant()
            DevicePrompt.current()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun answerPrompt(answer: String): Boolean {
        val prompt = prompt(true) ?: return false
        when (answer) {
            "succeed" -> prompt.succeed()
            "fail" -> prompt.fail()
            "lockout" -> prompt.lockout()
            else -> prompt.pressNegativeButton()
        }
        return true
    }

    /** Reads the QR code on the screen, as a phone's camera would: the top window's pixels, decoded. */
    internal fun scanQrCode(): String? {
        repeat(100) {
            settle()
            val root = windows().last()
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
                runCatching { return QRCodeReader().decode(image).text }
            }
            Thread.sleep(100)
        }
        return null
    }

    /** The person's Smart-ID app scans the code on the screen and confirms there, as the person with [code] (or its own). */
    internal fun scan(code: String): Boolean {
        val link = scanQrCode() ?: return false
        println("  scanned: $link")
        URL(link + if (code.isEmpty()) "" else "&code=$code").readText()
        return true
    }

    /** The system hands the app's messaging service [intent]: a push, or a new token. */
    internal fun deliver(intent: Intent) {
        Robolectric.buildService(MessagingService::class.java, intent).create().startCommand(0, 1)
        settle()
    }

    /** The notification posted last, tapped: the system starts its intent (and the app, when it isn't running). */
    internal fun tapNotification(): Notification? {
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull() ?: return null
        val intent = shadowOf(notification.contentIntent).savedIntent
        if (top() == null) start(intent) else launch(intent)
        settle()
        return notification
    }

    /** A push with [data] (`key=value ...`) comes, the system shows its notification and the user taps it. */
    internal fun push(data: String) {
        deliver(Intent().apply {
            data.split(Regex(" (?=[^ =]+=)")).filter { '=' in it }.forEach { putExtra(it.substringBefore('='), it.substringAfter('=')) }
        })
        tapNotification() ?: println("! no notification shown")
    }

    private val notified = HashSet<Notification>()

    internal fun show() {
        settle()
        drawFrames()
        val activity = top()
        println("== " + (activity?.javaClass?.simpleName ?: "(no screen)"))
        // The notifications posted since the last action, as the status bar shows them.
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notified.add(it) }
            .forEach { println("  notification: " + it.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + it.extras.getCharSequence(Notification.EXTRA_TEXT)) }
        texts().forEach { println("  " + it.replace('\n', ' ')) }
        val root = activity?.window?.decorView ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The dialogs and sheets above the screen are drawn over it, where their gravity puts them, the screen dimmed
        // behind those that ask it, as the window manager lays them out.
        windows().filter { it.width > 0 && it.height > 0 }.forEach { w ->
            val lp = w.layoutParams as WindowManager.LayoutParams
            if (lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(lp.dimAmount, 0f, 0f, 0f))
            val at = android.graphics.Rect()
            Gravity.apply(lp.gravity, w.width, w.height, android.graphics.Rect(0, 0, root.width, root.height), lp.x, lp.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        val dir = File(System.getProperty("start.screens", "target/screens")).apply { mkdirs() }
        val file = File(dir, "screen-%03d.png".format(shot++))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [picture: $file]")
    }
}

// The web page in the app's web view (`web <query>`) and the other side of the stand-ins (`call <who> <what> [args]`).

/**
 * `web <query>`: the person acts on the page the app's web view shows. A query with `=` (or none) is the page's form
 * as it sends it (`code=39001010000`, `error=canceled`; none: confirm), see [confirmInWebView]; any other text is the
 * message a button of the page posts to the app (the settings page's `Pelreza/addBiometricDevice`), see [post].
 */
internal fun Device.web(query: String) = if (query.isEmpty() || '=' in query) confirmInWebView(query) else post(query)

/** The page in the web view (the settings page) posts [message] to the app, as its buttons do. */
internal fun Device.post(message: String) {
    val listener = shadowOf(webView()).getJavascriptInterface("PelrezaListener")
    listener.javaClass.getMethod("postMessage", String::class.java).invoke(listener, message)
    settle()
}

internal fun Device.webView(): WebView {
    repeat(100) {
        settle()
        val web = windows().reversed().flatMap { views(it) }.filterIsInstance<WebView>()
            .firstOrNull { shadowOf(it).lastLoadedUrl != null }
        if (web != null) return web
        Thread.sleep(100)
    }
    error("no web page shown: " + texts())
}

/**
 * Plays the page the app's web view shows: the person acts there (the query added to its address; the page is asked with
 * the headers the app loaded it with), and each address the service then sends the browser on is offered to the app's
 * WebViewClient, as a WebView does.
 */
internal fun Device.confirmInWebView(query: String) {
    val web = webView()
    var url = shadowOf(web).lastLoadedUrl
    if (query.isNotEmpty()) url += (if ('?' in url) "&" else "?") + query
    repeat(5) {
        val next = visit(url, shadowOf(web).lastAdditionalHttpHeaders ?: emptyMap()) ?: return
        if (offer(web, next)) return
        url = next
    }
}

/** Opens the address as a browser does, and gives where it is sent on, if anywhere. */
internal fun visit(url: String, headers: Map<String, String>): String? {
    val c = URL(url).openConnection() as HttpURLConnection
    c.instanceFollowRedirects = false
    headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
    val next = c.getHeaderField("Location")
    c.disconnect()
    return next
}

/** Offers the address the browser is sent on to the app's WebViewClient; true when the app took it. */
internal fun Device.offer(web: WebView, next: String): Boolean {
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(next)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
    settle()
    return handled
}

/**
 * `call <who> <what> [args]`: the other side of the stand-ins that [Start] runs. `backend` and `beacon` are the
 * stand-ins themselves, `user <email>` another user of the backend ([Sender]); <what> is a public method of it
 * (a dotted path reaches a property's, as `chat.agentSays`), called with the words after it, the last argument
 * taking the rest of the line. `@kind` stands for the newest of the stand-in's objects of that kind (`@agent`,
 * `@chat`, `@conversation`, `@invite`, `@beacon`; waited for): the object itself, or its id (token) where text is asked. List
 * arguments (a reply's files) stay empty. The call comes a moment later, after the app's pending work. What the call
 * gives back is printed after `=`. `<field>=<text>` in place of <what> sets the stand-in's public field of text
 * (`call backend latestAppVersion=9.9.9`).
 */
internal fun Device.call(line: String) {
    val words = line.split(' ', limit = 3)
    val backend = System.getProperties()["start.backend"]!!
    val user = words[0] == "user"
    val root = if (user) backend else System.getProperties()["start.${words[0]}"] ?: return println("! call backend, beacon or user")
    val target = if (user) Sender(property(backend, "baseUrl") as String, { callMethod(backend, "oneTimeCode", it) as String },
        (backend.javaClass.getField("accounts").get(backend) as Map<*, *>).size, words[1]) else root
    val rest = if (user) words.getOrElse(2) { "" }.split(' ', limit = 2) else words.drop(1)
    val (name, value) = rest.getOrElse(0) { "" }.split('=', limit = 2).let { it[0] to it.getOrNull(1) }
    val path = name.split('.')
    val owner = path.dropLast(1).fold(target) { o, p -> property(o, p)!! }
    // `<field>=<text>`: the stand-in's public field is set so.
    if (value != null) return owner.javaClass.getField(path.last()).set(owner, value)
    val method = owner.javaClass.methods.firstOrNull { it.name == path.last() && !it.isSynthetic }
        ?: return println("! ${owner.javaClass.simpleName} has no ${path.last()}")
    val given = method.parameterTypes.filter { !List::class.java.isAssignableFrom(it) }
    val args = rest.getOrElse(1) { "" }.split(' ', limit = given.size.coerceAtLeast(1)).filter { it.isNotEmpty() }.iterator()
    val values = method.parameterTypes.map { type ->
        if (List::class.java.isAssignableFrom(type)) return@map emptyList<Any>()
        val word = args.next()
        // The app's request that makes it may still be on its way: it is waited for a while.
        val newest = if (!word.startsWith("@")) null else (1..100).firstNotNullOfOrNull {
            objects(root).lastOrNull { it.javaClass.simpleName.equals(word.drop(1), true) } ?: null.also { settle(); Thread.sleep(100) }
        }
        when {
            type == String::class.java -> if (newest != null) property(newest, "id") ?: property(newest, "token") else word
            type == Int::class.javaPrimitiveType -> word.toInt()
            type == Boolean::class.javaPrimitiveType -> word.toBoolean()
            else -> newest ?: objects(root).lastOrNull { type.isInstance(it) }
        }
    }
    // The other side acts a moment later, as a person does: what the app has in hand (a channel it subscribes to) runs first.
    repeat(30) { settle(); Thread.sleep(100) }
    val result = method.invoke(owner, *values.toTypedArray())
    if (result != null && result != Unit) println("= $result")
    settle()
}

/** A property (getter or public field) of [o], or null. */
private fun property(o: Any, name: String): Any? {
    o.javaClass.methods.firstOrNull { it.parameterCount == 0 && (it.name == name || it.name == "get" + name.replaceFirstChar { c -> c.uppercase() }) }
        ?.let { return it.invoke(o) }
    return runCatching { o.javaClass.getField(name).get(o) }.getOrNull()
}

private fun callMethod(o: Any, name: String, vararg args: String): Any? =
    o.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(o, *args)

/** The stand-in's own objects, as its collections and properties hold them, the newest of a kind last. */
private fun objects(root: Any): List<Any> {
    val seen = LinkedHashSet<Any>()
    val pack = root.javaClass.packageName
    fun walk(o: Any?) {
        when {
            o is Map<*, *> -> synchronized(root) { o.values.toList() }.forEach(::walk)
            o is Collection<*> -> synchronized(root) { o.toList() }.forEach(::walk)
            o == null || o.javaClass.packageName != pack || !seen.add(o) -> return
            else -> {
                o.javaClass.methods.filter { it.parameterCount == 0 && it.name.startsWith("get") && it.declaringClass != Any::class.java }
                    .forEach { m -> runCatching { m.invoke(o) }.getOrNull()?.let(::walk) }
                o.javaClass.fields.forEach { f -> walk(f.get(o)) }
            }
        }
    }
    walk(root)
    return seen.toList()
}
