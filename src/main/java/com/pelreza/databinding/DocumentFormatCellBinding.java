/*
 * Binds the document-format cell layout to typed fields. inflate creates the layout and passes its
 * root to bind, which looks up twelve children by id in a fixed order and wraps them, with the
 * root, in an immutable holder. A missing child ends the lookup at once and raises a
 * NullPointerException whose message names that child's resource. bind returns a binding only when
 * all twelve are found.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class DocumentFormatCellBinding implements ViewBinding {
    /**
     * The layout's outermost ConstraintLayout, which is a separate view from
     * documentFormatCellDescriptionLayout, a nested ConstraintLayout found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView documentFormatCellActionIconImageView;

    @NonNull
    public final AppCompatImageView documentFormatCellActionPreviewIcon;

    @NonNull
    public final ConstraintLayout documentFormatCellDescriptionLayout;

    @NonNull
    public final AppCompatTextView documentFormatCellDescriptionTextView;

    @NonNull
    public final AppCompatImageView documentFormatCellIconImageView;

    @NonNull
    public final AppCompatTextView documentFormatCellNameTextView;

    /**
     * This field and the two separator fields are plain View, so callers get only the View API;
     * giving them a widget type means changing both the field and the local in bind.
     */
    @NonNull
    public final View documentFormatCellSelectionBgView;

    @NonNull
    public final View documentFormatCellSeparator;

    @NonNull
    public final View documentFormatCellSeparatorTop;

    @NonNull
    public final AppCompatTextView documentFormatCellTitleTextView;

    /**
     * Guidelines are bound like any other child, so the layout must give both guideline and
     * guideline2 an id, or bind fails on them.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    /**
     * Parameter order must match the argument order in bind. Several parameters share a type, such
     * as the three View ones or the two Guidelines, so a swap would still compile but wire the
     * wrong views.
     */
    public DocumentFormatCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView documentFormatCellActionIconImageView,
            @NonNull AppCompatImageView documentFormatCellActionPreviewIcon,
            @NonNull ConstraintLayout documentFormatCellDescriptionLayout,
            @NonNull AppCompatTextView documentFormatCellDescriptionTextView,
            @NonNull AppCompatImageView documentFormatCellIconImageView,
            @NonNull AppCompatTextView documentFormatCellNameTextView,
            @NonNull View documentFormatCellSelectionBgView, @NonNull View documentFormatCellSeparator,
            @NonNull View documentFormatCellSeparatorTop,
            @NonNull AppCompatTextView documentFormatCellTitleTextView, @NonNull Guideline guideline,
            @NonNull Guideline guideline2) {
        this.rootView = rootView;
        this.documentFormatCellActionIconImageView = documentFormatCellActionIconImageView;
        this.documentFormatCellActionPreviewIcon = documentFormatCellActionPreviewIcon;
        this.documentFormatCellDescriptionLayout = documentFormatCellDescriptionLayout;
        this.documentFormatCellDescriptionTextView = documentFormatCellDescriptionTextView;
        this.documentFormatCellIconImageView = documentFormatCellIconImageView;
        this.documentFormatCellNameTextView = documentFormatCellNameTextView;
        this.documentFormatCellSelectionBgView = documentFormatCellSelectionBgView;
        this.documentFormatCellSeparator = documentFormatCellSeparator;
        this.documentFormatCellSeparatorTop = documentFormatCellSeparatorTop;
        this.documentFormatCellTitleTextView = documentFormatCellTitleTextView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
    }

    /**
     * Returns the root stored at construction, the same object bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentFormatCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation itself. Attaching there would make inflate
        // return the parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.document_format_cell, parent, false);
        // This branch requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentFormatCellBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves the failing id behind. For example,
        // if only document_format_cell_separator_top were missing, the first eight lookups succeed
        // and id still holds that separator's id at the break.
        missingId: {
            id = R.id.document_format_cell_action_icon_image_view;
            AppCompatImageView documentFormatCellActionIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellActionIconImageView == null) {
                break missingId;
            }

            id = R.id.document_format_cell_action_preview_icon;
            AppCompatImageView documentFormatCellActionPreviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellActionPreviewIcon == null) {
                break missingId;
            }

            // findChildViewById searches the views below rootView, not rootView itself, so a
            // nested layout like this one and the views inside it are reachable from the root.
            id = R.id.document_format_cell_description_layout;
            ConstraintLayout documentFormatCellDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.document_format_cell_description_text_view;
            AppCompatTextView documentFormatCellDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.document_format_cell_icon_image_view;
            AppCompatImageView documentFormatCellIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellIconImageView == null) {
                break missingId;
            }

            id = R.id.document_format_cell_name_text_view;
            AppCompatTextView documentFormatCellNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellNameTextView == null) {
                break missingId;
            }

            id = R.id.document_format_cell_selection_bg_view;
            View documentFormatCellSelectionBgView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellSelectionBgView == null) {
                break missingId;
            }

            id = R.id.document_format_cell_separator;
            View documentFormatCellSeparator = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellSeparator == null) {
                break missingId;
            }

            id = R.id.document_format_cell_separator_top;
            View documentFormatCellSeparatorTop = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellSeparatorTop == null) {
                break missingId;
            }

            id = R.id.document_format_cell_title_text_view;
            AppCompatTextView documentFormatCellTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (documentFormatCellTitleTextView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a ConstraintLayout.
            return new DocumentFormatCellBinding((ConstraintLayout) rootView,
                    documentFormatCellActionIconImageView, documentFormatCellActionPreviewIcon,
                    documentFormatCellDescriptionLayout, documentFormatCellDescriptionTextView,
                    documentFormatCellIconImageView, documentFormatCellNameTextView,
                    documentFormatCellSelectionBgView, documentFormatCellSeparator,
                    documentFormatCellSeparatorTop, documentFormatCellTitleTextView, guideline,
                    guideline2);
        }
        // The message joins the decoded prefix with the resource name of the id left set by the
        // failed step.
        String missingId = StringDecoder.decode(276).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
