/*
 * Turns a FidoForm model into Android views appended to a LinearLayout, one row or group of rows
 * per field in model order. It returns a FidoFormValidator holding one field validator per text,
 * options or hidden field. Each validator reads the live widget state when asked, so keys, values
 * and validity reflect the user's current input rather than the model. Text fields become plain or
 * masked inputs, single-choice fields of kind "options" become a spinner, other options fields
 * become checkbox rows that may be nested in groups, hidden fields add only a validator and image
 * fields add only a view. Each text edit, spinner selection or checkbox change calls the
 * Listener's onFormChanged.
 */
package com.melnoren.android.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.Glide;
import com.melnoren.android.R;
import com.melnoren.android.models.bankconnect.FidoFormValidator;
import com.melnoren.android.models.bankconnect.fields.FidoField;
import com.melnoren.android.models.bankconnect.fields.FidoHiddenField;
import com.melnoren.android.models.bankconnect.fields.FidoImageField;
import com.melnoren.android.models.bankconnect.fields.FidoOptionsField;
import com.melnoren.android.models.bankconnect.fields.FidoTextField;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOption;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionGroup;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionImage;
import com.melnoren.android.models.bankconnect.fields.options.FidoFieldOptionText;
import com.melnoren.android.models.clean.FidoForm;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FidoFormBuilder {

    /**
     * Values compared against a field's getKind(); in this class only MASKED and OPTIONS change
     * which view is built.
     */
    public interface Kind {
        String TEXT = "text";
        String MASKED = "masked";
        String HIDDEN = "hidden";
        String OPTIONS = "options";
        String OPTION_GROUP = "option_group";
        String IMAGE = "image";
        String IMAGE_OPTIONS = "image_options";
        String IMAGE_TEXT_OPTIONS = "image_text_options";
        String MIXED_OPTIONS = "mixed_options";
    }

    /**
     * Called after a text edit, spinner selection or checkbox change in the built form, so callers
     * can recheck validity.
     */
    public interface Listener {
        void onFormChanged();
    }

    public static FidoFormValidator buildFidoForm(FidoForm model, Context context, LinearLayout layout, Listener listener) {
        FidoFormValidator validator = new FidoFormValidator();

        // Fields matching none of the four types below are skipped, with no view and no validator.
        for (FidoField field : model.getFields()) {

            if (field instanceof FidoTextField) {
                FidoTextField textField = (FidoTextField) field;
                // Masked text fields use the password row; every other text kind uses the plain
                // text row.
                if (textField.getKind().equals(Kind.MASKED)) {
                    addMaskedFormField(validator, textField, context, layout, listener);
                } else {
                    addFidoTextField(validator, textField, context, layout, listener);
                }
            } else if (field instanceof FidoOptionsField) {
                FidoOptionsField optionsField = (FidoOptionsField) field;
                // Both conditions are needed: a single-choice field of another kind, such as
                // image_options, still gets checkboxes.
                if (optionsField.getKind().equals(Kind.OPTIONS) && isSingleSelectableField(optionsField)) {
                    addOptionSpinnerField(validator, optionsField, context, layout, listener);
                } else {
                    addOptionsFormField(context, listener, layout, validator, optionsField);
                }
            } else if (field instanceof FidoHiddenField) {
                addHiddenFormField(validator, (FidoHiddenField) field);
            } else if (field instanceof FidoImageField) {
                addImageFormField(context, layout, (FidoImageField) field);
            }

        }

        return validator;
    }

    private static void addFidoTextField(FidoFormValidator validator, FidoTextField field, Context context, LinearLayout layout, Listener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the row root's layout attributes from XML are not
        // applied before addView.
        RelativeLayout textLayout = (RelativeLayout) inflater.inflate(R.layout.form_row_text, null);
        TextInputLayout textLabelLayout = textLayout.findViewById(R.id.text_label);
        textLabelLayout.setHint(field.getTitle());
        EditText editText = textLayout.findViewById(R.id.text);
        setupEditTextFieldListener(editText, listener);
        // The length bounds come from the model and are checked only when the validator's isValid
        // is called, not while typing.
        validator.addFieldValidator(getEditTextValidator(editText, field.getName(), field.getMinLength(), field.getMaxLength()));
        layout.addView(textLayout);
    }

    private static void addMaskedFormField(FidoFormValidator validator, FidoTextField field, Context context, LinearLayout layout, Listener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Same flow as addFidoTextField but with the password row layout, chosen by the masked
        // kind.
        RelativeLayout textLayout = (RelativeLayout) inflater.inflate(R.layout.form_row_password, null);
        TextInputLayout passwordLabelLayout = textLayout.findViewById(R.id.password_label);
        passwordLabelLayout.setHint(field.getTitle());
        EditText editText = textLayout.findViewById(R.id.password);
        setupEditTextFieldListener(editText, listener);
        validator.addFieldValidator(getEditTextValidator(editText, field.getName(), field.getMinLength(), field.getMaxLength()));
        layout.addView(textLayout);
    }

    private static void addOptionSpinnerField(FidoFormValidator validator, FidoOptionsField field, Context context, LinearLayout layout, Listener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout spinnerLayout = (LinearLayout) inflater.inflate(R.layout.financial_institution_connection_spinner, null);

        TextView spinnerLabel = spinnerLayout.findViewById(R.id.spinner_label);
        spinnerLabel.setText(field.getTitle());

        Spinner spinner = spinnerLayout.findViewById(R.id.spinner);
        List<String> optionLabels = new ArrayList<>();
        List<String> optionValues = new ArrayList<>();
        // Defaults to the first option; if several options are flagged selected, the last one
        // wins.
        int selected = 0;

        List<FidoFieldOption> options = field.getOptions();
        for (int i = 0; i < options.size(); i++) {
            FidoFieldOption option = options.get(i);
            if (option.isSelected()) {
                selected = i;
            }
            optionLabels.add(option.getTitle());
            // The value is cast to String and stored at the same index as its label, so a spinner
            // position maps straight to its value.
            optionValues.add((String) option.getValue());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, optionLabels);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // The listener is attached before the initial selection is applied, so that selection can
        // also reach onFormChanged.
        setupSpinnerListener(spinner, listener);
        spinner.setSelection(selected);
        validator.addFieldValidator(getSpinnerValidator(spinner, field.getName(), optionValues));

        layout.addView(spinnerLayout);
    }

    // This field type can have single select, multi, or toggle. The view can contain an image or text or both
    private static void addOptionsFormField(Context context, Listener listener, LinearLayout layout, FidoFormValidator validator, FidoOptionsField field) {
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView topLabel = (TextView) inflater.inflate(R.layout.financial_institution_connection_option_label, null);
        topLabel.setText(field.getTitle());
        layout.addView(topLabel);

        // There are possibly multiple option views that make up this one field. The need to track the checkbox widgets
        // and the values

        List<String> optionValues = new ArrayList<>();
        // checkboxes and optionValues are parallel: each option adds its box and its value
        // together, so index i in one matches index i in the other, and the validator relies on
        // this.
        List<AppCompatCheckBox> checkboxes = new ArrayList<>();

        for (FidoFieldOption fieldOption : field.getOptions()) {
            if (fieldOption instanceof FidoFieldOptionImage) {
                // Every option, including those inside groups, shares this field's min and max and
                // the same two lists, so the whole field is validated as one set of boxes.
                addImageOption((FidoFieldOptionImage) fieldOption, context, listener, checkboxes, field.getMinSelectable(), field.getMaxSelectable(), optionValues, layout);
            } else if (fieldOption instanceof FidoFieldOptionGroup) {
                addGroupOption((FidoFieldOptionGroup) fieldOption, context, listener, checkboxes, field.getMinSelectable(), field.getMaxSelectable(), optionValues, layout);
            } else {
                // Any option that is neither an image nor a group is cast to the text option type.
                addTextOption((FidoFieldOptionText) fieldOption, context, listener, checkboxes, field.getMinSelectable(), field.getMaxSelectable(), optionValues, layout);
            }

        }

        validator.addFieldValidator(getMultiSelectOptionValidator(checkboxes, field.getName(), optionValues, field.getMinSelectable(), field.getMaxSelectable()));
    }

    private static void addTextOption(FidoFieldOptionText fieldOption, Context context, Listener listener, List<AppCompatCheckBox> checkboxes, long minSelectable, long maxSelectable, List<String> optionValues, LinearLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout checkboxLayout = (LinearLayout) inflater.inflate(R.layout.financial_institution_connection_checkbox, null);

        TextView checkBoxLabel = checkboxLayout.findViewById(R.id.checkbox_label);
        checkBoxLabel.setText(fieldOption.getTitle());

        AppCompatCheckBox checkbox = checkboxLayout.findViewById(R.id.checkbox);
        // Min and max both equal to 1 give radio-like behaviour; any other bounds use the counting
        // listener.
        if (minSelectable == 1 && maxSelectable == 1) {
            setupSingleOptionCheckBoxListener(checkbox, listener, checkboxes);
        } else {
            setupMultiSelectCheckBoxListener(checkbox, listener, checkboxes, minSelectable, maxSelectable);
        }

        // The listener is already attached, so this check runs through it while the box is not yet
        // in checkboxes; for a single-choice field, a pre-selected option therefore unchecks the
        // options added before it.
        if (fieldOption.isSelected()) {
            checkbox.setChecked(true);
        }

        checkboxes.add(checkbox);
        optionValues.add(fieldOption.getValue());
        layout.addView(checkboxLayout);
    }

    private static void addImageOption(FidoFieldOptionImage fieldOption, Context context, Listener listener, List<AppCompatCheckBox> checkboxes, long minSelectable, long maxSelectable, List<String> optionValues, LinearLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout imageCheckboxLayout = (LinearLayout) inflater.inflate(R.layout.financial_institution_connection_option_image, null);

        TextView imageLabel = imageCheckboxLayout.findViewById(R.id.image_label);
        imageLabel.setText(fieldOption.getTitle());

        ImageView image = imageCheckboxLayout.findViewById(R.id.image);
        // The option's image is loaded beside its label; the checkbox rules are the same as for
        // text options.
        loadImageIntoImageView(fieldOption.getHref(), context, image);


        AppCompatCheckBox checkbox = imageCheckboxLayout.findViewById(R.id.checkbox);

        if (minSelectable == 1 && maxSelectable == 1) {
            setupSingleOptionCheckBoxListener(checkbox, listener, checkboxes);
        } else {
            setupMultiSelectCheckBoxListener(checkbox, listener, checkboxes, minSelectable, maxSelectable);
        }
        if (fieldOption.isSelected()) {
            checkbox.setChecked(true);
        }

        checkboxes.add(checkbox);
        optionValues.add(fieldOption.getValue());
        layout.addView(imageCheckboxLayout);
    }

    private static void addGroupOption(FidoFieldOptionGroup fieldOption, Context context, Listener listener, List<AppCompatCheckBox> checkboxes, long minSelectable, long maxSelectable, List<String> optionValues, LinearLayout layout) {

        LayoutInflater inflater = LayoutInflater.from(context);
        TextView groupLabel = (TextView) inflater.inflate(R.layout.financial_institution_connection_option_label, null);
        groupLabel.setText(fieldOption.getTitle());

        // The group label is added before its members so it appears above them.
        layout.addView(groupLabel);

        // A group's value holds its child options; the raw List cast lets them be iterated as
        // FidoFieldOption without a check, and a nested group recurses with the same bounds and
        // lists.
        for (FidoFieldOption groupOption : (List<FidoFieldOption>) (List) fieldOption.getValue()) {
            if (groupOption instanceof FidoFieldOptionImage) {
                addImageOption((FidoFieldOptionImage) groupOption, context, listener, checkboxes, minSelectable, maxSelectable, optionValues, layout);
            } else if (groupOption instanceof FidoFieldOptionGroup) {
                addGroupOption((FidoFieldOptionGroup) groupOption, context, listener, checkboxes, minSelectable, maxSelectable, optionValues, layout);
            } else {
                addTextOption((FidoFieldOptionText) groupOption, context, listener, checkboxes, minSelectable, maxSelectable, optionValues, layout);
            }
        }
    }

    /**
     * Image fields are display-only: a view is added but no validator, so they contribute no key
     * or value.
     */
    private static void addImageFormField(Context context, LinearLayout layout, FidoImageField field) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout imageCheckboxLayout = (LinearLayout) inflater.inflate(R.layout.financial_institution_connection_image, null);

        ImageView image = imageCheckboxLayout.findViewById(R.id.image);
        loadImageIntoImageView(field.getHref(), context, image);


        layout.addView(imageCheckboxLayout);
    }

    private static void loadImageIntoImageView(String href, Context context, ImageView image) {
        // A PNG data URI is decoded here: the prefix is cut off, the rest is Base64-decoded and
        // the bytes go to Glide; any other string is passed to Glide unchanged.
        if (href.startsWith("data:image/png;base64,")) {
            String base64 = href.substring("data:image/png;base64,".length());
            byte[] byteArray = Base64.decode(base64, Base64.DEFAULT);
            Glide.with(context).asBitmap().load(byteArray).into(image);
        } else {
            Glide.with(context).asBitmap().load(href).into(image);
        }
    }

    // This is a convenience method because the Fido list field has a minSelectable and maxSelectable fields
    // which constrain the field to a multiple selectable field (more than one option can be selected), but it also
    // can be a field with a single option that can be selected. The views for these are different for usability
    // reasons. Single selectable fields are treated by using a spinner when the options don't have graphical representation
    // If the option is a visual image or text with an image, then we are forced to draw check boxes instead
    private static boolean isSingleSelectableField(FidoOptionsField field) {
        return field.getMinSelectable() == 1 && field.getMaxSelectable() == 1;
    }

    /**
     * Hidden fields have no view; their name and fixed model value are always reported and always
     * valid.
     */
    private static void addHiddenFormField(FidoFormValidator validator, final FidoHiddenField field) {
        validator.addFieldValidator(new FidoFormValidator.FidoFieldValidator() {
            @Override
            public String getKey() {
                return field.getName();
            }

            @Override
            public String getValue() {
                return field.getValue();
            }

            @Override
            public boolean isValid() {
                return true;
            }
        });
    }

    private static void setupEditTextFieldListener(EditText editText, final Listener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change to the text, including changes made in code, not only
                // typing.
                listener.onFormChanged();
            }
        });
    }

    private static void setupSpinnerListener(Spinner spinner, final Listener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection, including one set in code, counts as a form change; losing the
                // selection does not.
                listener.onFormChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private static void setupMultiSelectCheckBoxListener(final AppCompatCheckBox checkBox, final Listener listener, final List<AppCompatCheckBox> checkBoxes, final long minSelectable, final long maxSelectable) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // The count already includes this box's new state. Example with min 1 and max 2:
                // checking a third box gives 3, so it is unchecked again; unchecking the only
                // checked box gives 0, so it is checked again.
                long numChecked = getNumberOfCheckedCheckboxes(checkBoxes);

                // There are situations where checkbox widgets force a user to check it if there are not enough
                // options checked, or in some cases to uncheck an option. This block implements this behavior
                if (numChecked > maxSelectable) {
                    checkBox.setChecked(false);
                } else if (numChecked < minSelectable) {
                    checkBox.setChecked(true);
                }
                // onFormChanged runs even when the change was reverted.
                listener.onFormChanged();
            }
        });
    }

    private static void setupSingleOptionCheckBoxListener(final AppCompatCheckBox checkBox, final Listener listener, final List<AppCompatCheckBox> checkBoxes) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // This loop also unchecks the box that was just checked, and each other box
                    // runs its own listener with false.
                    for (AppCompatCheckBox checkbox : checkBoxes) {
                        checkbox.setChecked(false);
                    }
                }
                // Restores this box's state after the loop, leaving it as the only checked box;
                // when it was unchecked, the loop is skipped and nothing else changes.
                checkBox.setChecked(isChecked);
                listener.onFormChanged();
            }
        });
    }

    /**
     * Counts the boxes whose isChecked is true; an empty list gives 0.
     */
    private static int getNumberOfCheckedCheckboxes(List<AppCompatCheckBox> checkBoxes) {
        int numChecked = 0;
        for (AppCompatCheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                numChecked++;
            }
        }

        return numChecked;
    }

    private static FidoFormValidator.FidoFieldValidator getEditTextValidator(final EditText editText, final String fieldName, final long minLength, final long maxLength) {
        return new FidoFormValidator.FidoFieldValidator() {
            @Override
            public boolean isValid() {
                long editTextLength = editText.getText()
                        .toString()
                        .length();
                // Both bounds are inclusive: with minLength 4 and maxLength 8, "abc" fails while
                // "abcd" and "abcdefgh" pass.
                return editTextLength >= minLength && editTextLength <= maxLength;
            }

            @Override
            public String getKey() {
                return fieldName;
            }

            @Override
            public String getValue() {
                return editText.getText()
                        .toString();
            }
        };
    }

    private static FidoFormValidator.FidoFieldValidator getSpinnerValidator(final Spinner spinner, final String fieldName, final List<String> spinnerOptionValues) {
        return new FidoFormValidator.FidoFieldValidator() {
            @Override
            public String getKey() {
                return fieldName;
            }

            @Override
            public String getValue() {
                int configuredValueIndex = spinner.getSelectedItemPosition();
                // The selected position indexes the value list that was built alongside the
                // labels.
                return spinnerOptionValues.get(configuredValueIndex);
            }

            @Override
            public boolean isValid() {
                // This works because we use a string array for choices, and none will allow a false value
                return true;
            }
        };
    }

    private static FidoFormValidator.FidoFieldValidator getMultiSelectOptionValidator(final List<AppCompatCheckBox> checkboxes, final String fieldName, final List<String> optionValues, final long minSelectable, final long maxSelectable) {

        return new FidoFormValidator.FidoFieldValidator() {
            @Override
            public boolean isValid() {
                long numSelected = 0;

                for (AppCompatCheckBox checkBox : checkboxes) {
                    if (checkBox.isChecked()) {
                        numSelected++;
                    }
                }

                // Same inclusive bounds that the multi-select checkbox listener enforces while the
                // user clicks.
                return numSelected >= minSelectable && numSelected <= maxSelectable;
            }

            @Override
            public String getKey() {
                return fieldName;
            }

            // Collects the values of checked boxes in list order as a JSON array: with boxes 0 and
            // 2 checked and values a, b, c the result is ["a","c"], and with none checked it is
            // [].
            @Override
            public String getValue() {
                List<String> selected = new ArrayList<>();

                for (int i = 0; i < checkboxes.size(); i++) {
                    if (checkboxes.get(i)
                            .isChecked()) {
                        selected.add(optionValues.get(i));
                    }
                }

                return new Gson().toJson(selected);
            }
        };
    }
}
