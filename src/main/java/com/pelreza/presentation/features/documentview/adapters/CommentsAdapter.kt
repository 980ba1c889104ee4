/*
 * Shows a list of Comment records in a RecyclerView, one comment_cell row each, with the author's
 * name, a formatted creation time and the comment text passed through decodeEmoji. Assigning a new
 * list to comments hands the old and new lists to autoNotify, so callers replace the whole list
 * instead of changing it in place. formatDate parses the stored timestamp and returns a time-only
 * string for today or a full date otherwise.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.data.network.signing.Comment
import com.pelreza.decodeEmoji
import com.pelreza.presentation.features.AutoUpdateAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.ViewHolder>(), AutoUpdateAdapter {

    /**
     * autoNotify treats rows with equal token as the same item. The observer runs after the new
     * list is already stored.
     */
    var comments: List<Comment> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o.token == n.token }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.comment_cell, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = comments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = comments[position]
        holder.nameTextView.text = "${comment.name} ${comment.surname}"
        holder.dateTextView.text = formatDate(holder.itemView.context, comment.dateCreated)
        holder.commentTextView.text = decodeEmoji(comment.comment)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameTextView: AppCompatTextView = v.findViewById(R.id.comment_cell_name_text_view)
        val dateTextView: AppCompatTextView = v.findViewById(R.id.comment_cell_date_text_view)
        val commentTextView: AppCompatTextView = v.findViewById(R.id.comment_cell_comment_text_view)
    }

    private fun formatDate(
        context: Context,
        dateString: String
    ): String {
        // Locale.ENGLISH keeps parsing and digits independent of the device locale.
        val format =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH)
        // Both calendars use the device's default time zone, so "today" means the local calendar
        // day of the parsed instant, not the day in the offset written in the string.
        val todayCalendar = Calendar.getInstance()
        val date: Date? = try {
            format.parse(dateString)
        } catch (e: Exception) {
            null
        }
        // Unparseable dates are shown as an empty string
        if (date == null) return ""
        val auditDate = Calendar.getInstance().apply {
            time = date
        }

        // Only a match on day, month and year with now gives the today string, with zero-padded
        // parts: 9:05 local becomes "09" and "05". Every other date, past or future, is formatted
        // with OUTPUT_DATE_PATTERN.
        return when {
            auditDate[Calendar.DATE] == todayCalendar[Calendar.DATE]
                && auditDate[Calendar.MONTH] == todayCalendar[Calendar.MONTH]
                && auditDate[Calendar.YEAR] == todayCalendar[Calendar.YEAR] -> {
                context.getString(
                    R.string.audit_log_today_date,
                    String.format("%02d", auditDate[Calendar.HOUR_OF_DAY]),
                    String.format("%02d", auditDate[Calendar.MINUTE])
                )
            }
            else -> {
                val outputDateFormat =
                    SimpleDateFormat(OUTPUT_DATE_PATTERN, Locale.ENGLISH)
                outputDateFormat.format(auditDate.time)
            }
        }
    }

    companion object {
        private const val OUTPUT_DATE_PATTERN = "yyyy-MM-dd HH:mm"
    }
}
