// Stand-in for MPAndroidChart's chart description; the app only removes it.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
