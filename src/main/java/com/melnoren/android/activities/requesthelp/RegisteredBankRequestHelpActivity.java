/*
 * Help form for one of the user's registered banks. It takes a registration id from the launching
 * intent, looks the registration up in the store and shows the bank name and id above the base
 * form. On submit, it attaches that registration to the Salesforce request.
 */
package com.melnoren.android.activities.requesthelp;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.SalesForceRequestBuilder;
import com.melnoren.android.models.clean.Registration;
import com.melnoren.lhapiclient.network.Request;

import javax.inject.Inject;

public class RegisteredBankRequestHelpActivity extends RequestHelpActivity
{

    /**
     * BankChooserActivity puts the chosen registration id under this key.
     */
    public static final String EXTRA_REGISTRATION_ID = "EXTRA_REGISTRATION_ID";

    private Registration registration;

    @Inject
    EnvironmentSupplier environment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        Intent intent = getIntent();
        // Without this extra, registration stays null and no bank info view is added.
        if (intent.hasExtra(EXTRA_REGISTRATION_ID))
        {
            String registrationId = intent.getStringExtra(EXTRA_REGISTRATION_ID);
            // get() assumes the store holds a registration for this id.
            registration = registrationStore.getRegistration(registrationId).get();
            showBankInfo(registration);
        }
    }

    @Override
    protected Request buildSalesForceRequest()
    {
        return SalesForceRequestBuilder.buildWithRegistrationInfo(
                environment.getCurrent().getSalesforceUrl(),
                buildSalesForceData(),
                registration
        );
    }

    private void showBankInfo(Registration registration)
    {
        View bankInfoView = LayoutInflater.from(this).inflate(R.layout.layout_request_help_bank_info, null);
        // Index 1 places the bank info right after the first child of root.
        root.addView(bankInfoView, 1);

        TextView bankName = bankInfoView.findViewById(R.id.bank_name);
        TextView bankId = bankInfoView.findViewById(R.id.bank_id);

        bankName.setText(registration.getInstitution().getName());
        // The registration id is substituted into the id_x format string.
        bankId.setText(String.format(getString(R.string.id_x), registration.getId()));
    }
}
