/*
 * Supplies the attachment DAO to Koin by resolving ChatDatabase from the scope and calling its
 * attachmentDao accessor.
 */
package com.melvinia.beacon.internal.presentation.inject.modules.chat

import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import com.melvinia.beacon.internal.data.local.db.ChatDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AttachmentDaoFactory : Function2<Scope, ParametersHolder, AttachmentDao> {
    override fun invoke(scope: Scope, params: ParametersHolder): AttachmentDao {
        // ChatDatabase must itself be resolvable in this scope, or this lookup throws before any
        // DAO is produced.
        return scope.get<ChatDatabase>().attachmentDao()
    }
}
