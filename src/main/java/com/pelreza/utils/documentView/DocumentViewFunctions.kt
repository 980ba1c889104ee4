/*
 * Fills one signing's list row from a Signing response item. initItem writes the title, creation
 * date, signer, comment and file counts and rebuilds the category chips, then calls
 * setItemBasedOnStatus to pick the status text, colour and icon. Pending statuses go on to
 * setDeadline, which uses getDeadline for the relative text and isOverdue to choose between
 * neutral, overdue and missed-deadline styling; the other listed statuses call hideDeadline.
 * initBrand runs separately and loads the optional brand image. Each parser makes its own
 * SimpleDateFormat per call and turns bad input into an empty string or false instead of an
 * exception.
 */
package com.pelreza.utils.documentView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.pelreza.R
import com.pelreza.data.network.listing.GetListingResponse.Signing
import com.pelreza.utils.GlideApp
import com.pelreza.utils.ThemeHelper
import com.google.android.flexbox.FlexboxLayout
import app.strings.j_2
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Shows the brand block only when the item has a brand. Glide loads it at original size with full
 * disk caching, and in night mode the container gets a dark backdrop.
 */
fun initBrand(
    context: Context,
    item: Signing,
    brandView: View,
    brandImageView: AppCompatImageView,
    brandImageContainer: View
) {
    if (item.brand != null) {
        brandView.visibility = View.VISIBLE
        GlideApp.with(context)
            .load(item.brand)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(brandImageView)

        if (ThemeHelper.isNightMode(context)) {
            brandImageContainer.setBackgroundResource(R.drawable.brand_dark_background)
        } else {
            // Resource id 0 removes the background, which clears a dark backdrop set by an earlier
            // call on the same view.
            brandImageContainer.setBackgroundResource(0)
        }
    } else {
        brandView.visibility = View.GONE
    }
}

/**
 * Binds the text fields and categories of one row from the caller-supplied views, then passes the
 * status and deadline views to setItemBasedOnStatus.
 */
fun initItem(
    context: Context,
    item: Signing,
    holderTitle: AppCompatTextView,
    holderDate: AppCompatTextView,
    holderSigners: AppCompatTextView,
    holderComments: AppCompatTextView,
    holderFileCount: AppCompatTextView,
    holderCategoriesLayout: FlexboxLayout,
    holderDeadlineIcon: AppCompatImageView,
    holderDeadlineTextView: AppCompatTextView,
    holderStatus: AppCompatTextView,
    holderStatusIcon: AppCompatImageView
) {

    holderTitle.text = item.name
    holderDate.text = getDate(item.dateCreated)

    // The format string receives the signed count first and the total second; for example,
    // numberOfSignedSigners 2 and numberOfSigners 5 fill the first and second placeholders.
    val signedSigners = String.format(
        context.getString(R.string.signed_of_unsigned),
        item.numberOfSignedSigners, item.numberOfSigners
    )
    holderSigners.text = signedSigners

    holderComments.text = item.numberOfComments

    holderFileCount.text = item.numberOfFiles.toString()

    // Clearing first stops a rebind of the same layout from adding a second copy of every category
    // chip.
    holderCategoriesLayout.removeAllViews()
    for (category in item.categories) {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false, the chip can be set up before addView attaches it. It is made
        // non-clickable and non-focusable so that it does not consume the row's touches.
        val v = inflater.inflate(R.layout.item_simply_category, holderCategoriesLayout, false)
        v.isClickable = false
        v.isFocusable = false
        val title = v.findViewById<AppCompatTextView>(R.id.item_simply_category_text_view)
        title.text = category.name
        // Only colours that start with '#' are parsed; a null or other value leaves the chip icon
        // with the tint from its layout.
        if (category.color != null && category.color.startsWith("#")) {
            val colorStateList = ColorStateList.valueOf(Color.parseColor(category.color))
            ImageViewCompat.setImageTintList(v.findViewById(R.id.item_category_img), colorStateList)
        }
        holderCategoriesLayout.addView(v)
    }

    setItemBasedOnStatus(
        context,
        item,
        holderDeadlineIcon,
        holderDeadlineTextView,
        holderStatus,
        holderStatusIcon
    )
}

/**
 * Turns a creation timestamp into yyyy-MM-dd. A null, empty or unparseable input is logged at
 * debug level and yields an empty string.
 */
