/*
 * Wraps an item View as a RecyclerView holder that also exposes it as a LayoutContainer.
 */
package com.peltenor.baseutil.common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class CommonHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer
