package com.melvinia.beacon.internal.presentation.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.articles.ArticleListAdapter
import app.binding.AnswersBinding
import app.content.state.SearchState
import app.koin.KoinAccess
import app.resources.BeaconStrings
import beacon.ui.ext.hide
import beacon.ui.ext.setEditorActionListener
import beacon.ui.ext.show
import com.melvinia.beacon.internal.domain.model.ArticleUI
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView
import org.koin.core.component.inject

/**
 * The answers page: the search field and the list of suggested or found articles.
 */
internal class AnswersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinAccess {

    private val strings: BeaconStrings by inject()
    private val binding = AnswersBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: ArticleListAdapter? = null

    fun setup(
        onArticleClick: (ArticleUI) -> Unit,
        onGetInTouch: () -> Unit,
        onSearch: (String) -> Unit
    ) {
        adapter = ArticleListAdapter({ onArticleClick(it as ArticleUI) }, onGetInTouch)
        binding.articleRecycler.layoutManager = LinearLayoutManager(context)
        binding.articleRecycler.adapter = adapter
        binding.searchView.hint = strings.searchLabel()
        binding.searchView.setEditorActionListener(EditorInfo.IME_ACTION_SEARCH) {
            onSearch(binding.searchView.text.toString())
        }
    }

    fun renderSuggestions(suggestions: List<*>) {
        showItems(suggestions.filterNotNull())
    }

    fun renderSearch(state: SearchState) {
        when (state) {
            is SearchState.Initial -> showItems(state.items)
            is SearchState.More -> adapter?.appendItems(state.items)
            is SearchState.Empty -> showMessage(
                ErrorView.ErrorType.NoResults(strings.nothingFound(), strings.cantFindAnswer())
            )
            is SearchState.Error -> showMessage(ErrorView.ErrorType.GeneralError(description = strings.searchErrorText()))
            else -> Unit
        }
    }

    private fun showItems(items: List<Any>) {
        binding.messageView.hide()
        binding.articleRecycler.show()
        adapter?.clearItems()
        adapter?.appendItems(items)
        adapter?.showPendingFooter()
    }

    private fun showMessage(type: ErrorView.ErrorType) {
        binding.articleRecycler.hide()
        binding.messageView.setErrorType(type).show()
    }
}
