package com.pelreza.utils.stringsprovider;

/**
 * Resolves a resource id to text, so callers need no Context.
 */
public interface StringsProvider {
    String getString(int resId);
}
