/*
 * Holds direct references to the views of the country-selection dialog layout so callers need no
 * repeated lookups. inflate builds the layout and hands its root to bind, which looks up each
 * required child by id in a fixed order. If any child is absent, bind stops at the first one and
 * throws a NullPointerException naming it; otherwise it returns a binding whose fields are all
 * set.
 */
package com.pelreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreza.R;

import strings.StringDecoder;

/**
 * Each field is assigned once in the constructor, so a binding stays tied to the view tree it was
 * built from.
 */
public final class DialogCountrySelectionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView noResultFoundHeader;

    @NonNull
    public final AppCompatTextView noResultFoundMessage;

    @NonNull
    public final Group noResultsFoundContainer;

    @NonNull
    public final RecyclerView recyclerViewCountries;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Stores the views as passed, without checks; bind is the path that ensures every argument is
     * non-null.
     */
    public DialogCountrySelectionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView noResultFoundHeader,
            @NonNull AppCompatTextView noResultFoundMessage, @NonNull Group noResultsFoundContainer,
            @NonNull RecyclerView recyclerViewCountries, @NonNull SearchView searchView,
            @NonNull View separator, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.noResultFoundHeader = noResultFoundHeader;
        this.noResultFoundMessage = noResultFoundMessage;
        this.noResultsFoundContainer = noResultsFoundContainer;
        this.recyclerViewCountries = recyclerViewCountries;
        this.searchView = searchView;
        this.separator = separator;
        this.textTitle = textTitle;
    }

    /**
     * Returns the same FrameLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, because inflating with true
        // would return the parent rather than the layout root, and bind needs the root; parent
        // still supplies the layout parameters.
        View root = inflater.inflate(R.layout.dialog_country_selection, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountrySelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id before the lookup, so a break leaves id holding the first child
        // not found; with closeButton and textTitle both missing, only closeButton is reported.
        missingId: {
            id = R.id.closeButton;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.noResultFoundHeader;
            AppCompatTextView noResultFoundHeader = ViewBindings.findChildViewById(rootView, id);
            if (noResultFoundHeader == null) {
                break missingId;
            }

            id = R.id.noResultFoundMessage;
            AppCompatTextView noResultFoundMessage = ViewBindings.findChildViewById(rootView, id);
            if (noResultFoundMessage == null) {
                break missingId;
            }

            id = R.id.noResultsFoundContainer;
            Group noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
            if (noResultsFoundContainer == null) {
                break missingId;
            }

            id = R.id.recyclerViewCountries;
            RecyclerView recyclerViewCountries = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCountries == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout root is not a FrameLayout.
            return new DialogCountrySelectionBinding((FrameLayout) rootView, closeButton,
                    noResultFoundHeader, noResultFoundMessage, noResultsFoundContainer,
                    recyclerViewCountries, searchView, separator, textTitle);
        }
        // The message is the decoded prefix followed by the missing view's full resource name in
        // package:type/entry form.
        String missingId = StringDecoder.decode(2759).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
