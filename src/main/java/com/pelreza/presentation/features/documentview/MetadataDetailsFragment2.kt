/*
 * Shows a signer's metadata as a list under a toolbar, taking the signer either from the
 * fragment's arguments or, when opened from validation, from the ValidationViewModel's
 * metaInformation stream. The flow runs in order: onCreate fetches the view model and the
 * validation flag, then onCreateView inflates the layout and calls init. init builds the
 * MetadataRenderer and the adapter and then chooses the data source. showMetadata sets the title
 * and passes the rendered rows to the adapter. Token-expiry events from the same view model
 * trigger a logout on the host activity.
 */
package com.pelreza.presentation.features.documentview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.MetadataAdapter
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererIconRes
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererOtherRes
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererStringRes
import com.pelreza.presentation.features.validation.ValidationViewModel
import com.pelreza.utils.logger.Logger
import javax.inject.Inject
import strings.StringDecoder

class MetadataDetailsFragment2 : ToolbarWrapperFragment() {
    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var savedStateViewModelFactory: AbstractSavedStateViewModelFactory

    @Inject
    lateinit var timeProvider: TimeProvider

    private var fromValidation: Boolean = false

    /**
     * Read once, on first access, and null when there are no arguments or nothing is stored under
     * the key from StringDecoder.decode(3687). The typed getParcelable overload exists only from
     * API 33, so older versions fetch an untyped Parcelable and cast it, which gives null if it
     * isn't a Signing.Signer.
     */
    private val signer: Signing.Signer? by lazy {
        arguments?.let { args ->
            val key = StringDecoder.decode(3687)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(key, Signing.Signer::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(key) as? Signing.Signer
            }
        }
    }

    // ViewModels
    private lateinit var validationViewModel: ValidationViewModel

    // UI
    private lateinit var viewMetaInfoList: RecyclerView
    private lateinit var viewMetaInfoListAdapter: MetadataAdapter

    // Data
    private lateinit var metadataRenderer: MetadataRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment when there is one, so this screen shares the parent's
        // ValidationViewModel instance; a fragment with no parent gets its own.
        validationViewModel = ViewModelProvider(
            parentFragment ?: this,
            savedStateViewModelFactory
        ).get(ValidationViewModel::class.java)
        // Must be set here, before onCreateView calls init, because init uses it to choose the
        // data source; missing arguments mean false.
        fromValidation = arguments?.getBoolean("FROM_VALIDATION_ARG") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rawView = inflater.inflate(R.layout.metadata_details_fragment2, container, false)
        return generateToolbarView(inflater, container, rawView).apply {
            init(requireContext(), this)
            setupToolbar()
            showElevation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTokenExpire()
    }

    fun init(context: Context, view: View) {
        metadataRenderer = MetadataRenderer(
            timeProvider,
            MetaRendererStringRes(context),
            MetaRendererIconRes(),
            MetaRendererOtherRes()
        )
        viewMetaInfoList =
            view.findViewById<RecyclerView>(R.id.metadata_details_fragment_recyclerview)
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    setHasFixedSize(true)
                }
        viewMetaInfoListAdapter = MetadataAdapter(logger, context)
        viewMetaInfoList.adapter = viewMetaInfoListAdapter
        // From validation, the list is re-rendered on every metaInformation update while the view
        // lives. Otherwise the argument signer is shown once, and nothing is shown if it is null.
        if (fromValidation) {
            validationViewModel.metaInformation.observe(viewLifecycleOwner) { signer ->
                showMetadata(signer)
            }
        } else {
            signer?.let { showMetadata(it) }
        }
    }

    /**
     * Logout runs only when getEventNotHandled returns a payload and the host is a MainActivity.
     * tokenExpires carries the message itself, while tokenExpiresId carries a string resource id
     * that is resolved with getString.
     */
    private fun observeTokenExpire() {
        validationViewModel.tokenExpires.observe(viewLifecycleOwner) { event ->
            event.getEventNotHandled()?.let { message ->
                (activity as? MainActivity)?.logout(message)
            }
        }
        validationViewModel.tokenExpiresId.observe(viewLifecycleOwner) { event ->
            event.getEventNotHandled()?.let { messageRes ->
                (activity as? MainActivity)?.logout(getString(messageRes))
            }
        }
    }

    /**
     * Needs init to have run, since metadataRenderer and the adapter are lateinit. Example: a
     * blank fullName() is dropped by takeIf, so the e-mail is used, or the code if the e-mail is
     * null; a null signer gives a null title and an empty list.
     */
    fun showMetadata(signer: Signing.Signer?) {
        // Title falls back from full name to e-mail, then to personal code
        val title = signer?.fullName()
            ?.takeIf { it.isNotBlank() }
            ?: signer?.email ?: signer?.code
        setupTitle(title)
        val list = metadataRenderer.render(signer)
        viewMetaInfoListAdapter.bind(list)
    }

    @Suppress("DEPRECATION")
    private fun setupToolbar() {
        showToolbar(ToolbarLayout.DOCUMENT_VIEW)
        showBackButton(true, R.drawable.ic_back_arrow) {
            activity?.onBackPressed()
        }
    }

    companion object {
        fun newInstance(
            fromValidation: Boolean = false,
            signer: Signing.Signer? = null,
        ) =
            MetadataDetailsFragment2()
                .apply {
                    // The signer is put only when non-null.
                    arguments = Bundle().apply {
                        putBoolean(StringDecoder.decode(2490), fromValidation)
                        signer?.let { putParcelable("SIGNER_ARG", it) }
                    }
                }
    }
}
