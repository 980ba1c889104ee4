/*
 * Supplies fixed composable lambdas for the metadata screen: a back-arrow icon and several
 * list-item bodies that draw a sample policy row, header row, one-line row, or a 16 dp vertical
 * gap. Each is a val on a singleton object, so it is built once on first access and the same
 * instance is reused on every composition.
 */
package com.pelreza.presentation.features.documentview.metadata

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelreza.R
import com.pelreza.presentation.features.documentview.renderutils.MetaVMHeader
import com.pelreza.presentation.features.documentview.renderutils.MetaVMItemOneLine
import com.pelreza.presentation.features.documentview.renderutils.MetaVMPolicy

internal object ComposableSingletons {
  /**
   * Shared composable lambda instances used by the metadata screen.
   */
  object MetadataScreenKt {
    /**
     * Icon-only content with "back" as its content description, for use wherever a composable icon
     * slot is expected.
     */
    val lambda1: @Composable () -> Unit = {
      Icon(Icons.AutoMirrored.Filled.ArrowBack, "back")
    }

    /**
     * Runs inside a lazy list item, so it can only be passed where LazyItemScope content is
     * accepted; the policy text and drawable are fixed.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
      PolicyItem(MetaVMPolicy(R.drawable.ic_approver, "Policy 1"))
    }

    /**
     * All four spacer lambdas draw the same 16 dp gap and differ only in which val holds them.
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Passes both a drawable and a color resource, so both ids must exist in the app's resources.
     */
    val lambda4: @Composable LazyItemScope.() -> Unit = {
      HeaderItem(MetaVMHeader(R.drawable.ic_approver, R.color.text_theme_primary, "Header 1"))
    }

    val lambda5: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
    }

    val lambda6: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
    }

    val lambda7: @Composable LazyItemScope.() -> Unit = {
      OneLineItem(MetaVMItemOneLine("item one line"))
    }

    val lambda8: @Composable LazyItemScope.() -> Unit = {
      Spacer(modifier = Modifier.height(16.dp))
    }
  }

}
