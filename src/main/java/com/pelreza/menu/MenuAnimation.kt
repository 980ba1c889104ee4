/*
 * Builds the AnimatedContent transitions for the menu as horizontal slides combined with fades.
 * One spec chooses its direction from a MenuState given by the caller; the other chooses it from
 * the target state.
 */
package com.pelreza.menu

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * The branch is decided by the `state` argument, which the returned lambda captures, not by the
 * scope's own initial or target state. With NAVIGATION, incoming content starts half a width to
 * the right and outgoing content ends half a width to the right; for a 300px width that is 150px.
 * Any other state flips both offsets to the left. Slides and fades both take 360ms, and `clip =
 * false` lets content draw past the bounds while the size animates.
 */
fun accountSwitcherTransitionSpec(
    state: MenuState
): AnimatedContentTransitionScope<MenuState>.() -> ContentTransform = {
    val slideFraction: (Int) -> Int = { width -> width / 2 }
    if (state == MenuState.NAVIGATION) {
        (slideInHorizontally(
            animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
            initialOffsetX = slideFraction
        ) + fadeIn(
            animationSpec = tween(durationMillis = 360)
        ) togetherWith slideOutHorizontally(
            animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
            targetOffsetX = slideFraction
        ) + fadeOut(
            animationSpec = tween(durationMillis = 360)
        )).using(sizeTransform = SizeTransform(clip = false))
    } else {
        (slideInHorizontally(
            animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
            initialOffsetX = { width -> - slideFraction(width) }
        ) + fadeIn(
            animationSpec = tween(durationMillis = 360)
        ) togetherWith slideOutHorizontally(
            animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
            targetOffsetX = { width -> - slideFraction(width) }
        ) + fadeOut(
            animationSpec = tween(durationMillis = 360)
        ))
            .using(sizeTransform = SizeTransform(clip = false))
    }
}

/**
 * Sliding to ACCOUNTS brings the new content in from a full width on the right while the old
 * content leaves a full width to the left; any other target mirrors this. Each step takes 300ms,
 * and there is no `using`, so the default size transform from `togetherWith` applies.
 */
fun menuContentTransitionSpec(
    targetState: MenuState
): AnimatedContentTransitionScope<MenuState>.() -> ContentTransform = {
    if (targetState == MenuState.ACCOUNTS) {
        (slideInHorizontally(
            animationSpec = tween(durationMillis = 300),
            initialOffsetX = { it }
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ) togetherWith slideOutHorizontally(
            animationSpec = tween(durationMillis = 300),
            targetOffsetX = { -it }
        ) + fadeOut(
            animationSpec = tween(durationMillis = 300)
        ))
    } else {
        (slideInHorizontally(
            animationSpec = tween(durationMillis = 300),
            initialOffsetX = { -it }
        ) + fadeIn(
            animationSpec = tween(durationMillis = 300)
        ) togetherWith slideOutHorizontally(
            animationSpec = tween(durationMillis = 300),
            targetOffsetX = { it }
        ) + fadeOut(
            animationSpec = tween(durationMillis = 300)
        ))
    }
}
