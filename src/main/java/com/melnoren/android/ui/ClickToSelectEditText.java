/*
 * Turns an EditText into a pick list. After setItems, a tap opens an AlertDialog titled with the
 * field's hint and listing the items. Choosing an entry writes it into the field and reports the
 * string and its index to an optional listener. Typing and focus are switched off whenever the
 * view draws.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class ClickToSelectEditText extends EditText {
    List<String> mItems;

    String[] mListableItems;
    /**
     * Captured during field initialisation, which runs after the superclass constructor has
     * applied XML attributes, so it holds the hint from the layout. A later setHint does not
     * change the dialog title.
     */
    CharSequence mHint = getHint();

    OnItemSelectedListener<String> onItemSelectedListener;

    public ClickToSelectEditText(Context context) {
        super(context);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClickToSelectEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Input type, focusability and clickability are reset on every draw, so a later change to them
     * is undone by the next redraw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setInputType(InputType.TYPE_NULL);
        setFocusable(false);
        setClickable(true);
    }

    /**
     * Must be called before the field can open a dialog, since only this method installs the click
     * listener. The dialog labels come from an array snapshot, but the listener reads the live
     * list, so a later change to the list can make the reported item differ from the label shown.
     */
    public void setItems(List<String> items) {
        mItems = items;
        mListableItems = mItems.toArray(new String[items.size()]);

        int i = 0;
        for (String item : mItems) {
            mListableItems[i] = item;
            i++;
        }

        configureOnClickListener();
    }

    private void configureOnClickListener() {
        ClickToSelectEditText editText = this;

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                builder.setTitle(mHint);
                builder.setItems(mListableItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // The dialog index points into the same array that supplied the labels, so
                        // the text matches the chosen row.
                        editText.setText(mListableItems[item]);

                        if(onItemSelectedListener != null) {
                            onItemSelectedListener.onItemSelectedListener(mItems.get(item), item);
                        }
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<String> listener) {
        onItemSelectedListener = listener;
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelectedListener(T item, int itemIndex);
    }
}
