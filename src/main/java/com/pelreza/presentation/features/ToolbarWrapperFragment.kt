/*
 * Wraps a screen's own view inside a shared layout that carries the toolbar, a collapsing app bar,
 * bottom navigation and a success toast, then lets subclasses choose which toolbar variant and
 * controls are shown. One of the two generate methods must run first: most other methods find
 * views through rootView and do nothing while it is null, though a few fail without it. Many
 * setters write to the same kind of view in several toolbar variants at once, so whichever variant
 * is visible shows the change. A validation button can shrink to its height and grow back to a
 * width saved by measureButton as the app bar collapses and expands, with animationStarted
 * blocking overlapping animations. View references are released in onDestroyView.
 */
package com.pelreza.presentation.features

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.applyInsets
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.validation.DocumentValidationStatus
import com.pelreza.utils.fromDpToPx
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.card.MaterialCardView
import com.melvinia.common.extensions.getDimension
import dagger.android.support.DaggerFragment

@Deprecated("")
abstract class ToolbarWrapperFragment : DaggerFragment() {

    companion object {}

    /**
     * Maps each toolbar variant to the id of its container inside the inflated layout; showToolbar
     * makes that container visible, and setToolbarExpanded and the parallax offset listener use
     * the PARALLAX id.
     */
    enum class ToolbarLayout(val layoutId: Int) {
        DASHBOARD(R.id.fragment_basic_toolbar_dashboard),
        LISTING(R.id.fragment_basic_toolbar_listing),
        DOCUMENT_VIEW(R.id.fragment_basic_toolbar_document_view),
        PARALLAX(R.id.fragment_basic_paralax_title_layout),
        RIGHT_BUTTON(R.id.right_button_fragment_toolbar),
        SIMPLE_TITLE(R.id.simple_title_toolbar_layout),
        IMAGE(R.id.image_toolbar_layout)
    }

    /**
     * message holds a string resource id, not text, so it must be resolved through getString or a
     * similar call before display.
     */
    enum class SuccessToast(val message: Int){
        SIGN(R.string.signing_success_message_signed),
        APPROVE(R.string.signing_success_message_approved)
    }

    /**
     * The inflated wrapper layout, assigned by generateToolbarView or generateSmoothToolbarView
     * and cleared in onDestroyView and onDestroy; every view lookup in this class goes through it.
     */
    private var rootView: View? = null

    private var buttonTextView: TextView? = null
    /**
     * Set only by setupForValidationWebview; setButtonShape dereferences it with !!, so that setup
     * must come before any shape change.
     */
    private var buttonNewValidation: ConstraintLayout? = null
    /**
     * Full width of the validation button, captured by measureButton; it stays 0 until then, and
     * an expand animation then targets width 0.
     */
    private var origWidth: Int = 0
    /**
     * True while a width animation runs; setButtonShape ignores requests until onAnimationEnd
     * resets it.
     */
    private var animationStarted = false

    /**
     * Looked up again on every access, so it is null before a generate method runs and after the
     * view is destroyed.
     */
    val bottomNavigationView: PelrezaNavigationView?
        get() = rootView?.findViewById(R.id.fragment_basic_bottom_navigation)

    val successToast: MaterialCardView?
        get() = rootView?.findViewById(R.id.fragment_basic_success_toast)

