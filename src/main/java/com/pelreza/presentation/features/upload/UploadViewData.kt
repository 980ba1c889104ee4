/*
 * Holds mutable loading flags and loaded user data in two phases. In the initial phase, the user,
 * login info and category-check flags start true; in the later phase, the file upload and
 * category-fetch flags start false. Equality and hash are written by hand over all eight fields,
 * so changing any var changes both.
 */
package com.pelreza.presentation.features.upload

import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.database.entities.UserEntity
import strings.StringTable

class UploadViewData(
  var loadingCurrentUser: Boolean = true,
  var loadingLoginInfoData: Boolean = true,
  var loadingHasCategories: Boolean = true,
  var loadingFileUpload: Boolean = false,
  var loadingGetCategories: Boolean = false,
  var currentUser: UserEntity? = null,
  var loginInfoData: LoginData? = null,
  var hasCategories: Boolean = false
) {
  /**
   * Stays true until all three initial loads are cleared; a fresh instance returns true.
   */
  fun showLoadingInitial() = loadingCurrentUser
      || loadingLoginInfoData
      || loadingHasCategories

  /**
   * Kept apart from the initial check; a fresh instance returns false.
   */
  fun showLoadingLater() = loadingFileUpload
      || loadingGetCategories

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UploadViewData) return false
    if (loadingCurrentUser != other.loadingCurrentUser) return false
    if (loadingLoginInfoData != other.loadingLoginInfoData) return false
    if (loadingHasCategories != other.loadingHasCategories) return false
    if (loadingFileUpload != other.loadingFileUpload) return false
    if (loadingGetCategories != other.loadingGetCategories) return false
    if (currentUser != other.currentUser) return false
    if (loginInfoData != other.loginInfoData) return false
    if (hasCategories != other.hasCategories) return false
    return true
  }

  /**
   * Mutable fields feed the hash, so an instance changed after being put in a hash set or map can
   * no longer be found there.
   */
  override fun hashCode(): Int {
    var result = loadingCurrentUser.hashCode()
    result = 31 * result + loadingLoginInfoData.hashCode()
    result = 31 * result + loadingHasCategories.hashCode()
    result = 31 * result + loadingFileUpload.hashCode()
    result = 31 * result + loadingGetCategories.hashCode()
    result = 31 * result + (currentUser?.hashCode() ?: 0)
    result = 31 * result + (loginInfoData?.hashCode() ?: 0)
    result = 31 * result + hasCategories.hashCode()
    return result
  }

  /**
   * The opening text comes from the string table, and the rest lists every field.
   */
  override fun toString(): String {
    return "${StringTable.get(2717)}$loadingCurrentUser, loadingLoginInfoData=$loadingLoginInfoData, " +
      "loadingHasCategories=$loadingHasCategories, loadingFileUpload=$loadingFileUpload, " +
      "loadingGetCategories=$loadingGetCategories, currentUser=$currentUser, " +
      "loginInfoData=$loginInfoData, hasCategories=$hasCategories)"
  }
}
