/*
 * Shows audit log entries as a vertical timeline of rows. Assigning log replaces the list and
 * passes the old and new lists to autoNotify, which compares entries with ==. Each bind does four
 * things: it hides the connector lines at the ends of the timeline, formats the entry's timestamp,
 * renders its HTML text with tappable links that are not underlined, and loads its icon through
 * Glide under a neutral tint.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.network.signing.AuditLogEntry
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.utils.GlideApp
import com.pelreza.utils.fromDpToPx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

class AuditLogAdapter : RecyclerView.Adapter<AuditLogAdapter.ViewHolder>(), AutoUpdateAdapter {
    /**
     * The observer runs after the new list is stored, so getItemCount already reflects it when
     * notifications go out.
     */
    var log: List<AuditLogEntry> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        autoNotify(oldItems, newItems) { o, n -> o == n }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.audit_trail_fragment_cell, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = log.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = log[position]

        // The last row hides its bottom connector and the first row hides its top one. A
        // single-entry list hides both.
        holder.bottomLineView.visibility = if (itemCount - 1 == position) View.GONE else View.VISIBLE
        holder.topLineView.visibility = if (position == 0) View.GONE else View.VISIBLE
        // Only the first row gets an 8dp top padding. The explicit 0 resets recycled views that
        // last showed the first row.
        holder.itemView.setPadding(0, if (position == 0) 8.fromDpToPx(holder.itemView.resources).toInt() else 0, 0, 0)

        holder.dateTextView.text = formatDate(holder.itemView.context, item.date)

        // The cast lets extra spans be attached to the parsed text.
        val spanned = HtmlCompat.fromHtml(item.text, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach {
            // Each link range gets a span whose draw state turns the underline off, while the
            // URLSpan stays in place for clicks.
            spanned.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            }, spanned.getSpanStart(it), spanned.getSpanEnd(it), 0)
        }

        holder.descriptionTextView.text = spanned
        // Without LinkMovementMethod, the URLSpans would not respond to taps.
        holder.descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        holder.iconImageView.setColorFilter(ContextCompat.getColor(holder.iconImageView.context, R.color.status_neutral), PorterDuff.Mode.SRC_ATOP)
        GlideApp.with(holder.iconImageView).load(item.icon).into(holder.iconImageView)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(context: Context, dateString: String?): String {
        // Parses ISO-8601 timestamps with a colon-separated offset, such as +01:00.
        val sourceDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)

        var ret = ""
        val now = Calendar.getInstance()
        val date = Calendar.getInstance()
        var parsedDate: Date? = null
        // A null or malformed string leaves parsedDate null, so the method returns an empty
        // string.
        try {
            parsedDate = sourceDateFormat.parse(dateString)
        } catch (e: Exception) {

        }
        if (parsedDate != null) {
            date.time = parsedDate
            // "Today" means the same day, month and year in the device's default time zone. Such
            // entries show only the time, zero-padded, so 9:05 becomes "09" and "05" in the
            // localized string. Other entries show the full date and time.
            ret = if (date.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)
                && date.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && date.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                context.getString(R.string.audit_log_today_date, String.format("%02d", date.get(Calendar.HOUR_OF_DAY)), String.format("%02d", date.get(Calendar.MINUTE)))
            } else {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(date.time)
            }
        }
        return ret
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconImageView: AppCompatImageView = view.findViewById(R.id.audit_trail_fragment_cell_icon_image_view)
        val dateTextView: AppCompatTextView = view.findViewById(R.id.audit_trail_fragment_cell_date_text_view)
        val descriptionTextView: AppCompatTextView = view.findViewById(R.id.audit_trail_fragment_cell_description_text_view)
        val topLineView: View = view.findViewById(R.id.audit_trail_fragment_cell_top_line)
        val bottomLineView: View = view.findViewById(R.id.audit_trail_fragment_cell_bottom_Line)
    }
}
