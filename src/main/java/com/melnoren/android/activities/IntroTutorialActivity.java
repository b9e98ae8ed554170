/*
 * Shows a four-page swipeable tutorial whose heading and subheading change with the page. onCreate
 * inflates the layout, lets ButterKnife fill the view fields, paints the background, sets up the
 * toolbar and gives the pager four image pages. A page indicator is tied to the pager. Its
 * page-change listener maps the selected index to one of four methods that set the two texts. Back
 * closes the screen with a slide animation.
 */
package com.melnoren.android.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.melnoren.android.R;
import com.melnoren.android.adapters.ImageFragmentAdapter;
import com.melnoren.android.commons.WindowUtils;
import com.melnoren.android.fragments.ImageFragment;
import com.melnoren.android.utils.ToolbarFactory;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class IntroTutorialActivity extends BaseActivity {

    /**
     * overridePendingTransition is called right after finish so the closing uses the slide-left-in
     * and slide-right-out pair instead of the default animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro_tutorial);

        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; before this line pager, indicator, title and subtitle are null.
        ButterKnife.bind(this);

        WindowUtils.drawBlueGreenGradientBackground(this, getWindow());

        setupToolbar();

        // The order pages are added sets positions 0 to 3, which onPageSelected switches on, so
        // adding or reordering images needs matching changes there.
        final List<ImageFragment> fragments = new ArrayList<>();
        fragments.add(ImageFragment.newInstance(R.drawable.walkthrough_1));
        fragments.add(ImageFragment.newInstance(R.drawable.walkthrough_2));
        fragments.add(ImageFragment.newInstance(R.drawable.walkthrough_3));
        fragments.add(ImageFragment.newInstance(R.drawable.walkthrough_4));

        final ImageFragmentAdapter imageFragmentAdapter = new ImageFragmentAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(imageFragmentAdapter);

        // While a finger is down, the pager asks its parent not to intercept touches, so an
        // enclosing scroller does not take over a swipe; on ACTION_UP the request is lifted.
        // ACTION_MASK strips the pointer-index bits so the comparison holds for any pointer.
        // Returning false lets the pager still handle the event itself.
        pager.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        indicator.setViewPager(pager);
        // The listener is set on the indicator, after setViewPager, so page changes reach it
        // through the indicator.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // For example, swiping to the third page gives position 2 and shows the
                // drag-and-drop texts; any index outside 0 to 3 falls back to step 1.
                switch (position) {
                    case 0:
                        showStep1();
                        break;
                    case 1:
                        showStep2();
                        break;
                    case 2:
                        showStep3();
                        break;
                    case 3:
                        showStep4();
                        break;
                    default:
                        showStep1();
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    private void setupToolbar() {

        ToolbarFactory.create(this, R.id.toolbar,  null);
    }

    private void showStep1() {
        title.setText(getString(R.string.welcome_to_melnoren));
        subtitle.setText(getString(R.string.here_are_a));
    }

    private void showStep2() {
        title.setText(getString(R.string.building_a_budget));
        subtitle.setText(getString(R.string.income_minus));
    }

    private void showStep3() {
        title.setText(getString(R.string.drag_and_drop));
        subtitle.setText(getString(R.string.categorize_them));
    }

    private void showStep4() {
        title.setText(getString(R.string.no_more_guessing));
        subtitle.setText(getString(R.string.budget_items_show));
    }

    /**
     * These four fields are filled by ButterKnife.bind through the view binder and reset to null
     * when it unbinds.
     */
    TextView title;

    TextView subtitle;

    ViewPager pager;

    CirclePageIndicator indicator;
}
