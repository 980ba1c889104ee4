/*
 * Stores and reads the signed-in session in the default Realm: tokens, client credentials, the
 * current user, their accounts, participant roles and a pending invite. The login, registration
 * and refresh paths first map a network user into unmanaged entities with getUserEntity,
 * getAccounts(user) and getRoles(user). Only then do they open a transaction that deletes the old
 * rows and writes the new set. Each reader opens its own short-lived Realm and returns unmanaged
 * copies made with copyFromRealm, so results stay usable after that Realm closes. The save methods
 * pass write failures to exceptionsPrinter instead of throwing, but clearDatabase and removeInvite
 * let them reach the caller.
 */
package com.pelreza.data.database.databases

import com.pelreza.data.database.entities.AccountEntity
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.ClientEntity
import com.pelreza.data.database.entities.InviteEntity
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.network.invites.InviteModel
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.ReauthenticateResponse
import com.pelreza.data.network.login.RefreshAccountResponse
import com.pelreza.data.network.registration.RegistrationResponse
import com.pelreza.data.network.registration.UpdateEmailResponse
import com.pelreza.data.network.registration.VerifyEmailResponse
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.objects.CurrentUserWithAccounts
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.realm.Realm
import io.realm.RealmList

/**
 * Holds no Realm instance between calls. Every method opens the default instance and closes it
 * with use before returning.
 */
