/*
 * Splits a list of signers into three workflow sections: non-viewers whose status is neither
 * queued nor pending, non-viewers that are queued or pending (sorted by sequence), and viewers.
 * filterByType builds all three groups and then returns only the one requested.
 */
package com.pelreza.presentation.features.documentview.workflow

import com.pelreza.data.network.signing.Signing.Signer
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.SignatureStatus

object WorkflowItemFilter {

  fun filterByType(type: WorkflowType, list: List<Signer>?): List<Signer> =
    list?.let { groupItems(it).data[type] } ?: emptyList()

  fun groupItems(list: List<Signer>): WorkflowData {
    val data = HashMap<WorkflowType, List<Signer>>()

    data[WorkflowType.SIGNATURES] = list.filter {
      it.typeAsEnum() != ParticipantType.Viewer &&
          !(it.statusAsEnum() == SignatureStatus.QUEUED || it.statusAsEnum() == SignatureStatus.PENDING)
    }

    data[WorkflowType.PENDING] = list.filter {
      it.typeAsEnum() != ParticipantType.Viewer &&
          (it.statusAsEnum() == SignatureStatus.QUEUED || it.statusAsEnum() == SignatureStatus.PENDING)
    }.sortedBy { it.sequence }

    data[WorkflowType.ACCESS] = list.filter {
      it.typeAsEnum() == ParticipantType.Viewer
    }

    return WorkflowData(data)
  }
}
