/*
 * Help form for a bank that is not in the user's list. It adds bank name and website fields to the
 * base help layout and keeps submit disabled until both are filled. On submit, both texts are sent
 * with the base form data in the Salesforce request. Injection here runs after super.onCreate, so
 * the environment field is set only once the base onCreate has returned.
 */
package com.melnoren.android.activities.requesthelp;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.SalesForceRequestBuilder;
import com.melnoren.lhapiclient.network.Request;

import javax.inject.Inject;

public class BlankBankRequestHelpActivity extends RequestHelpActivity
{

    /**
     * Null until showBankForm runs in onCreate. Both fields are read by updateSubmitButtonState
     * and buildSalesForceRequest.
     */
    private EditText bankName, bankWebsiteAddress;

    @Inject
    EnvironmentSupplier environment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        showBankForm();
    }

    @Override
    protected Request buildSalesForceRequest()
    {
        // The texts are sent exactly as typed, without trimming. The URL comes from whichever
        // environment is current when this method is called.
        return SalesForceRequestBuilder.buildWithBankInfo(
                environment.getCurrent().getSalesforceUrl(),
                buildSalesForceData(),
                bankName.getText().toString(),
                bankWebsiteAddress.getText().toString()
        );
    }

    @Override
    public void updateSubmitButtonState()
    {
        super.updateSubmitButtonState();

        // Base class may have done something to enable the submit button that doesn't
        // apply to this activity
        if (TextUtils.isEmpty(bankName.getText().toString()) || TextUtils.isEmpty(bankWebsiteAddress.getText().toString()))
        {
            // This check can only disable the button, never enable it. TextUtils.isEmpty treats "
            // " as not empty, so a single space counts as a filled field.
            submit.setEnabled(false);
        }
    }

    private void showBankForm()
    {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_request_help_bank_blank, null);
        // Index 1 places the bank fields right after the first child of root, ahead of the rest of
        // the base form.
        root.addView(view, 1);

        bankName = view.findViewById(R.id.bank_name);
        bankName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Every edit in either field rechecks the button, so it changes as soon as the
                // second field gets text or either field is cleared.
                updateSubmitButtonState();
            }
        });

        bankWebsiteAddress = view.findViewById(R.id.bank_website_address);
        bankWebsiteAddress.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){}

            @Override
            public void afterTextChanged(Editable s)
            {
                updateSubmitButtonState();
            }
        });
    }

}
