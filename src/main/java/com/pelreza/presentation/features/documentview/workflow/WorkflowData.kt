package com.pelreza.presentation.features.documentview.workflow

import com.pelreza.data.network.signing.Signing.Signer

/**
 * A signing's participants grouped by the workflow section they show in.
 */
class WorkflowData(val data: Map<WorkflowType, List<Signer>>)
