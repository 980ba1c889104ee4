package app.article

import com.melvinia.beacon.internal.core.model.ArticleApi
import com.melvinia.beacon.internal.core.model.ArticleDetailsApi
import com.melvinia.beacon.internal.presentation.extensions.cleanUpPreview

class ArticleHtmlRenderer {
    fun renderArticle(article: ArticleDetailsApi, relatedArticlesTitle: String): String {
        return """<!doctype html>
            <html>
            <head>
            <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'>
            <link rel='stylesheet' type='text/css' href='file:///android_res/raw/hs_beacon_article.css'>
            </head>
            <body>
                <div class="c-article-container">
                    <article id="fullArticle">${forceHttpsImages(article.text)}</article>
            </div>
            ${renderRelatedArticles(article.related, relatedArticlesTitle)}
            </body>
            </html>"""
    }

    fun renderRelatedArticles(relatedArticles: List<ArticleApi.ArticleDocPreview>, relatedArticlesTitle: String): String {
        // An empty list becomes null here, so the whole related section, title included, turns
        // into an empty string. A null preview gives an empty card description.
        val renderedRelatedArticles = relatedArticles
            .takeIf { it.isNotEmpty() }
            ?.fold(StringBuilder()) { stringBuilder, article ->
                val url = article.url
                val title = article.name
                val text = article.preview
                val related = """
            <a href="$url" class="c-RelatedArticles__card">
                <div class="c-RelatedArticles__card-title">$title</div>
                <div class="c-RelatedArticles__card-desc">${text?.cleanUpPreview() ?: ""}</div>
              </a>
        """
                stringBuilder.append(related)
            }
        // The collected cards are placed under a single title inside the wrapper divs.
        return renderedRelatedArticles
            ?.let { articles ->
                """
            <div class="c-RelatedArticles">
                <div class="c-RelatedArticles__content">
                <div class="c-RelatedArticles__title">$relatedArticlesTitle</div>
                    $articles
                </div>
            </div>
        """
            }
            .orEmpty()
    }

    private fun forceHttpsImages(articleText: String): String {
        return articleText.replace("src=\"//", "src=\"https://")
    }

    companion object
}
