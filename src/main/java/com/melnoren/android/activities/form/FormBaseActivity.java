/*
 * Base for screens built from form fields. onCreate sets the shared layout, has the subclass add
 * fields through chooseFormFields and extra views through defineViewBeneathForm, then links
 * keyboard actions across the fields it registered. Each add helper creates a field tied to one
 * shared listener and records it in formFields; the name lookups, shakeFields and the keyboard
 * setup all walk that list. A field's view reaches the screen only once the subclass places it,
 * for example with addRow. Every edit goes through the listener to onFormValuesChanged, whose
 * subclass override decides how validity is shown.
 */
package com.melnoren.android.activities.form;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.activities.form.fields.BigTextField;
import com.melnoren.android.activities.form.fields.EmailField;
import com.melnoren.android.activities.form.fields.Field;
import com.melnoren.android.activities.form.fields.FieldValueChangeListener;
import com.melnoren.android.activities.form.fields.PasswordField;
import com.melnoren.android.activities.form.fields.SpinnerField;
import com.melnoren.android.activities.form.fields.StaticTextField;
import com.melnoren.android.activities.form.fields.TextField;
import com.melnoren.android.commons.WindowUtils;
import com.jalsato.rxflux.action.RxError;
import com.jalsato.rxflux.dispatcher.RxViewDispatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public abstract class FormBaseActivity extends BaseActivity
            implements RxViewDispatch
{
    /**
     * Holds fields in registration order, which sets the Next-key chain and initial focus. Name
     * lookups stop at the first match, so a duplicate name hides any later field with that name.
     */
    private final List<Field> formFields = new ArrayList<>();

    /**
     * A bound method reference, so each call reaches the subclass override of onFormValuesChanged.
     */
    private final FieldValueChangeListener fieldValueChangeListener = this::onFormValuesChanged;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_form);

        WindowUtils.setDarkNavigationBarColor(this);

        LinearLayout formField = findViewById(R.id.form_container);
        // Subclasses must register their fields in this call, because setupSoftKeyboardActions
        // only sees what is in formFields when onCreate ends.
        chooseFormFields(formField);

        LinearLayout contentContainer = findViewById(R.id.content);
        defineViewBeneathForm(contentContainer);
        contentContainer.invalidate();

        setupSoftKeyboardActions();
    }

    abstract public void chooseFormFields(LinearLayout formField);
    abstract public void defineViewBeneathForm(LinearLayout field);

    abstract public boolean isFormValid();
    abstract public void submitButtonWasClicked();

    abstract protected void onFormValuesChanged();

    @Override
    public void onRxViewRegistered() {

    }

    @Override
    public void onRxError(RxError rxError) {

    }

    @Override
    public void onRxViewUnRegistered() {

    }

    @Override
    public void onBackPressed() {
        // finish comes before overridePendingTransition so that the slide pair applies to this
        // exit.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    protected void addRow(ViewGroup container, Field field) {
        addRow(container, ImmutablePair.of(1f, field));
    }

    /**
     * Each pair's left value is a weight. For example, weights 1 and 2 give a weight sum of 3, so
     * the fields take one third and two thirds of the width. Fields alternate left and right: a
     * left field loses its right padding and a right field its left padding, so neighbours meet
     * edge to edge. A third field counts as left again.
     */
    protected void addRow(ViewGroup container, Pair<Float, Field>... fields) {
        float sumWeight = 0;
        for (Pair<Float, Field> pair : fields) {
            sumWeight += pair.getLeft();
        }
        LinearLayout rowContainer = new LinearLayout(this);
        rowContainer.setOrientation(LinearLayout.HORIZONTAL);
        rowContainer.setWeightSum(sumWeight);
        boolean left = true;
        for (Pair<Float, Field> pair : fields) {
            // The width is 0 so that only the weight decides how much of the row the field gets.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, pair.getLeft());
            View fieldView = pair.getRight().getView();
            if (left) {
                fieldView.setPadding(
                        fieldView.getPaddingLeft(),
                        fieldView.getPaddingTop(),
                        0 /*space between fields*/,
                        fieldView.getPaddingBottom());
            } else {
                fieldView.setPadding(0, fieldView.getPaddingTop(),
                        fieldView.getPaddingRight(),
                        fieldView.getPaddingBottom());
            }
            rowContainer.addView(fieldView, params);
            left = !left;
        }
        container.addView(rowContainer);
    }


    /**
     * Registers the field but does not place its view; it still has to be added to a container,
     * for example with addRow.
     */
    protected Field addTextFormField(String label) {
        TextField field = new TextField(this, label, fieldValueChangeListener);
        formFields.add(field);
        return field;
    }

    protected Field addStaticTextField(String value) {
        StaticTextField field = new StaticTextField(this, value, fieldValueChangeListener);
        formFields.add(field);
        return field;
    }

    protected Field addEmailFormField(String label) {
        EmailField field = new EmailField(this, label, fieldValueChangeListener);
        formFields.add(field);
        return field;
    }

    protected Field addPasswordFormField(String label) {
        // Uses R.id.password as the view id. A second password field needs the overload with its
        // own id, since the Next-key chain links views by id.
        return addPasswordFormField(R.id.password, label);
    }

    protected Field addPasswordFormField(int id, String label) {
        PasswordField field = new PasswordField(this, id, label, fieldValueChangeListener);
        formFields.add(field);
        return field;
    }

    protected Field addSpinnerFormField(String label, Map<String, String> items) {
        SpinnerField field = new SpinnerField(this, label, fieldValueChangeListener, items);
        formFields.add(field);
        return field;
    }

    protected Field addBigTextFormField(String placeholder) {
        BigTextField field = new BigTextField(this, placeholder, fieldValueChangeListener);
        formFields.add(field);
        return field;
    }

    protected void setHeader(String header) {
        TextView textField = findViewById(R.id.header);
        textField.setVisibility(View.VISIBLE);
        textField.setText(header);
    }

    /**
     * Changes only the first field whose name equals fieldTag, and skips setValue when the value
     * already matches. A tag with no match changes nothing.
     */
    protected void setFieldValue(String fieldTag, String value) {
        for (Field field : formFields) {
            if (field.getName().equals(fieldTag)) {
                if (!field.getValue().equals(value))
                    field.setValue(value);
                break;
            }
        }
    }

    /**
     * All field views share one Animation instance, so they shake in step.
     */
    protected void shakeFields() {
        Animation xShaker = AnimationUtils.loadAnimation(getBaseContext(),
                R.anim.shake);
        for (Field field : formFields) {
            field.getFieldView().startAnimation(xShaker);
        }
    }

    /**
     * Turns the string resource into the name to match, then searches as the String overload does.
     */
    protected String getFormValue(int fieldTag) {
        return getFormValue(getString(fieldTag));
    }

    /**
     * Returns an empty string when no field has this name, so a missing field looks the same as an
     * empty one.
     */
    protected String getFormValue(String tag) {
        for (Field field : formFields) {
            if (field.getName().equals(tag)) {
                return field.getValue();
            }
        }
        return "";
    }

    protected void focusField(String fieldTag) {
        for (Field field : formFields) {
            if (field.getName().equals(fieldTag)) {
                field.getFieldView().requestFocus();
                break;
            }
        }
    }

    protected abstract void loadingDone();

    protected abstract void loadingStart();

    /**
     * Handles only the Done action. On a valid form it submits and then starts loading, the
     * reverse of the button's order. It returns true whether or not the form is valid, so Done is
     * consumed and an invalid form simply stays open.
     */
    private boolean validateForm(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isFormValid()) {
                submitButtonWasClicked();
                loadingStart();
            }
            return true;
        }
        return false;
    }

    /**
     * Links the focusable EditText field views in registration order. The first gets focus, each
     * one's Next points at the following view's id, and the last gets Done wired to validateForm.
     * A single field gets both focus and Done; with none, nothing happens. Other field kinds are
     * skipped, so focus jumps over a spinner between two text fields.
     */
    private void setupSoftKeyboardActions() {
        List<Field> fields = new ArrayList<>();
        for (Field field : formFields) {
            View view = field.getFieldView();
            if (view.isFocusable() && view instanceof EditText) {
                fields.add(field);
            }
        }

        for (int i = 0; i < fields.size(); i++) {
            EditText editText = (EditText) fields.get(i).getFieldView();
            if (i == 0) {
                editText.requestFocus();
            }
            if (i + 1 < fields.size()) {
                EditText next = (EditText) fields.get(i + 1).getFieldView();
                editText.setNextFocusDownId(next.getId());
            } else {
                editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editText.setOnEditorActionListener((view, actionId, event) ->
                        validateForm(view, actionId, event));
            }
        }
    }
}
