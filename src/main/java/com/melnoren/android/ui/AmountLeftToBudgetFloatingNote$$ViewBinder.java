/*
 * Connects an AmountLeftToBudgetFloatingNote to the views of its inflated layout, then clears
 * those references on unbind. bind looks up each view by resource id, casts it to the type of the
 * target's field and writes it straight into that package-visible field. It then reads the red and
 * darkest gray colors from the context's resources. unbind resets the same ten view fields to
 * null.
 */
package com.melnoren.android.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnoren.android.R;

public class AmountLeftToBudgetFloatingNote$$ViewBinder<T extends AmountLeftToBudgetFloatingNote> implements ButterKnife.ViewBinder<T>
{
    /**
     * The object argument is the view or source that the finder searches and that supplies the
     * context for reading resources.
     */
    @Override
	public void bind(ButterKnife.Finder finder, T target, Object object)
	{
			// findRequiredView throws when the id is not in the layout, and castView throws when
			// the view has another class; the quoted field name is the text used in that error.
			target.amountRemainingContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.floating_note_container, "field 'amountRemainingContainer'"), R.id.floating_note_container, "field 'amountRemainingContainer'");
			target.warning = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.nonzero_based_budget_warning, "field 'warning'"), R.id.nonzero_based_budget_warning, "field 'warning'");
			target.floatingAmount = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.floating_amount, "field 'floatingAmount'"), R.id.floating_amount, "field 'floatingAmount'");
			target.amountRemaining = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.floating_note, "field 'amountRemaining'"), R.id.floating_note, "field 'amountRemaining'");
			target.celebration = (LinearLayout) finder.castView((View) finder.findRequiredView(object, R.id.zero_based_budget_celebration, "field 'celebration'"), R.id.zero_based_budget_celebration, "field 'celebration'");
			target.itsAnMelnoRenBudget = (TextView) finder.castView((View) finder.findRequiredView(object, R.id.its_an_melnoren_budget, "field 'itsAnMelnoRenBudget'"), R.id.its_an_melnoren_budget, "field 'itsAnMelnoRenBudget'");
			target.check = (ImageView) finder.castView((View) finder.findRequiredView(object, R.id.check, "field 'check'"), R.id.check, "field 'check'");
			// The two dividers skip castView because their fields are declared as plain View, so
			// no narrower type needs checking.
			target.bottomDivider = (View) finder.findRequiredView(object, R.id.bottom_divider, "field 'bottomDivider'");
			target.topDivider = (View) finder.findRequiredView(object, R.id.top_divider, "field 'topDivider'");
			target.barChart = (BarChart) finder.castView((View) finder.findRequiredView(object, R.id.floating_bar_chart, "field 'barChart'"), R.id.floating_bar_chart, "field 'barChart'");
			// The colors are stored as resolved ints; update paints a negative amount red and any
			// other amount darkest gray.
			Resources resources = finder.getContext(object).getResources();
			target.red = resources.getColor(R.color.ramsey_color_base_red_50);
			target.grayDarkest = resources.getColor(R.color.ramsey_color_base_gray_70);
	}

    /**
     * Only the view fields are cleared, because ints cannot hold null, so red and grayDarkest keep
     * their values. The note's update and visibility methods dereference these fields and need
     * bind to have run, with no unbind after it.
     */
    @Override
	public void unbind(T target)
	{
			target.amountRemainingContainer = null;
			target.warning = null;
			target.floatingAmount = null;
			target.amountRemaining = null;
			target.celebration = null;
			target.itsAnMelnoRenBudget = null;
			target.check = null;
			target.bottomDivider = null;
			target.topDivider = null;
			target.barChart = null;
	}
}