fun getDate(dateString: String?): String {
    return try {
        val dateFormatFrom = SimpleDateFormat(
            j_2.a(2671),
            Locale.ENGLISH
        )
        // The input is read as UTC, but the output formatter keeps the device's default zone, so
        // the printed day is the local calendar day of that instant.
        dateFormatFrom.timeZone = TimeZone.getTimeZone("UTC")
        val dateFormatTo = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        // The !! operators turn a null input or a null parse result into an exception, which the
        // catch turns into the empty string.
        val date = dateFormatFrom.parse(dateString!!)
        dateFormatTo.format(date!!)
    } catch (e: Exception) {
        Log.d("ListingPagedAdapter", "getDate() failde: $e")
        ""
    }
}

/**
 * Maps the status string to text, colour and icon. Finished or rejected states hide the deadline,
 * while the waiting, pending_approver and no_signers states go on to setDeadline. A null status or
 * any unlisted value leaves all four views unchanged.
 */
fun setItemBasedOnStatus(
    context: Context,
    signing: Signing,
    deadlineIcon: AppCompatImageView,
    deadlineText: AppCompatTextView,
    statusText: AppCompatTextView,
    statusIcon: AppCompatImageView
) {
    if (signing.status != null) {
        when (signing.status) {
            "signed" -> {
                hideDeadline(deadlineIcon, deadlineText)
                statusText.text = context.getString(R.string.signed)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_valid))
                statusIcon.setImageResource(R.drawable.ic_status_valid)
            }
            "failed" -> {
                hideDeadline(deadlineIcon, deadlineText)
                statusIcon.setImageResource(R.drawable.ic_status_error)
                statusText.text = context.getString(R.string.signing_status_failed)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_error))
            }
            "waiting_for_others" -> {
                // The neutral styling is set before setDeadline runs, because setDeadline replaces
                // the status text and icon when a hard deadline has passed.
                statusText.text = context.getString(R.string.waiting_for_others)
                statusIcon.setImageResource(R.drawable.ic_status_waiting)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                setDeadline(context, signing, statusText, statusIcon, deadlineIcon, deadlineText)
            }
            "waiting_for_my_approval" -> {
                statusText.text = context.getString(R.string.signing_status_waiting_for_my_approval)
                statusIcon.setImageResource(R.drawable.ic_status_waiting)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                setDeadline(context, signing, statusText, statusIcon, deadlineIcon, deadlineText)
            }
            "waiting_for_my_signature" -> {
                statusText.text = context.getString(R.string.signing_status_waiting_for_my_signature)
                statusIcon.setImageResource(R.drawable.ic_status_waiting)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                setDeadline(context, signing, statusText, statusIcon, deadlineIcon, deadlineText)
            }
            "pending_approver" -> {
                statusText.text = context.getString(R.string.waiting_for_approval)
                statusIcon.setImageResource(R.drawable.ic_status_waiting)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                setDeadline(context, signing, statusText, statusIcon, deadlineIcon, deadlineText)
            }
            "declined" -> {
                hideDeadline(deadlineIcon, deadlineText)
                deadlineText.visibility = View.GONE
                statusIcon.setImageResource(R.drawable.ic_status_declined)
                statusText.text = context.getString(R.string.signing_status_declined)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_error))
            }
            "approved" -> {
                hideDeadline(deadlineIcon, deadlineText)
                statusIcon.setImageResource(R.drawable.ic_status_approved)
                statusText.text = context.getString(R.string.signing_status_approved)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_valid))
            }
            "no_signers" -> {
                statusText.text = context.getString(R.string.signing_status_no_signers)
                statusIcon.setImageResource(R.drawable.ic_status_waiting)
                statusText.setTextColor(ContextCompat.getColor(context, R.color.status_neutral))
                setDeadline(context, signing, statusText, statusIcon, deadlineIcon, deadlineText)
            }
        }
    }
}

/**
 * Shows the relative deadline for a pending signing. For example, a hard deadline three days past
 * becomes the red missed-deadline status with the deadline views hidden. A soft deadline three
 * days past shows the days_overdue text in red with the error icon. A future deadline shows
 * neutral text with the warning icon.
 */
