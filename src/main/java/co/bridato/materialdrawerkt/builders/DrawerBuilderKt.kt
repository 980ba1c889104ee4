package co.bridato.materialdrawerkt.builders

import android.app.Activity
import com.mikepenz.materialdrawer.Drawer

fun Activity.drawer(
        setup: DrawerBuilderKt.() -> Unit
): Drawer {
    val builder = DrawerBuilderKt(this)
    // setup runs on the builder before build(), so everything it configures ends up in the
    // returned Drawer.
    builder.setup()
    return builder.build()
}
