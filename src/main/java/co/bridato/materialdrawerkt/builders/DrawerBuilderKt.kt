package co.bridato.materialdrawerkt.builders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.mikepenz.materialdrawer.Drawer
import com.mikepenz.materialdrawer.DrawerBuilder

fun Activity.drawer(
        setup: DrawerBuilderKt.() -> Unit
): Drawer {
    val builder = DrawerBuilderKt(this)
    // setup runs on the builder before build(), so everything it configures ends up in the
    // returned Drawer.
    builder.setup()
    return builder.build()
}

/**
 * Kotlin-style setup of materialdrawer's DrawerBuilder: each property hands its value to the
 * builder, and the onX blocks are gathered into one drawer listener.
 */
class DrawerBuilderKt(activity: Activity) {

    val builder = DrawerBuilder(activity)

    private var onOpened: (View) -> Unit = {}
    private var onClosed: (View) -> Unit = {}
    private var onSlide: (View, Float) -> Unit = { _, _ -> }

    var headerView: View? = null
        set(value) {
            field = value
            value?.let { builder.withHeader(it) }
        }

    var headerDivider: Boolean = true
        set(value) {
            field = value
            builder.withHeaderDivider(value)
        }

    var footerDivider: Boolean = true
        set(value) {
            field = value
            builder.withFooterDivider(value)
        }

    var stickyFooter: ViewGroup? = null
        set(value) {
            field = value
            value?.let { builder.withStickyFooter(it) }
        }

    var stickyFooterDivider: Boolean = false
        set(value) {
            field = value
            builder.withStickyFooterDivider(value)
        }

    var stickyFooterShadow: Boolean = true
        set(value) {
            field = value
            builder.withStickyFooterShadow(value)
        }

    var sliderBackgroundColorRes: Int = 0
        set(value) {
            field = value
            builder.withSliderBackgroundColorRes(value)
        }

    fun onOpened(handler: (View) -> Unit) {
        onOpened = handler
    }

    fun onClosed(handler: (View) -> Unit) {
        onClosed = handler
    }

    fun onSlide(handler: (View, Float) -> Unit) {
        onSlide = handler
    }

    fun build(): Drawer {
        builder.withOnDrawerListener(object : Drawer.OnDrawerListener {
            override fun onDrawerOpened(drawerView: View) = onOpened(drawerView)
            override fun onDrawerClosed(drawerView: View) = onClosed(drawerView)
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = onSlide(drawerView, slideOffset)
        })
        return builder.build()
    }
}