    /**
     * Requires the host to be an AppCompatActivity when showToolbar is true; when it is false the
     * whole app bar layout is hidden instead of registering the toolbar as the action bar.
     */
    fun generateToolbarView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        childView: View,
        showToolbar: Boolean = true,
        onClickClose: () -> Unit = {},
        isColorLegacy: Boolean = false
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_basic, container, false)
        // childView must not already have a parent, since addView throws IllegalStateException in
        // that case.
        rootView!!.findViewById<FrameLayout>(R.id.fragment_basic_frame_layout).addView(childView)
        // Runs only after rootView is assigned, so the burger lookups can find their views.
        activateBurgerIcon()
        if (showToolbar) {
            (activity as AppCompatActivity).setSupportActionBar(rootView?.findViewById(R.id.fragment_basic_toolbar))
        } else {
            rootView?.findViewById<View>(R.id.fragment_basic_app_bar_layout)?.visibility = View.GONE
        }
        // isColorLegacy selects background_0; otherwise the toolbar uses background_document.
        val color = when {
            isColorLegacy -> ContextCompat.getColor(requireContext(), R.color.background_0)
            else -> ContextCompat.getColor(requireContext(), R.color.background_document)
        }
        rootView?.findViewById<Toolbar>(R.id.fragment_basic_toolbar)?.setBackgroundColor(color)
        (activity as? MainActivity)?.setScreenClickListener {
            successToast?.visibility = View.GONE
        }
        rootView?.findViewById<Toolbar>(R.id.fragment_basic_toolbar)?.setNavigationOnClickListener { onClickClose.invoke() }
        rootView?.applyInsets()
        return rootView!!
    }

    /**
     * Uses fragment_basic2 and toolbar2, installs a close icon as the home-as-up indicator and
     * hides the brand view; the as? casts let a host that is not an AppCompatActivity skip the
     * action bar setup instead of failing.
     */
    fun generateSmoothToolbarView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        childView: View,
        onClickClose: () -> Unit
    ): View {
        rootView = inflater.inflate(R.layout.fragment_basic2, container, false)
        rootView!!.findViewById<FrameLayout>(R.id.fragment_basic_frame_layout).addView(childView)

        val toolbar = rootView?.findViewById<Toolbar>(R.id.toolbar2)
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        toolbar?.setNavigationOnClickListener { onClickClose.invoke() }

        activateBurgerIcon()
        hideBrandView()
        (activity as? MainActivity)?.setScreenClickListener {
            successToast?.visibility = View.GONE
        }
        return rootView!!
    }

    /**
     * Hides the activity's action bar, not only this layout's toolbar, and is a no-op while the
     * fragment is detached.
     */
    fun hideToolbar() {
        if(activity != null) (activity as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Shows the menu icon in three toolbar variants and wires each to open the drawer; ids absent
     * from the inflated layout are skipped, and the MainActivity cast happens only when an icon is
     * tapped.
     */
    fun activateBurgerIcon() {
        rootView?.findViewById<View>(R.id.fragment_basic_burger_image_view)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.fragment_basic_toolbar_dashboard_iv_menu)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.simple_title_toolbar_burger_button)?.visibility = View.VISIBLE

        rootView?.findViewById<View>(R.id.fragment_basic_burger_image_view)?.setOnClickListener { (activity as MainActivity).openDrawer() }
        rootView?.findViewById<View>(R.id.fragment_basic_toolbar_dashboard_iv_menu)?.setOnClickListener { (activity as MainActivity).openDrawer() }
        rootView?.findViewById<View>(R.id.simple_title_toolbar_burger_button)?.setOnClickListener { (activity as MainActivity).openDrawer() }
    }

    /**
     * The collapsing toolbar must exist in rootView, because the non-safe cast on its layout
     * params throws otherwise; the scroll flags let it scroll away with content until only the
     * collapsed bar stays pinned.
     */
    fun setupForValidationWebview(animateActionElementSize: Boolean, onClickAction: () -> Unit) {
        buttonNewValidation = rootView?.findViewById(R.id.button_new_validation)
        buttonNewValidation?.visibility = View.VISIBLE
        buttonNewValidation?.setOnClickListener { onClickAction.invoke() }
        buttonTextView = rootView?.findViewById(R.id.button_text)

        val layoutParamsAppBar =
            rootView?.findViewById<CollapsingToolbarLayout>(R.id.fragment_smooth_collapsing_toolbar)?.layoutParams as AppBarLayout.LayoutParams
        layoutParamsAppBar.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED

        val layout = rootView?.findViewById<AppBarLayout>(R.id.fragment_basic_app_bar_layout)
        // The state list animator drives the app bar's elevation from its own state, replacing any
        // fixed translationZ set by showElevation.
        layout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.bar_animator)

        // Expansion percentage is (range + offset) / range * 100: with range 200 an offset of -60
        // gives 70, so the button expands, while -100 gives 50 and it collapses; a range of 0
        // gives NaN, which compares false and so collapses it.
        if (animateActionElementSize) {
            layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                setButtonShape(((appBarLayout.totalScrollRange + verticalOffset).toFloat() / appBarLayout.totalScrollRange * 100) >= 60)
            })
        }
    }

    /**
     * Changes visibility only; the drawer listeners set by activateBurgerIcon stay attached.
     */
    fun hideBurgerIcon() {
        rootView?.findViewById<View>(R.id.fragment_basic_burger_image_view)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.simple_title_toolbar_burger_button)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.fragment_basic_toolbar_dashboard_iv_menu)?.visibility = View.GONE
    }

    fun showBurgerIcon() {
        rootView?.findViewById<View>(R.id.fragment_basic_burger_image_view)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.simple_title_toolbar_burger_button)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.fragment_basic_toolbar_dashboard_iv_menu)?.visibility = View.VISIBLE
    }

    /**
     * A null drawable leaves the download icon as it is rather than hiding it; a null listener
     * makes taps do nothing.
     */
    fun showDownloadButton(drawableId: Int?, clickListener: (() -> Unit)?) {
        drawableId?.let {
            rootView?.findViewById<AppCompatImageView>(R.id.icon_download)?.apply {
                setImageResource(it)
                visibility = View.VISIBLE
                setOnClickListener { clickListener?.invoke() }
            }
        }
    }

    /**
     * Null hides only the simple-title action view; otherwise both the simple-title and
     * document-view action views are shown and wired, but the image is set only on the
     * simple-title one.
     */
    fun showActionButton(@DrawableRes drawableId: Int?, clickListener: (() -> Unit)? = null) {
        when(drawableId) {
            null -> {
                rootView?.findViewById<View>(R.id.simple_title_toolbar_action_image_view)?.visibility = View.GONE
            }
            else -> {
                rootView?.findViewById<View>(R.id.simple_title_toolbar_action_image_view)?.visibility = View.VISIBLE
                rootView?.findViewById<View>(R.id.document_view_fragment_toolbar_action_image_view)?.visibility = View.VISIBLE

                rootView?.findViewById<View>(R.id.simple_title_toolbar_action_image_view)?.setOnClickListener { clickListener?.invoke() }
                rootView?.findViewById<View>(R.id.document_view_fragment_toolbar_action_image_view)?.setOnClickListener { clickListener?.invoke() }

                rootView?.findViewById<AppCompatImageView>(R.id.simple_title_toolbar_action_image_view)?.setImageResource(drawableId)
            }
        }
    }

    /**
     * The drawable is applied only when it is non-null, while the click listener and visibility
     * are replaced on all four back buttons on every call, so passing a null listener makes taps
     * do nothing.
     */
    fun showBackButton(show: Boolean, @DrawableRes drawableId: Int? = null, clickListener: (() -> Unit)? = null) {
        val viewIdList = listOf(
            R.id.simple_title_toolbar_back_button,
            R.id.image_toolbar_back_button,
            R.id.right_button_fragment_toolbar_back_button,
            R.id.document_view_fragment_toolbar_back_button,
        )
        drawableId?.let { drawableId ->
            viewIdList.forEach { viewId ->
                rootView?.findViewById<AppCompatImageView>(viewId)?.setImageResource(drawableId)
            }
        }
        viewIdList.forEach { viewId ->
            rootView?.findViewById<View>(viewId)?.setOnClickListener { clickListener?.invoke() }
            rootView?.findViewById<View>(viewId)?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The button exists only in the right-button toolbar variant; other layouts make this a no-op.
     */
    fun setupRightActionButton(@StringRes buttonTextResId: Int, onClickListener: () -> Unit) {
        rootView?.findViewById<AppCompatButton>(R.id.right_button_fragment_button)?.apply {
            setText(buttonTextResId)
            setOnClickListener { onClickListener.invoke() }
        }
    }

    fun setRightActionButtonEnabled(isEnabled: Boolean) {
        rootView?.findViewById<AppCompatButton>(R.id.right_button_fragment_button)?.isEnabled = isEnabled
    }

    fun hideBrandView() {
        rootView?.findViewById<View>(R.id.include_brand_layout)?.visibility = View.GONE
    }

    /**
     * Expands or collapses the app bar; expanding restores the state list animator, collapsing
     * sets a fixed 4dp translationZ converted to pixels, and elevation controls only the divider
     * line.
     */
    fun showElevation(elevation: Boolean = true, isExpanded: Boolean = false) {
        val layout = rootView?.findViewById<AppBarLayout>(R.id.fragment_basic_app_bar_layout)
        layout?.setExpanded(isExpanded)
        if (isExpanded) {
            layout?.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.bar_animator)
        } else {
            layout?.translationZ = 4.fromDpToPx(resources)
        }
        rootView?.findViewById<View>(R.id.toolbar_divider)?.visibility = if (elevation) View.VISIBLE else View.GONE
    }

    /**
     * Writes the same name to every title view across the variants, to the collapsing toolbar
     * title and to txt_fake_title, but gravity goes only to the expanded title.
     */
    fun setupTitle(documentName: String, gravity: Int = Gravity.START, toolbarHeight: Boolean = false) {
        Log.d("ToolbarWrapperFragment", "setupTitle: $documentName view: $rootView")

        rootView?.findViewById<AppCompatTextView>(R.id.fragment_basic_expanded_title)?.text = documentName
        rootView?.findViewById<AppCompatTextView>(R.id.document_view_fragment_toolbar_title)?.text = documentName
        rootView?.findViewById<AppCompatTextView>(R.id.simple_title_toolbar_title)?.text = documentName
        rootView?.findViewById<AppCompatTextView>(R.id.right_button_fragment_toolbar_title)?.text = documentName
        rootView?.findViewById<AppCompatTextView>(R.id.fragment_basic_expanded_title)?.gravity = gravity
        val collapsingToolbarLayout = rootView?.findViewById<CollapsingToolbarLayout>(R.id.fragment_smooth_collapsing_toolbar)
        val txtFakeTitle = rootView?.findViewById<TextView>(R.id.txt_fake_title)

        collapsingToolbarLayout?.title = documentName
        txtFakeTitle?.text = documentName

        // When toolbarHeight is true, the expanded title's bottom margin becomes spacing20;
        // requestLayout below applies the margin change.
        if (toolbarHeight) {
            val dimen = getDimension(R.dimen.spacing20).toInt()
            collapsingToolbarLayout?.expandedTitleMarginBottom = dimen
        }
        collapsingToolbarLayout?.requestLayout()
    }

    /**
     * Text visibility stands for the current shape, so a request matching it is dropped; when
     * buttonTextView is null that check is skipped and the animation always runs.
     */
    fun setButtonShape(isExpanded: Boolean) {
        if (animationStarted) return
        if (buttonTextView != null && (buttonTextView?.isVisible == true) == isExpanded) {
            return
        }
        animationStarted = true
        animate(buttonNewValidation!!, isExpanded)
    }

    /**
     * Must run after layout, while the button is at full width, since measuredWidth is 0 before
     * the first measure pass and this value becomes the expand target.
     */
    fun measureButton() {
        origWidth = buttonNewValidation?.measuredWidth ?: 0
    }

    /**
     * Collapse animates width from origWidth down to the button's height and expand does the
     * reverse; with origWidth 300 and height 48, expanding at fraction 0.5 gives 48 + 252 * 0.5 =
     * 174.
     */
    fun animate(view: View, expand: Boolean) {
        val from = if (expand) buttonNewValidation?.measuredHeight ?: 0 else origWidth
        val to = if (expand) origWidth else buttonNewValidation?.measuredHeight ?: 0
        val va = ValueAnimator.ofInt(from, to)
        va.interpolator = AccelerateInterpolator()
        va.duration = 200
        va.addUpdateListener { animation ->
            val layoutParams = view.layoutParams
            // animatedFraction already includes the AccelerateInterpolator, so the width changes
            // slowly at first and faster near the end.
            layoutParams.width = (from + (to - from) * animation.animatedFraction).toInt()
            view.layoutParams = layoutParams
        }
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (buttonTextView != null) {
                    // The label is toggled only once the width animation finishes, so it remains
                    // visible throughout a collapse and appears only after an expand completes.
                    buttonTextView?.visibility = if (expand) View.VISIBLE else View.GONE
                }
                animationStarted = false
            }
        })
        va.start()
    }

    /**
     * Applies the status icon, background and title, reveals the parallax and status layouts and
     * copies the title into the small toolbar title; the collapsing toolbar's own title is turned
     * off so it does not draw over them.
     */
    fun setValidationStatus(status: DocumentValidationStatus) {
        rootView?.findViewById<AppCompatImageView>(R.id.validation_status_layout_icon)?.setImageResource(status.iconId)
        rootView?.findViewById<ConstraintLayout>(R.id.fragment_basic_validation_status_layout)?.setBackgroundResource(status.backgroundId)
        rootView?.findViewById<AppCompatTextView>(R.id.validation_status_layout_text_view)?.setText(status.titleId)
        rootView?.findViewById<View>(R.id.fragment_basic_paralax_title_layout)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.fragment_basic_validation_status_layout)?.visibility = View.VISIBLE
        rootView?.findViewById<AppCompatTextView>(R.id.simple_title_toolbar_title)?.text = getString(status.titleId)
        rootView?.findViewById<CollapsingToolbarLayout>(R.id.fragment_basic_collapsing_toolbar)?.isTitleEnabled = false
    }

    /**
     * Jumps without animation; with lock set, the parallax container is shown only while expanded,
     * and titles follow via showExpandedTitle.
     */
    fun setToolbarExpanded(expanded: Boolean, lock: Boolean = true) {
        rootView?.findViewById<AppBarLayout>(R.id.fragment_basic_app_bar_layout)?.setExpanded(expanded, false)
        if (lock) rootView?.findViewById<View>(ToolbarLayout.PARALLAX.layoutId)?.visibility = if (expanded) View.VISIBLE else View.GONE
        showExpandedTitle(expanded)
    }

    /**
     * The as? cast makes this a no-op when the view or its AppBarLayout params are absent;
     * reassigning layoutParams makes the new scroll flags take effect.
     */
    fun setCollapsingToolbarScroll(isEnable: Boolean) {
        val params = rootView?.findViewById<CollapsingToolbarLayout>(R.id.fragment_basic_collapsing_toolbar)?.layoutParams as? AppBarLayout.LayoutParams
        params?.scrollFlags = if (isEnable) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        rootView?.findViewById<CollapsingToolbarLayout>(R.id.fragment_basic_collapsing_toolbar)?.layoutParams = params
    }

    /**
     * INVISIBLE keeps the hidden titles' space so the layout does not shift; the status layout
     * only moves between VISIBLE and INVISIBLE, so one that is GONE stays GONE.
     */
    fun showExpandedTitle(expandedActive: Boolean) {
        val smallTitle1 = rootView?.findViewById<AppCompatTextView>(R.id.document_view_fragment_toolbar_title)
        val smallTitle2 = rootView?.findViewById<AppCompatTextView>(R.id.simple_title_toolbar_title)
        val expandedTitle = rootView?.findViewById<AppCompatTextView>(R.id.fragment_basic_expanded_title)
        val validationStatusLayout = rootView?.findViewById<View>(R.id.fragment_basic_validation_status_layout)
        if (expandedActive) {
            if (validationStatusLayout?.visibility == View.INVISIBLE) validationStatusLayout?.setVisibility(View.VISIBLE)
            smallTitle2?.visibility = View.INVISIBLE
            smallTitle1?.visibility = View.INVISIBLE
            expandedTitle?.visibility = View.VISIBLE
        } else {
            if (validationStatusLayout?.visibility == View.VISIBLE) validationStatusLayout?.setVisibility(View.INVISIBLE)
            smallTitle2?.visibility = View.VISIBLE
            smallTitle1?.visibility = View.VISIBLE
            expandedTitle?.visibility = View.INVISIBLE
        }

    }

    /**
     * For PARALLAX each call adds another offset listener; any exception inside that listener is
     * caught and dropped.
     */
    fun showToolbar(toolbarLayout: ToolbarLayout) {
        if (toolbarLayout == ToolbarLayout.PARALLAX) {
            Log.d("ToolbarWrapperFragment", "PARALLAX setup")
            val layout = rootView?.findViewById<AppBarLayout>(R.id.fragment_basic_app_bar_layout)
            layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                try {
                    Log.d(
                        "ToolbarWrapperFragment",
                        "addOnOffsetChangedListener: ${-25f - 22.fromDpToPx(resources)}"
                    )
                    val parralaxLayoutVisible =
                        this.rootView?.findViewById<View>(ToolbarLayout.PARALLAX.layoutId)?.isVisible
                    if (parralaxLayoutVisible == true) {
                        // Expanded while the offset is at least -25 minus 22dp in pixels: at
                        // density 2 that is -69, so an offset of -50 shows the large title and
                        // -100 shows the small ones; this runs only while the parallax container
                        // is visible.
                        showExpandedTitle(
                            verticalOffset >= (-25f - 22.fromDpToPx(resources))
                        )
                    }
                } catch (e: Exception) {
                }
            })
        }
        // Only the requested container is made visible; other variants keep whatever visibility
        // they already had.
        rootView?.findViewById<View>(toolbarLayout.layoutId)?.visibility = View.VISIBLE
    }

    /**
     * Releases every cached view so the fragment holds no views after its view is destroyed; a
     * later generate call sets them again.
     */
    override fun onDestroyView() {
        rootView = null
        buttonTextView = null
        buttonNewValidation = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        rootView = null
        super.onDestroy()
    }
}
