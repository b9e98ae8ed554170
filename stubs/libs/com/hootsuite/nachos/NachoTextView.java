// Stand-in for Nachos' chip text view: a plain text field whose chips are marked spans of its
// text (shown on a tinted background). Editing a chip's text removes the whole chip; the text
// outside the chips is the typed tokens.
package com.hootsuite.nachos;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.widget.MultiAutoCompleteTextView;

import com.hootsuite.nachos.chip.Chip;
import com.hootsuite.nachos.chip.ChipInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class NachoTextView extends MultiAutoCompleteTextView {

    private static final class ChipSpan extends BackgroundColorSpan implements Chip {
        private final CharSequence text;
        private final Object data;

        ChipSpan(CharSequence text, Object data) {
            // Chips show only as a light grey background behind their text; the library draws each
            // chip as an image span with its own styling.
            super(Color.LTGRAY);
            this.text = text;
            this.data = data;
        }

        @Override
        public CharSequence getText() {
            return text;
        }

        @Override
        public Object getData() {
            return data;
        }
    }

    public NachoTextView(Context context) {
        super(context);
        watchChips();
    }

    /**
     * Chip attributes that the library reads from attrs are only handed to the plain text field
     * here, so chip styling set in a layout has no effect.
     */
    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        watchChips();
    }

    public NachoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        watchChips();
    }

    /** Replaces the whole text with these chips, each followed by a space. */
    public void setTextWithChips(List<ChipInfo> chips) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (ChipInfo chip : chips) {
            int start = text.length();
            text.append(chip.getText()).append(' ');
            text.setSpan(new ChipSpan(chip.getText(), chip.getData()), start, start + chip.getText().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }

    /** The chips in the order they stand in the text. */
    public List<Chip> getAllChips() {
        return new ArrayList<Chip>(sortedChips(getText()));
    }

    /** The trimmed pieces of text between the chips, empty ones left out. */
    public List<String> getTokenValues() {
        Editable text = getText();
        List<String> tokens = new ArrayList<>();
        int start = 0;
        for (ChipSpan chip : sortedChips(text)) {
            addToken(tokens, text.subSequence(start, text.getSpanStart(chip)));
            start = text.getSpanEnd(chip);
        }
        addToken(tokens, text.subSequence(start, text.length()));
        return tokens;
    }

    private static void addToken(List<String> tokens, CharSequence piece) {
        String token = piece.toString().trim();
        if (!token.isEmpty()) {
            tokens.add(token);
        }
    }

    private static List<ChipSpan> sortedChips(Spanned text) {
        List<ChipSpan> chips = new ArrayList<>(Arrays.asList(text.getSpans(0, text.length(), ChipSpan.class)));
        chips.sort(Comparator.comparingInt(text::getSpanStart));
        return chips;
    }

    private void watchChips() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (ChipSpan chip : s.getSpans(0, s.length(), ChipSpan.class)) {
                    int start = s.getSpanStart(chip);
                    int end = s.getSpanEnd(chip);
                    if (start >= 0 && !s.subSequence(start, end).toString().equals(chip.getText().toString())) {
                        s.removeSpan(chip);
                        s.delete(start, end);
                    }
                }
            }
        });
    }
}
