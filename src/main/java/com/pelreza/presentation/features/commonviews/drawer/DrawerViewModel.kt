/*
 * Exposes drawer state built from the current user read from AuthDatabase. load pushes one
 * snapshot into a MutableLiveData, and every derived LiveData maps over it, so they emit nothing
 * until load runs. Separately, it holds two item lists set by the add methods and read back
 * through getItemsByState, plus a switcher toggle that starts false.
 */
package com.pelreza.presentation.features.commonviews.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.pelreza.nonNull
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.repository.Plan
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.domain.objects.CurrentUserWithAccounts

import eq.H

class DrawerViewModel(
    private val authDatabase: AuthDatabase,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel() {

  private val _currentUserWithAccounts = MutableLiveData<CurrentUserWithAccounts>()
  /**
   * Picks the first account whose current flag is true, or null if there is none.
   */
  private val _currentAccount = _currentUserWithAccounts.map { user ->
    user.accounts.find { it.current == true }
  }
  private var _drawerAccountItems = listOf<DrawerItem>()
  private var _drawerDefaultItems = listOf<DrawerItem>()
  private var defaultSwitcher = true

  val plan: LiveData<Plan> = _currentAccount.map {
    Plan.valueFromString(it?.planName)
  }

  val name: LiveData<String?> = _currentAccount.map {
    it?.name + H.a(1793) + it?.surname
  }

  val email: LiveData<String?> = _currentUserWithAccounts.map {
    it?.currentUser?.email
  }.nonNull()

  /**
   * Lists only the non-current accounts as drawer items.
   */
  val accounts = _currentUserWithAccounts.map { user ->
    user.accounts.filter { it.current == false }.map {
      DrawerItem(
        name = it.name,
        email = it.email,
        plan = Plan.valueFromString(it.planName),
        token = it.token
      )
    }
  }

  val accountSwitcherToggle = MutableLiveData(false)

  /**
   * True only when another account exists and load was called with accountsOnly true; for example,
   * load(true) with one non-current account gives true.
   */
  val showAccountSwitcher = _currentUserWithAccounts.map {
    (it.accounts.any { account -> account.current == false }) && !defaultSwitcher
  }

  // Runs after all properties are initialised
  init {
    resetSwitcher()
  }

  fun load(accountsOnly: Boolean) {
    // This is set before the value below, because the showAccountSwitcher map reads it when that
    // value emits.
    defaultSwitcher = !accountsOnly
    _currentUserWithAccounts.value = authDatabase.getCurrentUserWithAccounts()
  }

  fun onClickSwitcher() {
    accountSwitcherToggle.value = accountSwitcherToggle.value?.not()
  }

  fun addDefaultItems(items: List<DrawerItem>) {
    _drawerDefaultItems = items
  }

  fun addAccountItems(items: List<DrawerItem>) {
    _drawerAccountItems = items
  }

  fun resetSwitcher() {
    accountSwitcherToggle.value = false
  }

  /**
   * Returns an empty list until the matching add method has been called.
   */
  fun getItemsByState(accountItems: Boolean): List<DrawerItem> {
    return if (accountItems) _drawerAccountItems else _drawerDefaultItems
  }
}
