/*
 * Shows a list of help articles followed by a "can't find an answer" footer, building on
 * LoadMoreAdapter, which decides when to ask for content or footer holders. Article rows bind
 * either a document entry, with title and preview text, or a link entry, with title and link icon.
 * Each row passes the tapped item back through itemClick. The footer takes its label texts from
 * BeaconStrings through Koin and forwards button taps to footerClick.
 */
package app.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ArticleItemBinding
import app.binding.CantFindAnswerBinding
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.list.LoadMoreAdapter
import beacon.ui.ext.animateClick
import beacon.ui.ext.hide
import beacon.ui.ext.show
import com.melvinia.beacon.internal.domain.model.ArticleDocUI
import com.melvinia.beacon.internal.domain.model.ArticleLinkUI
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.extensions.bindPreviewText
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

/**
 * itemClick is widened to take Any so LoadMoreAdapter can hand it any row item; ArticleViewHolder
 * passes back the same item it was bound with.
 */
internal class ArticleListAdapter(
    itemClick: (ArticleUI) -> Unit,
    val footerClick: () -> Unit
) : LoadMoreAdapter(itemClick as (Any) -> Unit) {

    override fun getContentViewType() = R.layout.hs_beacon_item_article

    override fun getFooterViewType() = R.layout.hs_beacon_item_article_cant_find

    override fun createItemHolder(parent: ViewGroup): ItemHolder =
        ArticleViewHolder(
            LayoutInflater.from(parent.context).inflate(getContentViewType(), parent, false)
        )

    override fun createFooterHolder(parent: ViewGroup): FooterHolder =
        FooterViewHolder(
            LayoutInflater.from(parent.context).inflate(getFooterViewType(), parent, false),
            footerClick
        )

    class FooterViewHolder(
        view: View,
        footerClick: () -> Unit
    ) : FooterHolder(view), KoinAccess {

        private val binding = CantFindAnswerBinding.bind(view)
        // Resolved lazily from Koin on first access, which happens in bindFooter.
        private val viewModel: BeaconStrings by inject()

        override fun bindFooter() {
            binding.cantFindAnswerButton.text = viewModel.getInTouch()
            binding.cantFindAnswerText.text = viewModel.cantFindAnswer()
        }

        // The listener is set once per holder, so repeated bindFooter calls do not add more
        // listeners.
        init {
            binding.cantFindAnswerButton.setOnClickListener {
                footerClick()
            }
        }
    }

    class ArticleViewHolder(
        val view: View
    ) : ItemHolder(view) {
        private val binding = ArticleItemBinding.bind(view)

        override fun bind(item: Any, itemClick: (Any) -> Unit) {
            // An item of any other type leaves the row's earlier texts and visibility in place,
            // but it still gets the click handler below.
            when (item) {
                is ArticleDocUI -> bindDocItem(item.title, item.preview)
                is ArticleLinkUI -> bindLinkItem(item.title)
            }

            binding.articleContainer.animateClick {
                itemClick(item)
            }
        }

        private fun bindDocItem(title: String, preview: String) {
            binding.articleTitle.text = title
            // The icon is hidden here and shown in bindLinkItem, so a recycled holder does not
            // keep the other kind's icon state.
            binding.articleLinkIcon.hide()

            preview.bindPreviewText(binding.articleBody)
        }

        private fun bindLinkItem(title: String) {
            binding.articleTitle.text = title
            binding.articleLinkIcon.show()
            binding.articleBody.hide()
        }
    }
}
