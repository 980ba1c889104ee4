/*
 * Draws a full-width horizontal divider inside a Compose restart group. When the caller reports no
 * changed inputs and the composer is skipping, the drawing is skipped. Either way the group is
 * closed and a recompose callback is registered that re-enters the same function. The divider is
 * 1.1 dp thick and takes its colour from the drawer_divider resource.
 */
package com.pelreza.presentation.features.base;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.pelreza.R$color;

import kotlin.Unit;

import app.strings.j_2;

public abstract class DividerScaffoldKt {
   public static final void DividerScaffold(Composer composer, int changed) {
      composer = composer.startRestartGroup(1914883391);
      // The function takes no parameters of its own, so with no change flags set there is nothing
      // that could alter the output, and the previous result is kept.
      if (changed == 0 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1914883391, changed, -1, j_2.a(2771));
         }

         // The colour is read through the composer, so a change to the colour resource is picked
         // up on the next recomposition.
         DividerKt.HorizontalDivider_9IZ8Weo(null, Dp.constructor_impl(1.1F), ColorResources_androidKt.colorResource(R$color.drawer_divider, composer, 0), composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Lets the runtime recompose this group on its own
         scope.updateScope((scopeComposer, force) -> DividerScaffold$lambda$0(changed, scopeComposer, force));
      }
   }

   public static final Unit DividerScaffold$lambda$0(int changed, Composer composer, int force) {
      // Sets the lowest change bit, which the Compose runtime treats as a forced recomposition, so
      // the skip check at the top no longer applies.
      DividerScaffold(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
