package com.pelreza.presentation.features.commonviews.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Toolbar state is held in LiveData, so an observer that subscribes again gets the latest icon,
 * click, visibility and enabled values.
 */
class ToolbarViewModel(
  initialIcon: Int
) : ViewModel() {

  /**
   * leftIcon - liveData that defines toolbar left icon
   */
  private val _leftIcon = MutableLiveData<Int?>(initialIcon)
  val leftIcon: LiveData<Int?> = _leftIcon

  /**
   * leftIconClick - liveData that defines lambda function for toolbar left icon
   */
  private val _leftIconClick = MutableLiveData<ToolbarIconClickCallback?>()
  val leftIconClick: LiveData<ToolbarIconClickCallback?> = _leftIconClick

  /**
   * isVisible - liveData that defines toolbar visibility
   */
  private val _isVisible = MutableLiveData(true)
  val isVisible: LiveData<Boolean> = _isVisible

  /**
   * isEnabled - liveData that defines toolbar enabled
   */
  private val _isEnabled = MutableLiveData(true)
  val isEnabled: LiveData<Boolean> = _isEnabled

  /**
   * Null is accepted and clears the left icon. Like the other setters this assigns value directly,
   * so it must run on the main thread.
   */
  fun setLeftIcon(icon: Int?) {
    _leftIcon.value = icon
  }

  fun setLeftIconClick(click: ToolbarIconClickCallback) {
    _leftIconClick.value = click
  }

  fun setVisible(isVisible: Boolean) {
    _isVisible.value = isVisible
  }

}
