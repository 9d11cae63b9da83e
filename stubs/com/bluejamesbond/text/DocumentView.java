/*
 * Replacement for textjustify-android's DocumentView, which no reachable registry serves: only the
 * members that the app calls, showing the text through the platform's TextView, whose inter-word
 * justification does the justifying.
 */
package com.bluejamesbond.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.widget.TextView;

public class DocumentView extends TextView {

    private final DocumentLayoutParams mLayoutParams = new DocumentLayoutParams();

    /**
     * @param type 0 for plain text; the TextView shows formatted text as well
     */
    public DocumentView(Context context, int type) {
        super(context);
    }

    public DocumentLayoutParams getDocumentLayoutParams() {
        return mLayoutParams;
    }

    /**
     * The text settings, applied to the view as they are set.
     */
    public class DocumentLayoutParams {

        public void setTextColor(int color) {
            DocumentView.this.setTextColor(color);
        }

        public void setTextTypeface(Typeface typeface) {
            setTypeface(typeface);
        }

        public void setTextSize(int unit, float size) {
            DocumentView.this.setTextSize(unit, size);
        }

        public void setTextFakeBold(boolean fakeBold) {
            getPaint().setFakeBoldText(fakeBold);
        }

        // Named in full: inside a View, TextAlignment alone names View.TextAlignment.
        public void setTextAlignment(com.bluejamesbond.text.style.TextAlignment alignment) {
            setJustificationMode(alignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
                    ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }

        public void setInsetPaddingLeft(float padding) {
            setPadding((int) padding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }

        public void setInsetPaddingRight(float padding) {
            setPadding(getPaddingLeft(), getPaddingTop(), (int) padding, getPaddingBottom());
        }

        public void setInsetPaddingTop(float padding) {
            setPadding(getPaddingLeft(), (int) padding, getPaddingRight(), getPaddingBottom());
        }

        public void setInsetPaddingBottom(float padding) {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) padding);
        }

        public void setLineHeightMultiplier(float multiplier) {
            setLineSpacing(0, multiplier);
        }
    }
}