fun setDeadline(
    context: Context,
    signing: Signing,
    statusText: AppCompatTextView,
    statusIcon: AppCompatImageView,
    deadlineIcon: AppCompatImageView,
    deadlineText: AppCompatTextView
) {
    if (signing.deadline != null) {
        val deadline = getDeadline(context, signing.deadline.date)
        // An empty string means getDeadline could not parse the date, so the views are hidden
        // instead of showing blank text.
        if (deadline.isNotEmpty()) {
            deadlineText.visibility = View.VISIBLE
            deadlineIcon.visibility = View.VISIBLE
            deadlineText.text = deadline
            if (isOverdue(signing.deadline.date)) {
                // hardDeadline is a nullable Boolean; comparing it with true treats null as a soft
                // deadline.
                if (signing.deadline.hardDeadline == true) {
                    hideDeadline(deadlineIcon, deadlineText)
                    statusIcon.setImageResource(R.drawable.ic_status_deadline)
                    statusText.text = context.getString(R.string.signing_status_missed_deadline)
                    statusText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                } else {
                    deadlineText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    deadlineIcon.setImageResource(R.drawable.ic_status_error)
                }
            } else {
                deadlineText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.status_neutral
                    )
                )
                deadlineIcon.setImageResource(R.drawable.ic_status_warning)
            }
        } else {
            hideDeadline(deadlineIcon, deadlineText)
        }
    } else {
        hideDeadline(deadlineIcon, deadlineText)
    }
}

/**
 * GONE, rather than INVISIBLE, keeps the hidden deadline from taking space in the row.
 */
fun hideDeadline(icon: AppCompatImageView, text: AppCompatTextView) {
    text.visibility = View.GONE
    icon.visibility = View.GONE
}

/**
 * Returns a relative string in the largest non-zero whole unit (days, then hours, then minutes),
 * using the overdue or left resources depending on whether now is past the deadline. A null or
 * unparseable date returns an empty string, which setDeadline treats as no deadline.
 */
fun getDeadline(context: Context, dateString: String?): String {
    return try {
        val dateFormatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        dateFormatFrom.timeZone = TimeZone.getTimeZone("UTC")

        val date = dateFormatFrom.parse(dateString!!)
        val ts = date!!.time
        val currentTime = System.currentTimeMillis()
        if (currentTime > ts) {
            // TimeUnit.convert truncates. Thirty hours past gives 1 day; 5 h 59 min gives 0 days
            // and then 5 hours; 40 seconds gives 0 minutes, shown as "0".
            val days = TimeUnit.DAYS.convert(currentTime - ts, TimeUnit.MILLISECONDS)
            if (days > 0) {
                context.getString(R.string.days_overdue, days.toString())
            } else {
                val hours = TimeUnit.HOURS.convert(currentTime - ts, TimeUnit.MILLISECONDS)
                if (hours > 0) {
                    context.getString(R.string.hours_overdue, hours.toString())
                } else {
                    val minutes = TimeUnit.MINUTES.convert(currentTime - ts, TimeUnit.MILLISECONDS)
                    context.getString(R.string.min_overdue, if (minutes > 0) minutes.toString() else "0")
                }
            }
        } else {
            // Equal times fall into this branch, so a deadline at exactly now reads as 0 minutes
            // left, and isOverdue also returns false for that instant.
            val days = TimeUnit.DAYS.convert(ts - currentTime, TimeUnit.MILLISECONDS)
            if (days > 0) {
                context.getString(R.string.days_left, days.toString())
            } else {
                val hours = TimeUnit.HOURS.convert(ts - currentTime, TimeUnit.MILLISECONDS)
                if (hours > 0) {
                    context.getString(R.string.hours_left, hours.toString())
                } else {
                    val minutes = TimeUnit.MINUTES.convert(ts - currentTime, TimeUnit.MILLISECONDS)
                    context.getString(R.string.min_left, if (minutes > 0) minutes.toString() else "0")
                }
            }
        }
    } catch (e: Exception) {
        ""
    }
}

/**
 * Uses the same pattern and the same strict greater-than test as getDeadline. A null or
 * unparseable input returns false, so a bad date is never styled as overdue.
 */
fun isOverdue(dateString: String?): Boolean {
    return try {
        val dateFormatFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        dateFormatFrom.timeZone = TimeZone.getTimeZone("UTC")

        val date = dateFormatFrom.parse(dateString!!)
        val ts = date!!.time
        val currentTime = System.currentTimeMillis()
        currentTime > ts
    } catch (e: Exception) {
        false
    }
}
