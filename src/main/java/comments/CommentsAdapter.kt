/*
 * Shows a flat list of mixed items: each ReplyMeta becomes a tappable "show more replies" text
 * row, every other entry a comment row, and while loading is true one extra progress row follows
 * the last item. replaceAll and appendItems notify RecyclerView; remove and insertAt change the
 * list silently and leave notifying to the caller. A comment row's taps go straight to the
 * constructor callbacks, and the adapter keeps no state beyond the list and the loading flag.
 */
package comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.coraltalk.model.ActionSummaryType
import com.sylavel.coraltalk.model.Comment
import com.sylavel.thedailytelegraph.R

/**
 * The Coral comments list (CoralCommentsActivity): comment rows (author, text, like, reply, report
 * and, while the edit window is open, edit), "show more replies" rows and, while a page loads, a
 * progress row at the end. Replies are indented by their level.
 */
class CommentsAdapter(
    private val onLike: (Comment) -> Unit,
    private val onUnlike: (String, String) -> Unit,
    private val onFlag: (String, String) -> Unit,
    private val onReply: (String, String) -> Unit,
    private val onShowMoreReplies: (ReplyMeta) -> Unit,
    private val onEdit: (Comment) -> Unit,
    private val commentClosed: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds Comment and ReplyMeta entries; any other kind counts as a comment row but binds to
     * nothing.
     */
    val items: MutableList<Any> = mutableListOf()

    /**
     * Toggling adds or drops the trailing progress row, so the whole list is redrawn.
     */
    var loading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun items(): MutableList<Any> = items

    fun replaceAll(list: List<*>) {
        items.clear()
        // Null entries are dropped, so n elements with k nulls leave n - k rows.
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    fun appendItems(list: List<Any>) {
        val start = items.size
        items.addAll(list)
        // Only the new tail is announced: appending 3 items to 10 notifies positions 10 to 12.
        notifyItemRangeInserted(start, list.size)
    }

    fun remove(position: Int) {
        items.removeAt(position)
    }

    fun insertAt(position: Int, list: List<Any>) {
        items.addAll(position, list)
    }

    override fun getItemCount(): Int = items.size + if (loading) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        // Any position past the last item is the loading row, which exists only while loading is
        // true.
        position >= items.size -> TYPE_LOADING
        items[position] is ReplyMeta -> TYPE_MORE_REPLIES
        else -> TYPE_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_COMMENT -> CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_coral_comment, parent, false))
        TYPE_MORE_REPLIES -> object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setText(R.string.coral_show_more_replies)
            val padding = resources.getDimensionPixelSize(R.dimen.reply_text_padding)
            setPadding(padding, padding, padding, padding)
        }) {}
        else -> object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull gives null for the loading row, so neither branch binds it.
        val item = items.getOrNull(position)
        if (item is ReplyMeta) {
            // The position is read when the row is tapped, not when it is bound, so it reflects
            // later inserts and removals above it.
            holder.itemView.setOnClickListener { onShowMoreReplies(item.copy(position = holder.bindingAdapterPosition)) }
        } else if (holder is CommentHolder && item is Comment) {
            holder.bind(item)
        }
    }

    private inner class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val author: TextView = view.findViewById(R.id.coral_comment_author)
        private val body: TextView = view.findViewById(R.id.coral_comment_body)
        private val like: TextView = view.findViewById(R.id.coral_comment_like)
        private val reply: TextView = view.findViewById(R.id.coral_comment_reply)
        private val report: TextView = view.findViewById(R.id.coral_comment_report)
        private val edit: TextView = view.findViewById(R.id.coral_comment_edit)

        fun bind(comment: Comment) {
            val indent = itemView.resources.getDimensionPixelSize(R.dimen.reply_text_padding)
            // Start padding grows one step per reply level: level 0 gives one indent, level 2
            // gives three.
            itemView.setPaddingRelative(indent * (comment.level + 1), indent, indent, indent)
            author.text = comment.user.displayName ?: comment.user.username
            body.text = comment.body
            // The count is 0 when there is no like summary or no actionSummaries list.
            val likes = comment.actionSummaries?.find { it.typename == ActionSummaryType.LikeActionSummary.name }
            like.text = itemView.context.getString(R.string.coral_comment_likes, likes?.count ?: 0)
            // A like of the reader's own is taken back by its id; otherwise the comment is liked.
            like.isSelected = likes?.currentUser != null
            like.setOnClickListener {
                val own = likes?.currentUser
                if (own != null) onUnlike(comment.id, own.id) else onLike(comment)
            }
            reply.visibility = if (commentClosed) View.GONE else View.VISIBLE
            reply.setOnClickListener { onReply(comment.id, comment.user.username) }
            report.setOnClickListener { onFlag(comment.id, comment.user.id) }
            // Decided at bind time, so the button stays shown after the window closes until the
            // row is bound again.
            edit.visibility = if (isEditable(comment)) View.VISIBLE else View.GONE
            edit.setOnClickListener { onEdit(comment) }
        }

        private fun isEditable(comment: Comment): Boolean {
            // No editing data or no deadline means not editable; a deadline that fails to parse is
            // treated the same.
            val until = comment.editing?.editableUntil ?: return false
            return try {
                CommentTimestampFormat.newInstance().parse(until)!!.time > System.currentTimeMillis()
            } catch (e: java.text.ParseException) {
                false
            }
        }
    }

    private companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_MORE_REPLIES = 1
        const val TYPE_LOADING = 2
    }
}
