/*
 * Hosts the eParaksts navigation graph. On creation it passes the launch intent's data URI and
 * token extra to EparakstsViewModel, which decides whether this is the initial step or a return
 * through a deep link. The resulting flag, token and resume URL then become the graph's start
 * arguments. The toolbar's left icon and its action are bound from a ToolbarViewModel. start
 * launches the activity with a token and finishes the caller, and isInstalledEparaksts checks
 * whether the eParaksts package is present.
 */
package com.pelreza.presentation.features.e_paraksts

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.pelreza.R
import com.pelreza.databinding.ActivityEIdBinding
import com.pelreza.presentation.features.BaseActivity
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import javax.inject.Inject

class EParakstsActivity : BaseActivity() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var binding: ActivityEIdBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityEIdBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbarEId)
    supportActionBar?.setDisplayShowTitleEnabled(false)

    val host =
        supportFragmentManager.findFragmentById(binding.navHostFragmentEId.id) as NavHostFragment
    val navController = host.navController

    val viewModelProvider = ViewModelProvider(this, viewModelFactory)
    val viewModel = viewModelProvider.get(EparakstsViewModel::class.java)

    // setData must run before the bundle below reads isInitializationStep, signingToken and
    // resumeUrl. A null data string, as with an intent built by start, marks the initial step.
    viewModel.setData(intent.dataString, intent.getStringExtra("KEY_TOKEN"))

    val toolbarViewModel = viewModelProvider.get(ToolbarViewModel::class.java)
    binding.setLeftToolbarIcon(toolbarViewModel.leftIcon)
    binding.setLeftToolbarIconAction(toolbarViewModel.leftIconClick)
    binding.setLifecycleOwner(this)

    val graph = navController.navInflater.inflate(R.navigation.e_paraksts)

    val bundle = Bundle()
    bundle.putBoolean("KEY_IS_INIT_STEP", viewModel.isInitializationStep)
    bundle.putString("KEY_TOKEN", viewModel.signingToken)
    bundle.putString("KEY_RESUME_URL", viewModel.resumeUrl)

    navController.setGraph(graph, bundle)
  }

  companion object {
    fun start(activity: Activity, token: String?) {
      val intent = Intent(activity, EParakstsActivity::class.java)
      intent.putExtra("KEY_TOKEN", token)

      activity.startActivity(intent)
      activity.finish()
    }

    fun isInstalledEparaksts(manager: PackageManager) = try {
      // API 33 and later need the PackageInfoFlags overload, while older versions take the int
      // flags.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        manager.getPackageInfo(
          "lv.eparaksts.mobile",
          PackageManager.PackageInfoFlags.of(0)
        )
      } else {
        manager.getPackageInfo("lv.eparaksts.mobile", 0)
      }
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }
}
