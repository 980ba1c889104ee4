/*
 * Builds the ChatPermissionChecker from four collaborators resolved in the Koin scope: the
 * repository, the attachment DAO, the chat event repository and the attachment helper.
 */
package com.melvinia.beacon.internal.presentation.inject.modules

import com.melvinia.beacon.internal.data.local.db.AttachmentDao
import chatevents.ChatEventRepository
import repository.BeaconRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permissions.ChatPermissionChecker
import attachments.AttachmentHelper

internal object UseCasesModuleLambda14 : Lambda<ChatPermissionChecker>(2),
	Function2<Scope, ParametersHolder, ChatPermissionChecker> {
	/**
	 * The order follows the constructor's parameters. AttachmentDao comes from the local database
	 * package, so this definition only resolves once Koin can supply that DAO.
	 */
	override fun invoke(p1: Scope, p2: ParametersHolder): ChatPermissionChecker = ChatPermissionChecker(
			p1.get<BeaconRepository>(null,null),
			p1.get<AttachmentDao>(null,null),
			p1.get<ChatEventRepository>(null,null),
			p1.get<AttachmentHelper>(null,null))
}
