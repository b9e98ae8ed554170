// Stand-in for Nachos' chip: a piece of text in the chip text view with data attached.
package com.hootsuite.nachos.chip;

public interface Chip {
    CharSequence getText();

    Object getData();
}
