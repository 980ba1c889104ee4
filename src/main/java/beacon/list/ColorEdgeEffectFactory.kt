/*
 * Supplies the RecyclerView's overscroll effects so that only the bottom edge shows a glow, tinted
 * with the injected edgeEffectColor; the top, left and right edges get an effect that paints
 * nothing.
 */
package beacon.list

import android.content.Context
import android.graphics.Canvas
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import app.resources.BeaconColors

internal class ColorEdgeEffectFactory(
    private val colors: BeaconColors,
) : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
        if (direction == DIRECTION_BOTTOM) {
            EdgeEffect(view.context).apply {
                color = colors.edgeEffectColor
            }
        } else {
            // Just get around adding overscroll for top and left/right
            TransparentEdgeEffect(view.context)
        }

    class TransparentEdgeEffect(context: Context) : EdgeEffect(context) {
        /**
         * Returning false asks for no further frame, so this effect never paints anything.
         */
        override fun draw(canvas: Canvas?): Boolean {
            return false
        }

        override fun getColor(): Int {
            return 0
        }
    }
}
