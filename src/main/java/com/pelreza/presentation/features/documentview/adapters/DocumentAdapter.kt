/*
 * Shows a list of documents, each with an inline preview that is a PDF, an image or an
 * "unavailable" panel. A preview comes from a cached file when that file's length equals the
 * item's size; otherwise the host is asked through onRequestItem, which reports progress as Int
 * values and completion as a Uri. Replacing the observable items list diffs old and new entries by
 * url and size. Each row's overlay is registered with the shared PeekAndPop, so a long press opens
 * a larger preview, and releasing on the view or download button opens or downloads that item.
 * Progress callbacks are moved to the UI thread before any view is touched.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.databinding.ItemDocumentPreviewBinding
import com.pelreza.presentation.features.AutoUpdateAdapter
import com.pelreza.presentation.features.documentview.DownloadDocument
import com.pelreza.presentation.features.documentview.Notification
import com.pelreza.presentation.features.documentview.NotificationType
import com.pelreza.utils.GlideApp
import com.pelreza.utils.checkIfFileCanBeOpened
import com.pelreza.utils.convertToSizeDescription
import com.pelreza.utils.findMime
import com.pelreza.utils.toUri
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.button.MaterialButton
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import java.io.File
import kotlin.properties.Delegates

class DocumentAdapter(

    val activity: FragmentActivity,

    private val peekAndPop: PeekAndPop,

    private val onItemView: (itemDocument: ItemDocument) -> Unit,

) : RecyclerView.Adapter<DocumentAdapter.ViewHolder>(), AutoUpdateAdapter {

    /**
     * Only assigning a new list runs autoNotify, where two entries count as the same item when url
     * and size both match; in-place changes such as downloadProgress bypass this, so
     * handleDownloadProgress calls notifyItemChanged itself.
     */
    var items: List<ItemDocument> by Delegates.observable(listOf()) { _, old, new ->
        autoNotify(old, new) { oldItem, newItem -> oldItem.url == newItem.url && oldItem.size == newItem.size }
    }

    /**
     * Runs once per adapter, so the peek listeners and hold-and-release ids are installed on the
     * shared PeekAndPop before any row binds; the listeners read items at event time, not at
     * setup.
     */
    init {

        setupPeek()

    }

    /***
     * ***********************************************************************
     * helpful
     * ***********************************************************************
     */

    var onRequestItem: (downloadDocument: DownloadDocument) -> Unit = { _ -> }
    /**
     * Called by loadUri when showing a preview throws; it receives an exception naming the uri and
     * the item, and the default ignores it, like the onRequestItem default.
     */
    var onPreviewError: (e: Exception) -> Unit = { _ -> }

    /***
     * ***********************************************************************
     * override
     * ***********************************************************************
     */

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]
        // The holder keeps this item so later async callbacks can check that it is still showing
        // it.
        holder.bind(item)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(
            binding = ItemDocumentPreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {

        return items.size

    }

    /***
     * ***********************************************************************
     * functions
     * ***********************************************************************
     */

    private fun handleDownloadProgress(any: Any, item: ItemDocument) {

        // Fed by download callbacks that may arrive off the main thread. An Int is stored as the
        // item's progress and the row is redrawn; a Uri marks completion, clears progress so bind
        // hides the bar, and posts a notification. The row is found by its current index in items,
        // so shifted positions since the request do not matter.
        when (any) {

            is Int -> activity.runOnUiThread {

                item.downloadProgress = any
                notifyItemChanged(items.indexOf(item))


            }

            is Uri -> {

                activity.runOnUiThread {

                    item.downloadProgress = null
                    notifyItemChanged(items.indexOf(item))

                }

                // Posted from the callback's own thread, with the item name as its text.
                Notification.show(
                    activity.baseContext,
                    activity.baseContext.getString(R.string.download_signed_document_complete),
                    item.name,
                    NotificationType.DOWNLOAD
                )

            }

        }

    }

    /**
     * Only view_button and download_button are registered as hold-and-release targets, which is
     * why the hold, leave and release handlers throw for any other id.
     */
    private fun setupPeek() {

        peekAndPop.addHoldAndReleaseView(R.id.view_button)
        peekAndPop.addHoldAndReleaseView(R.id.download_button)

        val title = peekAndPop.peekView.findViewById<View>(R.id.title) as TextView

        setGeneralActionListener(title)
        setHoldAndReleaseListener(title)

    }

    private fun setHoldAndReleaseListener(title: TextView) {

        // Looked up once and captured by the listener, so every event restyles the same two
        // buttons.
        val btnView = peekAndPop.peekView.findViewById<View>(R.id.view_button) as MaterialButton
        val btnDownload = peekAndPop.peekView.findViewById<View>(R.id.download_button) as MaterialButton

        peekAndPop.setOnHoldAndReleaseListener(object : PeekAndPop.OnHoldAndReleaseListener {

            // position is the one passed to addLongClickView when the row last loaded or failed
            // its preview. Releasing resets the bold set by onHold, then either opens the item or
            // sends a download request whose callback feeds handleDownloadProgress.
            override fun onRelease(view: View, position: Int) {

                val button = when (view.id) {

                    R.id.view_button -> btnView
                    R.id.download_button -> btnDownload
                    else -> throw IllegalArgumentException("onRelease: no button id: ${view.id}")

                }

                button.setTypeface(title.typeface, Typeface.NORMAL)

                // Captured up front so the download callback keeps updating this same object even
                // if items is replaced later.
                val item = items[position]

                when (view.id) {

                    R.id.view_button -> onItemView(items[position])
                    R.id.download_button -> onRequestItem(
                        DownloadDocument.ItemAdapterDownload(
                            item = items[position],
                            adapterCallback = { any ->

                                handleDownloadProgress(any, item)

                            },
                        )
                    )

                    else -> run {}

                }

            }

            // A short vibration plus a bold label mark the button under the finger; onLeave and
            // onRelease restore NORMAL using the title's typeface as the base.
            override fun onHold(view: View, position: Int) {

                vibrateForItem()

                val button = when (view.id) {

                    R.id.view_button -> btnView
                    R.id.download_button -> btnDownload
                    else -> throw IllegalArgumentException("onHold: no button id: ${view.id}")

                }

                button.setTypeface(title.typeface, Typeface.BOLD)

            }

            override fun onLeave(view: View, position: Int) {

                val button = when (view.id) {

                    R.id.view_button -> btnView
                    R.id.download_button -> btnDownload
                    else -> throw IllegalArgumentException("onLeave: no button id: ${view.id}")

                }

                button.setTypeface(title.typeface, Typeface.NORMAL)
            }

        })

    }

    private fun setGeneralActionListener(title: TextView) {

        peekAndPop.setOnGeneralActionListener(object : PeekAndPop.OnGeneralActionListener {

            // The view button shows only for types that can be opened. A preview needs targetUri,
            // which only loadUri sets. Example: mime "application/pdf" with targetUri set loads
            // the PDFView, makes destUri non-null and returns; the same mime with targetUri null
            // leaves destUri null and shows the unavailable panel.
            override fun onPeek(view: View, position: Int) {

                title.text = items[position].name

                val btnView = peekAndPop.peekView.findViewById<MaterialButton>(R.id.view_button)
                btnView.visibility =
                    if (
                        checkIfFileCanBeOpened(
                            context = activity.baseContext,
                            fileName = items[position].name,
                            mime = items[position].mime
                        )
                    ) VISIBLE else GONE

                // Falls back to a mime guessed from the file name when the item carries none; if
                // neither exists the unavailable panel is shown.
                val mime = items[position].mime ?: items[position].name.findMime()

                mime?.let { type ->

                    val destUri = when {

                        type.contains("pdf") -> {

                            items[position].targetUri?.let { destUri ->

                                peekAndPop.peekView.findViewById<PDFView>(R.id.document_view).apply {

                                    visibility = VISIBLE
                                    fromUri(destUri).load()

                                }

                            }

                        }

                        type.contains("jpeg") || type.contains("jpg") || type.contains("png") -> {

                            items[position].targetUri?.let { destUri ->

                                peekAndPop.peekView.findViewById<AppCompatImageView>(R.id.image_view)
                                    .apply {

                                        visibility = VISIBLE

                                        GlideApp.with(activity.baseContext)
                                            .load(destUri)
                                            .into(this)

                                    }

                            }

                        }

                        else -> null

                    }

                    // preview shown, otherwise fall through to "preview unavailable"
                    if (destUri != null) {
                        return
                    }

                }

                peekAndPop.peekView.findViewById<View>(R.id.preview_unavailable).apply {

                    visibility = VISIBLE

                }

            }

            // onPeek only ever sets views to VISIBLE, so hiding all three here lets the next peek
            // start from a clean state.
            override fun onPop(view: View, position: Int) {

                peekAndPop.peekView.findViewById<View>(R.id.document_view).apply {

                    visibility = GONE

                }

                peekAndPop.peekView.findViewById<View>(R.id.image_view).apply {

                    visibility = GONE

                }

                peekAndPop.peekView.findViewById<View>(R.id.preview_unavailable).apply {

                    visibility = GONE

                }

            }

        })

    }

    /**
     * A 24 ms one-shot; on Android S and later it uses amplitude 100 on the default vibrator, and
     * before that amplitude -1, the platform default.
     */
    private fun vibrateForItem() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                activity.applicationContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.defaultVibrator
            vibrator.vibrate(VibrationEffect.createOneShot(24, 100))
        } else {
            val vibrator =
                activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(24, -1))
        }

    }

    /***
     * ***********************************************************************
     * classes
     * ***********************************************************************
     */

    inner class ViewHolder(
        private val binding: ItemDocumentPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set in bind and read by requestItem, so requestItem can run only after the first bind;
         * the download button listener is attached in bind for that reason.
         */
        private lateinit var item: ItemDocument
        /**
         * Rebuilt on every bind; enableViewOption always changes the current one.
         */
        private var popup: PopupMenu? = null

        fun bind(item: ItemDocument) {

            this.item = item

            binding.apply {

                itemName.text = item.name

                itemSize.text = convertToSizeDescription(item.size, binding.root.context)

                // A new menu per bind starts with the view action hidden until loadUri or
                // previewUnavailable decides otherwise.
                popup = createItemOptions(binding, item)
                documentViewOptions.setOnClickListener(View.OnClickListener {

                    popup?.show()

                })

                binding.includeLargeDocument.buttonDownload.setOnClickListener(View.OnClickListener {

                    requestItem(binding)

                })

                item.downloadProgress?.let { progress ->

                    downloadProgress.visibility = VISIBLE
                    downloadProgress.progress = progress

                }

                // A recycled holder may have shown a running download for another row, so the bar
                // is hidden explicitly when this item has none.
                if (item.downloadProgress != null) {

                    binding.downloadProgress.visibility = VISIBLE
                    binding.downloadProgress.progress = item.downloadProgress as Int

                } else {

                    binding.downloadProgress.visibility = GONE

                }

                loadPreview(item)

            }

        }

        /**
         * The cache file is named after item.name and is used only when its length equals
         * item.size; for example, size 5000 with a 3000-byte file counts as incomplete and is
         * fetched again. Unsupported types get the unavailable panel at once, with the view action
         * hidden.
         */
        private fun loadPreview(item: ItemDocument) {

            val cachedFile = File(binding.root.context.cacheDir, item.name)
            val destUri = cachedFile.toUri(activity)

            if (cachedFile.exists() && item.size == cachedFile.length()) {

                loadUri(destUri, item)

            } else {

                // Only openable types are fetched for a preview, either at once or, for large
                // files, after the user taps download.
                if (
                    checkIfFileCanBeOpened(
                        context = binding.root.context,
                        fileName = item.name,
                        mime = item.mime
                    )
                ) {

                    // oversize file
                    if (item.size > 9900944L) {

                        // Example: a 12,000,000-byte item exceeds the limit, so only the size
                        // panel and its download button show and nothing is requested until that
                        // button is tapped.
                        binding.includeLargeDocument.textOversizeTitle.text =
                            binding.root.context.getString(
                                R.string.document_large,
                                convertToSizeDescription(item.size, binding.root.context)
                            )

                        binding.includeLargeDocument.root.visibility = VISIBLE
                        binding.includeLargeDocument.group.visibility = VISIBLE

                        return

                    }

                    // file can be downloaded
                    requestItem(binding)

                } else {


                    binding.previewProgress.visibility = GONE
                    binding.documentView.visibility = GONE
                    binding.imageView.visibility = GONE
                    binding.includeLargeDocument.root.visibility = GONE

                    binding.previewUnavailable.visibility = VISIBLE

                    // disable view option because file is not supported
                    enableViewOption(false)

                    // add click listener of a whole item for peek show
                    peekAndPop.addLongClickView(
                        binding.overlay,
                        bindingAdapterPosition
                    )

                }


            }

        }

        /**
         * Captures the current item and shows the preview spinner. The callback runs on the UI
         * thread and acts only if this holder still shows that exact object, since recycled
         * holders would otherwise receive another row's progress or preview.
         */
        private fun requestItem(binding: ItemDocumentPreviewBinding) {

            val requested = item
            binding.previewProgress.visibility = VISIBLE
            binding.includeLargeDocument.group.visibility = GONE

            onRequestItem(
                DownloadDocument.ItemAdapterPreview(
                    item = requested,
                    adapterCallback = { any ->

                        activity.runOnUiThread {

                            if (item === requested) updateProgress(any, requested)

                        }

                    }
                )
            )

        }

        /**
         * An Int updates the preview spinner and a Uri finishes by loading the preview; any other
         * type throws inside the UI-thread callback.
         */
        private fun updateProgress(any: Any, item: ItemDocument) {

            when (any) {

                is Int -> binding.previewProgress.progress = any

                is Uri -> loadUri(any, item)

                else -> throw IllegalArgumentException("[DocumentAdapter] illegal type: $any")

            }

        }

        /**
         * Stores the uri on the item so later peeks can preview it, then picks the view from a
         * mime guessed from the uri's last path segment. Any exception is reported through
         * onPreviewError and replaced by the unavailable panel. The overlay is registered for
         * peeking on success and failure alike, using the position at this moment.
         */
        private fun loadUri(destUri: Uri, item: ItemDocument) {

            try {

                // try to load document
                item.targetUri = destUri
                enableViewOption(true)
                binding.includeLargeDocument.root.visibility = GONE
                binding.previewProgress.visibility = GONE

                val mime = destUri.lastPathSegment.findMime()

                when {

                    mime == null -> {

                        previewUnavailable(item)
                    }

                    mime.contains("pdf") -> {

                        binding.documentView.run {

                            visibility = VISIBLE
                            // After starting the load, the first page size is read and zoom is set
                            // to 1.0.
                            fromUri(destUri).load()
                            getPageSize(0)
                            zoomTo(1.0f)

                        }

                    }

                    mime.contains("jpeg") || mime.contains("jpg") || mime.contains("png") -> {

                        binding.imageView.visibility = VISIBLE

                        GlideApp.with(activity.baseContext)
                            .load(destUri)
                            .into(binding.imageView)
                    }

                    else -> {

                        previewUnavailable(item)
                    }

                }

            } catch (e: Exception) {

                // cannot load the document
                onPreviewError(IllegalArgumentException("[DocumentAdapter]: destUri: ($destUri); item: ($item)"))

                previewUnavailable(item)

            }

            // add click listener of a whole item for peek show
            peekAndPop.addLongClickView(
                binding.overlay,
                bindingAdapterPosition
            )

        }

        /**
         * The view action stays enabled when the type can be opened, so a file without an inline
         * preview can still be opened from the menu.
         */
        private fun previewUnavailable(item: ItemDocument) {

            binding.previewUnavailable.visibility = VISIBLE
            binding.documentView.visibility = GONE
            binding.imageView.visibility = GONE

            // check if file extension supported for view
            val isItemSupportedForView = checkIfFileCanBeOpened(
                context = binding.root.context,
                fileName = item.name,
                mime = item.mime
            )

            enableViewOption(isItemSupportedForView)

        }

        /**
         * Anchored to the options button; view opens the item and download sends the same download
         * request as the peek button, with progress going through handleDownloadProgress.
         */
        private fun createItemOptions(binding: ItemDocumentPreviewBinding, item: ItemDocument): PopupMenu {

            val menu = PopupMenu(binding.root.context, binding.documentViewOptions)
            menu.menuInflater.inflate(R.menu.menu_item_preview, menu.menu)
            menu.setOnMenuItemClickListener { menuItem: MenuItem ->

                when (menuItem.itemId) {

                    R.id.view -> {

                        onItemView(item)

                    }

                    R.id.download -> {

                        onRequestItem(
                            DownloadDocument.ItemAdapterDownload(
                                item = item,
                                adapterCallback = { any ->

                                    handleDownloadProgress(any, item)

                                },
                            )
                        )

                    }

                }

                // Returning true marks every click as handled, including ids not matched above.
                return@setOnMenuItemClickListener true

            }
            // Hidden until a preview loads or previewUnavailable finds the type openable.
            menu.menu.findItem(R.id.view).isVisible =
                false // disable view option by default

            return menu

        }

        private fun enableViewOption(enable: Boolean) {

            // Does nothing if no popup has been created yet.
            popup?.menu?.findItem(R.id.view)?.isVisible = enable

        }

    }

    companion object

}
