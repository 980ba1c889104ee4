/*
 * Renders a tab row for a list of Method values and picks a fixed-width or scrollable Material 3
 * row based on how many tabs there are. DynamicWidthTabRow reads colors and tab titles from
 * resources, then passes them, with the selected index and callback unchanged, to one of the two
 * row composables. Both rows color each title by comparing its index with selectedTabIndex and
 * report taps by calling onTabSelected with that index. The caller holds the selection state and
 * must recompose with a new index for the highlight to move.
 */
package com.pelreza.presentation.features.share.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelreza.R
import com.pelreza.presentation.features.share.Method

@Composable
fun DynamicWidthTabRow(
    tabs: List<Method>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // The selected text and the indicator both use colorPrimary. Unselected titles use the same
    // secondary color that the rows also set as their content color.
    val tabRowBackgroundColor = colorResource(id = R.color.background_document)
    val tabIndicatorColor = colorResource(id = R.color.colorPrimary)
    val tabTextColor = colorResource(id = R.color.colorPrimary)
    val unselectedTabTextColor = colorResource(id = R.color.text_theme_secondary)

    // Titles are resolved in list order, so each title's position matches its Method's index in
    // tabs and the index passed to onTabSelected.
    val strings = tabs.map { stringResource(it.tabNameId) }

    // A list of 4 or more tabs goes to the scrollable row. With 0 to 3 tabs, they share the full
    // width in the fixed row.
    if (strings.size >= 4) {
        ScrollableWidthTabRow(
            selectedTabIndex = selectedTabIndex,
            tabTitles = strings,
            onTabSelected = onTabSelected,
            containerColor = tabRowBackgroundColor,
            indicatorColor = tabIndicatorColor,
            selectedTextColor = tabTextColor,
            unselectedTextColor = unselectedTabTextColor
        )
    } else {
        FixedWidthTabRow(
            selectedTabIndex = selectedTabIndex,
            tabTitles = strings,
            onTabSelected = onTabSelected,
            containerColor = tabRowBackgroundColor,
            indicatorColor = tabIndicatorColor,
            selectedTextColor = tabTextColor,
            unselectedTextColor = unselectedTabTextColor
        )
    }
}

@Composable
fun FixedWidthTabRow(
    selectedTabIndex: Int,
    tabTitles: List<String>,
    onTabSelected: (Int) -> Unit,
    containerColor: Color,
    indicatorColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The indicator reads tabPositions[selectedTabIndex], so selectedTabIndex must lie in 0
        // until tabTitles.size, or the list lookup throws.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier.fillMaxWidth(),
            containerColor = containerColor,
            contentColor = colorResource(id = R.color.text_theme_secondary),
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier
                        .tabIndicatorOffset(tabPositions[selectedTabIndex])
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    color = indicatorColor
                )

            },
            divider = {}
        ) {
            // Each Tab sits in a horizontally centered Box. Its title is kept to one line and
            // ellipsized when it is wider than the tab's share of the row.
            tabTitles.forEachIndexed { index, title ->
                Box(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                ) {
                    Tab(
                        text = {
                            Text(
                                text = title,
                                color = if (selectedTabIndex == index) selectedTextColor else unselectedTextColor,
                                fontSize = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        },
                        selected = selectedTabIndex == index,
                        onClick = { onTabSelected(index) }
                    )
                }
            }
        }
    }
}

/**
 * Scrolling variant with the same parameters and selection rules as FixedWidthTabRow, used for
 * four or more tabs.
 */
@Composable
fun ScrollableWidthTabRow(
    selectedTabIndex: Int,
    tabTitles: List<String>,
    onTabSelected: (Int) -> Unit,
    containerColor: Color,
    indicatorColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color
) {
    // edgePadding of 0.dp starts the first tab flush with the row's edge. The indicator again
    // indexes tabPositions by selectedTabIndex, with the same range requirement.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier.fillMaxWidth(),
        containerColor = containerColor,
        contentColor = colorResource(id = R.color.text_theme_secondary),
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .fillMaxWidth(),
                color = indicatorColor
            )
        },
        divider = {}
    ) {
        // These tabs are not wrapped in a Box, and their titles may take two lines before being
        // ellipsized, unlike the one-line limit in the fixed row.
        tabTitles.forEachIndexed { index, title ->
            Tab(
                text = {
                    Text(
                        text = title,
                        color = if (selectedTabIndex == index) selectedTextColor else unselectedTextColor,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                },
                selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) }
            )
        }
    }
}
