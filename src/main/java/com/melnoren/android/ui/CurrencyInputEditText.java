/*
 * Keeps an EditText's text as a signed amount with two decimal places. Each edit is stripped down,
 * split before its last two characters, given the current sign, written back and reported to the
 * listener. The view writes its own text through clearAndSetText, which raises skipNextTextChanged
 * so onTextChanged does not reformat that output. Focus changes and the sign and colour setters
 * all call checkFocus. checkFocus shows the bare signed number while the view has focus and a
 * CurrencyUtils-formatted value otherwise. The caret is pinned to the end, so typing always
 * appends.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.melnoren.android.utils.CurrencyUtils;
import com.melnoren.android.utils.ExtensionsKt;
import com.melnoren.android.utils.NumberUtils;
import com.google.common.base.Optional;

public class CurrencyInputEditText extends AppCompatEditText {
    /**
     * Both colours are optional; while one is absent, updateTextColor leaves the current colour
     * unchanged in the case that colour would cover.
     */
    private Optional<Integer> hasValueTextColor = Optional.absent();
    private Optional<Integer> emptyValueTextColor = Optional.absent();
    private AfterCurrencyFormattedListener listener;
    /**
     * Raised before each internal edit; while isReady, onTextChanged clears it instead of
     * reformatting, so one raise swallows exactly one text change.
     */
    private boolean skipNextTextChanged;
    /**
     * Stays false through init so the placeholder text written during construction is not
     * reformatted or reported.
     */
    private boolean isReady = false;
    /**
     * Empty until a sign setter runs, so amounts reformatted before then carry no sign.
     */
    private String sign = "";
    private final String ZERO_AMOUNT = "0.00";

    public CurrencyInputEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence text = getText();
        // Any caret or range that does not end at the text end is replaced by a caret at the end;
        // that setSelection call re-enters this method with the end position, which then reaches
        // super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {

            // keep cursor at the end always
            setSelection(text.length(), text.length());
            return;
        }

        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (isReady) {
            if (!skipNextTextChanged) {
                // The listener receives the reformatted text, not the raw input.
                String newText = updateAmountText(text.toString());

                if (listener != null) {
                    listener.onValueChanged(newText);
                }
            } else {
                skipNextTextChanged = false;
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        checkFocus();
    }

    /**
     * Writes the text as given, skipping both the reformat in onTextChanged and the listener
     * notification.
     */
    public void setTextAlreadyFormatted(String text) {
        clearAndSetText(text);
    }

    public void setAfterCurrencyFormattedListener(AfterCurrencyFormattedListener listener) {
        this.listener = listener;
    }

    public void setHasValueTextColor(int color) {
        hasValueTextColor = Optional.of(color);
        updateTextColor();
        checkFocus();
    }

    public void setEmptyValueTextColor(int color) {
        emptyValueTextColor = Optional.of(color);
        updateTextColor();
        checkFocus();
    }

    public void setSignToNegative() {
        setSign("-");
    }

    public void setSignToPositive() {
        setSign("+");
    }

    private void setSign(String sign) {
        this.sign = sign;
        // The result is dropped and the listener is not called; checkFocus then rewrites the text
        // for the current focus state with the new sign.
        updateAmountText(getText().toString());
        checkFocus();
    }

    private void init() {
        setMaxInputLength();
        ExtensionsKt.setInputTypeForCurrency(this);
        clearAndSetText("$" + ZERO_AMOUNT);
        isReady = true;
    }

    private void updateTextColor() {
        // Only text equal to the sign followed by 0.00 counts as empty, so with sign "-" the text
        // "-0.00" gets the empty colour but "0.00" does not.
        if (getText().toString().equals(String.format("%s%s", sign, ZERO_AMOUNT)) && emptyValueTextColor.isPresent()) {
            setTextColor(emptyValueTextColor.get());
        } else if (hasValueTextColor.isPresent()) {
            setTextColor(hasValueTextColor.get());
        }
    }

    private void setMaxInputLength() {
        // Caps the text at 17 characters.
        int maxLength = 17;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    private String updateAmountText(String currentAmount) {
        // Example: if stripping leaves "12345", the last two characters become the decimals,
        // giving "123.45" with the sign in front; "45" gives "0.45", "5" gives "0.05" and an empty
        // result gives the sign plus 0.00.
        String stripped = NumberUtils.stripNonNumbers(currentAmount);
        stripped = NumberUtils.stripLeadingZeros(stripped);

        String amount;
        if (stripped.length() > 2) {
            amount = stripped.substring(0, stripped.length() - 2) + "." +
                    stripped.substring(stripped.length() - 2, stripped.length());
            amount = String.format("%s%s", sign, amount);
        } else if (stripped.length() == 2) {
            amount = "0." + stripped;
            amount = String.format("%s%s", sign, amount);
        } else if (stripped.length() == 1) {
            amount = "0.0" + stripped;
            amount = String.format("%s%s", sign, amount);
        } else {
            amount = String.format("%s%s", sign, ZERO_AMOUNT);
        }

        // clearAndSetText raises the skip flag, so writing the result does not set off another
        // reformat.
        clearAndSetText(amount);
        updateTextColor();
        return amount;
    }

    public interface AfterCurrencyFormattedListener {
        void onValueChanged(String text);
    }

    public final void clearAndSetText(CharSequence text) {
        // The flag is raised before each of the two edits because, once ready, the onTextChanged
        // run for the clear resets it before the append.
        skipNextTextChanged = true; //don't use the listener
        getText().clear();
        skipNextTextChanged = true; //don't use the listener
        getText().append(text);
    }

    private void checkFocus() {
        String text = getText().toString();
        skipNextTextChanged = true;

        String textToSet;
        // The remaining digit string is read as one whole number, so a text that reduces to
        // "12345" gives 12345, which is what formatCurrency receives.
        long amountValue = Long.valueOf(NumberUtils.stripLeadingZeros(NumberUtils.stripNonNumbers(text)));

        if (hasFocus()) {
            // While the view has focus, the sign goes in front of the text with only digits and
            // the decimal point kept, so editing starts from an unformatted value.
            textToSet = String.format("%s%s", sign, NumberUtils.stripNonNumbersNonDecimal(text));
            clearAndSetText(textToSet);

            //move cursor to the end
            int cursorPosition = getText().toString().length();
            setSelection(cursorPosition);
        } else {
            textToSet = String.format("%s%s", sign, CurrencyUtils.formatCurrency(amountValue));
            clearAndSetText(textToSet);
        }
    }
}