class AuthDatabase(
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val preferenceStore: PreferenceStore
) {

    companion object {
        private const val TAG = "AuthDatabase"
        /**
         * One shared instance, returned by getCurrentUser and getCurrentUserWithAccounts whenever
         * no UserEntity row exists, so callers can detect "no user" with ===.
         */
        val NO_USER = UserEntity()
    }

    /**
     * Pure mapping with no Realm access. The returned entity stays unmanaged until a save method
     * copies it into a transaction.
     */
    fun getUserEntity(user: CheckLoginStatusResponse.User): UserEntity {
        logger.d(TAG, "getUserEntity()")

        val userEntity = UserEntity()
        userEntity.name = user.name
        userEntity.surname = user.surname
        userEntity.email = user.email
        userEntity.premium = user.isPremium
        userEntity.planName = user.planName
        userEntity.role = user.role
        userEntity.token = user.token
        // selfContact is dereferenced without a null check, unlike company, featureAvailability
        // and smsInvitation below.
        userEntity.contactToken = user.selfContact.contactToken
        userEntity.phone = user.phone
        userEntity.code = user.code
        userEntity.countryCode = user.countryCode
        userEntity.canCreateGlobalContacts = user.canCreateGlobalContact
        userEntity.qsRequired = user.isQsRequired
        userEntity.signatureLevelSelectionAvailable = user.isSignatureLevelSelectionAvailable
        userEntity.annotationPersonalCodeSelectionAvailable = user.isAnnotationPersonalCodeSelectionAvailable
        userEntity.qsLocked = user.isQsLocked
        userEntity.qsSupported = user.isQesSupported
        userEntity.smartIdLevel = user.smartIdLevel
        userEntity.fileFormats = RealmList(*user.fileFormats.toTypedArray())
        // A null signableFormats is stored as an empty list rather than null.
        userEntity.signableFormats = RealmList(*(user.signableFormats?.toTypedArray() ?: emptyArray()))

        userEntity.annotationPersonalCode = user.annotationPersonalCode
        userEntity.annotationPersonalCodeLocked = user.annotationPersonalCodeLocked
        userEntity.defaultAnnotationPosition = user.defaultAnnotationPosition

        // When featureAvailability is absent, all four of these flags are stored as false.
        userEntity.accountlessAvailable = user.featureAvailability?.accountRequirementSelection ?: false
        userEntity.auditTrailAvailable = user.featureAvailability?.auditTrail ?: false
        userEntity.deadlineSelectionAvailable = user.featureAvailability?.deadlineSelection ?: false
        userEntity.canSendBatchReminders = user.featureAvailability?.canSendReminders ?: false

        // True only when company exists and name, code and position are all non-null. For example,
        // a company with a name and code but no position gives false.
        userEntity.additionalFormatsEnabled = user.company?.name != null && user.company.code != null && user.company.position != null
        userEntity.defaultRole = user.defaultParticipantRole
        userEntity.shareByPersonalCodeAvailable = user.isShareByPersonalCodeAvailable

        // A missing smsInvitation, or any status other than exactly "enabled" (case-sensitive),
        // stores false.
        userEntity.smsInvitationEnabled = user.smsInvitation?.status == "enabled"
        return userEntity
    }

    fun getAccounts(): List<AccountEntity> {
        logger.d(TAG, "getAccounts()")
        // Managed results become invalid once use closes the Realm, which is why the rows are
        // copied out before returning.
        Realm.getDefaultInstance().use { realm ->
            val all = realm.where(AccountEntity::class.java).findAll()
            return all?.let { realm.copyFromRealm(it) } ?: emptyList()
        }
    }

    fun getCurrentUser(): UserEntity {
        logger.d(TAG, "getCurrentUser()")
        Realm.getDefaultInstance().use { realm ->
            val res = realm.where(UserEntity::class.java).findFirst()
            return res?.let { realm.copyFromRealm(res) } ?: NO_USER
        }
    }

    /**
     * Reads the user and the accounts through the same open Realm instance instead of calling
     * getCurrentUser and getAccounts separately.
     */
    fun getCurrentUserWithAccounts(): CurrentUserWithAccounts {
        logger.d(TAG, "getCurrentUserWithAccounts()")
        Realm.getDefaultInstance().use { realm ->
            val userEntity = realm.where(UserEntity::class.java).findFirst()
            val user = userEntity?.let { userEnt ->
                realm.copyFromRealm(userEnt)
            } ?: NO_USER

            val findAll = realm.where(AccountEntity::class.java).findAll()
            val accounts = findAll?.let { realm.copyFromRealm(it) } ?: emptyList()
            return CurrentUserWithAccounts(user, accounts)
        }
    }

    /**
     * Builds the model field by field instead of copying the entity. Null strings become "",
     * companyName passes through unchanged and may stay null, and the result is null when no
     * invite row exists.
     */
    fun getInvite(): InviteModel? {
        logger.d(TAG, "getInvite()")
        Realm.getDefaultInstance().use { realm ->
            val inviteEntity = realm.where(InviteEntity::class.java).findFirst()
            return inviteEntity?.let { invite ->
                InviteModel(
                    token = invite.token ?: "",
                    disclamerText = invite.disclaimerText ?: "",
                    company = InviteModel.Company(
                        name = invite.companyName,
                        administrator = invite.companyAdministrator ?: "",
                        contactsDetails = invite.companyContactsDetails ?: ""
                    )
                )
            }
        }
    }

    fun getRoles(): List<UserParticipantRole> {
        logger.d(TAG, "getRoles()")
        Realm.getDefaultInstance().use { realm ->
            val userParticipantRoles = realm.where(UserParticipantRole::class.java).findAll()
            return userParticipantRoles?.let { realm.copyFromRealm(it) } ?: emptyList()
        }
    }

    /**
     * Deletes every ClientEntity row before writing, so at most one client row is left after a
     * successful call. A null id or secret is stored as given.
     */
    fun saveClientEntity(clientId: String?, clientSecret: String?) {
        logger.d(TAG, "saveClientEntity() clientId=$clientId")
        val userEntity = ClientEntity()
        userEntity.clientId = clientId
        userEntity.clientSecret = clientSecret

        try {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.delete(ClientEntity::class.java)
                    realm.copyToRealmOrUpdate(userEntity)
                }
            }
        } catch (ex: Exception) {
            // Failures are only printed. The caller cannot tell whether the credentials were
            // stored.
            exceptionsPrinter.print(ex)
        }
    }

    /**
     * Returns an unmanaged copy of the first client row, or null if none was saved.
     */
    fun getClientEntity(): ClientEntity? {
        logger.d(TAG, "getClientEntity()")
        Realm.getDefaultInstance().use { realm ->
            val clientEntity = realm.where(ClientEntity::class.java).findFirst()
            return clientEntity?.let { client ->
                realm.copyFromRealm(client)
            }
        }
    }

    /**
     * Unlike the other overloads, this one deletes nothing first. Whether an earlier AuthEntity
     * row is replaced or kept depends on AuthEntity's primary key, and getAuthEntity reads only
     * the first row.
     */
    fun saveAuthEntity(reauthenticateResponse: ReauthenticateResponse) {
        logger.d(TAG, "saveAuthEntity() reauthenticateResponse=$reauthenticateResponse")
        val authEntity = AuthEntity()
        authEntity.accessToken = reauthenticateResponse.accessToken
        authEntity.expiresIn = reauthenticateResponse.expiresIn
        authEntity.tokenType = reauthenticateResponse.tokenType
        authEntity.scope = reauthenticateResponse.scope
        authEntity.refreshToken = reauthenticateResponse.refreshToken

        try {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.copyToRealmOrUpdate(authEntity)
                }
            }
        } catch (ex: Exception) {
            exceptionsPrinter.print(ex)
        }
    }

    fun saveAuthEntity(result: CheckLoginStatusResponse) {
        logger.d(TAG, "saveAuthEntity() result=$result")
        val loginUser = result.user
        // Written outside the transaction, so it is not undone if the Realm write later fails. A
        // missing user stores false.
        preferenceStore.setBiometricsSupported(loginUser?.isBiometricSupported ?: false)

        val authEntity = AuthEntity()
        authEntity.accessToken = result.accessToken
        authEntity.expiresIn = result.expiresIn
        authEntity.tokenType = result.tokenType
        authEntity.scope = result.scope
        authEntity.refreshToken = result.refreshToken
        authEntity.optionalUpdate = result.updateSuggested

        // Client credentials are saved in their own earlier transaction, and only when both are
        // present. Otherwise the stored client row is left untouched.
        if (result.clientId != null && result.clientSecret != null) {
            saveClientEntity(result.clientId, result.clientSecret)
        }

        // A null user throws here, outside the try, after the biometrics flag and any client
        // credentials have already been written.
        val accounts = getAccounts(result.user!!)
        val participantRoles = getRoles(result.user)
        val userEntity = getUserEntity(result.user)

        try {
            // The four deletes and four writes run in one transaction, so a failure cancels the
            // whole transaction and leaves the previous session rows in place.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    bgRealm.delete(AccountEntity::class.java)
                    bgRealm.delete(AuthEntity::class.java)
                    bgRealm.delete(UserEntity::class.java)
                    bgRealm.delete(UserParticipantRole::class.java)

                    bgRealm.copyToRealmOrUpdate(participantRoles)
                    bgRealm.copyToRealmOrUpdate(authEntity)
                    bgRealm.copyToRealmOrUpdate(accounts)
                    bgRealm.copyToRealmOrUpdate(userEntity)
                }
            }
        } catch (ex: Exception) {
            exceptionsPrinter.print(ex)
        }
    }

    /**
     * Same replace-all write as the login overload, but it sets no biometrics flag, no
     * optionalUpdate and no client credentials.
     */
    fun saveAuthEntity(result: RegistrationResponse) {
        logger.d(TAG, "saveAuthEntity()")
        val authEntity = AuthEntity()
        authEntity.accessToken = result.accessToken
        authEntity.expiresIn = result.expiresIn
        authEntity.tokenType = result.tokenType
        authEntity.scope = result.scope
        authEntity.refreshToken = result.refreshToken

        val accounts = getAccounts(result.user)
        val participantRoles = getRoles(result.user)
        val userEntity = getUserEntity(result.user)

        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    bgRealm.delete(AccountEntity::class.java)
                    bgRealm.delete(AuthEntity::class.java)
                    bgRealm.delete(UserEntity::class.java)
                    bgRealm.delete(UserParticipantRole::class.java)

                    bgRealm.copyToRealmOrUpdate(authEntity)
                    bgRealm.copyToRealmOrUpdate(accounts)
                    bgRealm.copyToRealmOrUpdate(userEntity)
                    bgRealm.copyToRealmOrUpdate(participantRoles)
                }
            }
        } catch (ex: Exception) {
            exceptionsPrinter.print(ex)
        }
    }

    /**
     * Returns an unmanaged copy of the first token row, or null when none is stored.
     */
    fun getAuthEntity(): AuthEntity? {
        logger.d(TAG, "getAuthEntity()")
        Realm.getDefaultInstance().use { realm ->
            val authEntity = realm.where(AuthEntity::class.java).findFirst()
            return authEntity?.let { realm.copyFromRealm(it) }
        }
    }

    /**
     * Clears accounts, tokens and the user, but leaves ClientEntity, UserParticipantRole and
     * InviteEntity rows. With no try, a failed transaction reaches the caller. Afterwards
     * getCurrentUser returns NO_USER.
     */
    fun clearDatabase() {
        logger.d(TAG, "clearDatabase()")
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.delete(AccountEntity::class.java)
                bgRealm.delete(AuthEntity::class.java)
                bgRealm.delete(UserEntity::class.java)
            }
        }
    }

    /**
     * Each of the three response overloads only unwraps user and delegates to the user overload
     * below.
     */
    fun saveChangeUser(response: RefreshAccountResponse) {
        logger.d(TAG, "saveChangeUser() response=$response")
        saveChangeUser(response.user)
    }

    fun saveChangeUser(response: VerifyEmailResponse) {
        logger.d(TAG, "saveChangeUser() response=$response")
        saveChangeUser(response.user)
    }

    fun saveChangeUser(response: UpdateEmailResponse) {
        logger.d(TAG, "saveChangeUser() response=$response")
        saveChangeUser(response.user)
    }

    /**
     * Replaces the user, accounts and roles, but keeps AuthEntity and ClientEntity, so stored
     * tokens survive a refresh or email change.
     */
    fun saveChangeUser(user: CheckLoginStatusResponse.User) {
        // Set before the transaction, so it is kept even if the Realm write fails.
        preferenceStore.setBiometricsSupported(user.isBiometricSupported)

        val accounts = getAccounts(user)
        val participantRoles = getRoles(user)
        val userEntity = getUserEntity(user)

        try {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { bgRealm ->
                    bgRealm.delete(AccountEntity::class.java)
                    bgRealm.delete(UserEntity::class.java)
                    bgRealm.delete(UserParticipantRole::class.java)

                    bgRealm.copyToRealmOrUpdate(accounts)
                    bgRealm.copyToRealmOrUpdate(userEntity)
                    bgRealm.copyToRealmOrUpdate(participantRoles)
                }
            }
        } catch (ex: Exception) {
            exceptionsPrinter.print(ex)
        }
    }

    /**
     * With no try, a failed delete throws to the caller.
     */
    fun removeInvite() {
        logger.d(TAG, "removeInvite()")
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { bgRealm ->
                bgRealm.delete(InviteEntity::class.java)
            }
        }
    }

    /**
     * Builds unmanaged account entities without touching Realm. An account is marked current when
     * its token equals the user's token.
     */
    fun getAccounts(user: CheckLoginStatusResponse.User): List<AccountEntity> {
        logger.d(TAG, "getAccounts()")
        val accounts = mutableListOf<AccountEntity>()
        val currentAccountToken = user.token

        user.accounts.forEach { userAccount ->
            val account = AccountEntity()
            account.name = userAccount.name
            account.surname = userAccount.surname
            account.email = userAccount.email
            account.premium = userAccount.isPremium
            account.planName = userAccount.planName
            account.role = userAccount.role
            account.token = userAccount.token

            // Kotlin's == is null-safe: with user token "A" and account tokens "A" and "B", only
            // the first is current. If both tokens are null, the account is also marked current.
            account.current = account.token == currentAccountToken
            // Only the current account gets the user's phone number
            if (account.current == true)
                account.phone = user.phone
            accounts.add(account)
        }
        return accounts
    }

    fun getRoles(user: CheckLoginStatusResponse.User): List<UserParticipantRole> {
        logger.d(TAG, "getRoles()")
        return mapUserParticipantRoles(user.participantRoles)
    }

    /**
     * A null list yields an empty list, and input order is kept. The unmanaged RealmList behaves
     * as a plain list until it is copied into a transaction.
     */
    fun mapUserParticipantRoles(participantRoles: List<CheckLoginStatusResponse.User.ParticipantRole>?): List<UserParticipantRole> {
        val userParticipantRoles: MutableList<UserParticipantRole> = RealmList()

        participantRoles?.forEach {
            val userParticipantRole = UserParticipantRole()
            userParticipantRole.title = it.key
            userParticipantRole.isDisabled = it.disabled
            userParticipantRoles.add(userParticipantRole)
        }
        return userParticipantRoles
    }

}
