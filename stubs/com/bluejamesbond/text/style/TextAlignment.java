/*
 * Replacement for textjustify-android's TextAlignment; see DocumentView.
 */
package com.bluejamesbond.text.style;

public enum TextAlignment {
    JUSTIFIED
}
