/*
 * Shows the user's bank registrations as tappable rows under a leading label, followed by an
 * "other" row. A registration row opens RegisteredBankRequestHelpActivity with that registration's
 * id. The "other" row opens BlankBankRequestHelpActivity. Both receive the same subject text. The
 * list is built once in onCreate from what the registration store holds at that moment.
 */
package com.melnoren.android.activities.requesthelp;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.adapters.RequestHelpAdapter;
import com.melnoren.android.adapters.requesthelpadapteritems.Label;
import com.melnoren.android.adapters.requesthelpadapteritems.OptionWithIcon;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.models.clean.Registration;
import com.melnoren.android.utils.ToolbarFactory;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BankChooserActivity extends BaseActivity
{

    /**
     * Set by ButterKnife.bind in onCreate and null before that.
     */
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    RegistrationStore registrationStore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        // Injection runs before this call, so registrationStore is set before setupRecyclerView
        // reads it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_chooser);
        // Must follow setContentView, because the recycler view is looked up in the layout just
        // set.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public void onBackPressed()
    {
        // Back only finishes the activity; no result is set.
        finish();
    }

    private void setupToolbar()
    {
        // Builds the toolbar without a home button. It has a back item whose click goes through
        // onBackPressed, and a title item showing the request-help title with the bank-connections
        // subtitle.
        ToolbarFactory.createWithoutHomeButton(this,
                R.id.toolbar,
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_back, 3, view ->
                    view.setOnClickListener(v ->
                    {
                        onBackPressed();
                    })
                ),
                new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_title_subtitle, 3, view ->
                {
                    TextView title = view.findViewById(R.id.toolbar_title);
                    TextView subtitle = view.findViewById(R.id.toolbar_subtitle);
                    title.setText(getString(R.string.request_help));
                    subtitle.setText(getString(R.string.bank_connections));
                })
        );
    }

    private void setupRecyclerView()
    {
        // A raw List, because it holds both Label and OptionWithIcon items. Insertion order is
        // display order: the label, then one row per registration, then "other".
        List requestHelpItems = new ArrayList<>();

        requestHelpItems.add(new Label(getString(R.string.which_account)));

        Optional<List<Registration>> registrations = registrationStore.getRegistrations();
        // With no registrations, the list is just the label and the "other" row. Two registrations
        // give four rows.
        if (registrations.isPresent())
        {
            for (Registration registration : registrations.get())
            {
                // Each lambda captures its own loop variable, so tapping a row sends that row's
                // registration id.
                requestHelpItems.add(new OptionWithIcon(Optional.of(R.drawable.icon_bank_white_circle), registration.getInstitution().getName(), view ->
                {
                    goToRequestHelpForm(registration.getId());
                }));
            }
        }

        // Optional.absent() gives this row no icon.
        requestHelpItems.add(new OptionWithIcon(Optional.absent(), getString(R.string.other), view ->
        {
            goToBlankBankHelpForm();
        }));

        RequestHelpAdapter requestHelpAdapter = new RequestHelpAdapter(this, requestHelpItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(requestHelpAdapter);
    }

    private void goToRequestHelpForm(String registrationId)
    {
        Intent intent = new Intent(this, RegisteredBankRequestHelpActivity.class);
        intent.putExtra("EXTRA_SUBJECT", getString(R.string.bank_connections));
        // RegisteredBankRequestHelpActivity reads this key to look the registration up in the
        // store.
        intent.putExtra(RegisteredBankRequestHelpActivity.EXTRA_REGISTRATION_ID, registrationId);
        startActivity(intent);
    }

    private void goToBlankBankHelpForm()
    {
        Intent intent = new Intent(this, BlankBankRequestHelpActivity.class);
        intent.putExtra("EXTRA_SUBJECT", getString(R.string.bank_connections));
        startActivity(intent);
    }

}
