/*
 * Bottom navigation bar for multi-step screens, with a left button, a right button that can give
 * way to a progress spinner, and a row of page dots. Callers set it up in one call to
 * setNavigationProperties, which sets the right button, then the left button, then rebuilds the
 * dots. Each button's label comes from its enum type and its icon from a ButtonBackgroundType.
 * NONE hides a button but keeps its space. The child views are looked up once after inflation and
 * reused by every setter.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.LinearLayoutCompat
import com.pelreza.R
import com.pelreza.utils.fromDpToPx
import com.google.android.material.button.MaterialButton
import kotlin.math.min

class PelrezaNavigationView(context: Context, attributes: AttributeSet) :
        FrameLayout(context, attributes) {

    init {
        inflate(context, R.layout.layout_registration_navigation, this)
    }

    private lateinit var viewButtonLeft: MaterialButton
    private lateinit var viewButtonRight: MaterialButton
    private lateinit var viewContainerRight: ViewGroup
    private lateinit var viewProgressRight: ProgressBar
    private lateinit var viewContainerDots: LinearLayoutCompat

    /**
     * Every value except NONE picks the right button's label in setRightButton; NONE hides the
     * button.
     */
    enum class RightType {

        NONE,
        
        NEXT,
        
        CREATE,
        
        CONTINUE,
        
        SHARE,
        
        ACCEPT,
        
        RESEND,
        
        EDIT_EMAIL
    }

    /**
     * Every value except NONE picks the left button's label in setLeftButton; NONE hides the
     * button.
     */
    enum class LeftType {

        NONE,
        
        SKIP,
        
        CANCEL,
        
        RESEND,
        
        BACK,
        
        DECLINE,

        EDIT_EMAIL
    }

    sealed class Configuration

    enum class ButtonBackgroundType {

        SIMPLE,

        ACCENT
    }

    /**
     * Runs after the inflating init block above, because init blocks run in the order written, so
     * these IDs resolve inside the inflated layout.
     */
    init {
        viewButtonLeft = findViewById(R.id.sign_up_navigation_button_left)
        viewButtonRight = findViewById(R.id.sign_up_navigation_button_right)
        viewContainerRight = findViewById(R.id.sign_up_navigation_container_right)
        viewProgressRight = findViewById(R.id.sign_up_navigation_progress_right)
        viewContainerDots = findViewById(R.id.navigation_dots_holder)
    }

    fun showSeparator() {
        findViewById<View>(R.id.navigation_separator_view).visibility = View.VISIBLE

    }

    /**
     * Ends the progress state: the spinner leaves the layout and the right button is shown again.
     */
    fun hideProgressRight() {
        viewProgressRight.visibility = View.GONE
        viewButtonRight.visibility = View.VISIBLE
    }

    fun rightEnabled(enabled: Boolean) {
        viewButtonRight.isEnabled = enabled
    }

    fun setNavigationConfiguration(configuration: Configuration) {
        throw NullPointerException()
    }

    fun setNavigationProperties(
        rightType: RightType,
        onClickRight: OnClickListener?,
        leftType: LeftType,
        onClickLeft: OnClickListener?,
        screenIndex: Int,
        maxScreenIndex: Int = 3
    ) {
        // Shorthand that fixes the right button to ACCENT (with the arrow icon) and the left
        // button to SIMPLE; maxScreenIndex defaults to 3 dots.
        setNavigationProperties(rightType, ButtonBackgroundType.ACCENT, onClickRight,
                leftType, ButtonBackgroundType.SIMPLE, onClickLeft, screenIndex, maxScreenIndex)

    }

    fun setNavigationProperties(
        rightType: RightType,
        rightBackgroundType: ButtonBackgroundType,
        onClickRight: OnClickListener?,
        leftType: LeftType,
        leftBackgroundType: ButtonBackgroundType,
        onClickLeft: OnClickListener?,
        screenIndex: Int,
        maxScreenIndex: Int
    ) {
        setRightButton(rightType, rightBackgroundType, onClickRight)
        setLeftButton(leftType, leftBackgroundType, onClickLeft)
        setSelectedScreen(screenIndex, maxScreenIndex)
    }

    fun setRightButton(
        type: RightType,
        backgroundType: ButtonBackgroundType,
        onClickRight: OnClickListener?
    ) {
        val view = viewButtonRight
        // Done first because it forces the button visible. NONE below then hides it again, so the
        // reverse order would leave a blank button showing.
        hideProgressRight()

        when (type) {
            RightType.NONE -> hideButton(view)
            RightType.NEXT -> showButton(view, R.string.app_next, backgroundType)
            RightType.CREATE -> showButton(view, R.string.app_create, backgroundType)
            RightType.CONTINUE -> showButton(view, R.string.app_continue, backgroundType)
            RightType.SHARE -> showButton(view, R.string.app_share, backgroundType)
            RightType.ACCEPT -> showButton(view, R.string.company_invite_view_accept, backgroundType)
            RightType.RESEND -> showButton(view, R.string.app_resend, backgroundType)
            RightType.EDIT_EMAIL -> showButton(view, R.string.app_edit_email, backgroundType)
        }
        // Set for every type, including NONE, so a null listener replaces the previous screen's
        // handler.
        viewButtonRight.setOnClickListener(onClickRight)
    }

    fun setLeftButton(
        type: LeftType,
        backgroundType: ButtonBackgroundType,
        onClickLeft: OnClickListener?
    ) {
        val view = viewButtonLeft

        when (type) {
            LeftType.NONE -> hideButton(view)
            LeftType.SKIP -> showButton(view, R.string.skip, backgroundType)
            LeftType.CANCEL -> showButton(view, R.string.cancel, backgroundType)
            LeftType.RESEND -> showButton(view, R.string.app_resend, backgroundType)
            LeftType.BACK -> showButton(view, R.string.app_back, backgroundType)
            LeftType.DECLINE -> showButton(view, R.string.decline, backgroundType)
            LeftType.EDIT_EMAIL -> showButton(view, R.string.app_edit_email, backgroundType)
        }
        // As on the right, the listener is replaced on every call, even for NONE.
        viewButtonLeft.setOnClickListener(onClickLeft)
    }

    /**
     * Clears the text and uses INVISIBLE rather than GONE, so the hidden button still takes up its
     * space in the layout.
     */
    fun hideButton(button: MaterialButton) {
        button.text = ""
        button.visibility = View.INVISIBLE
    }

    fun showButton(
        button: MaterialButton,
        resIdTitle: Int,
        backgroundType: ButtonBackgroundType
    ) {
        button.text = context.getString(resIdTitle)
        // The icon is set in both branches, and cleared for SIMPLE, because the same button is
        // reused across screens and would otherwise keep an earlier arrow.
        when (backgroundType) {
            ButtonBackgroundType.SIMPLE -> button.icon = null
            ButtonBackgroundType.ACCENT -> button.icon = AppCompatResources.getDrawable(context,
                    R.drawable.vec_right
            )
        }
        button.visibility = View.VISIBLE
    }

    /**
     * Builds one 6 dp square dot with a 3 dp margin on each side, so each dot takes 12 dp of row
     * width. The enabled flag is the only thing that marks the current dot apart from the others.
     */
    fun createDotView(enabled: Boolean): View {
        val view = View(context)
        val dotSizeDp = 6
        val dotMarginHorizontalDp = 3
        val dotWidth = dotSizeDp.fromDpToPx(resources).toInt()
        val dotHeight = dotSizeDp.fromDpToPx(resources).toInt()
        val params = LinearLayoutCompat.LayoutParams(dotWidth, dotHeight)
        params.marginEnd = dotMarginHorizontalDp.fromDpToPx(resources).toInt()
        params.marginStart = dotMarginHorizontalDp.fromDpToPx(resources).toInt()

        view.layoutParams = params
        view.setBackgroundResource(R.drawable.navigation_dot)
        view.isEnabled = enabled
        return view
    }

    fun setSelectedScreen(selectedDot: Int, maxDots: Int) {
        // Clears the old dots so that repeated calls do not append to the row.
        viewContainerDots.removeAllViewsInLayout()

        // Dots are numbered from 1, and the index is clamped. For example, selectedDot 5 with
        // maxDots 3 enables dot 3, while a selectedDot of 0 or less enables no dot.
        val index = min(selectedDot, maxDots)
        // Builds maxDots dots. With maxDots 0 or less the range is empty and the row stays empty.
        for (i in 1..maxDots) {
            viewContainerDots.addView(createDotView(i == index))
        }
    }

    /**
     * The row stays empty until setSelectedScreen runs again.
     */
    fun hideDots() {
        viewContainerDots.removeAllViews()
    }
}
