/*
 * Shows a list of help topics, each opening a request form, plus a help-center link. onCreate
 * injects the stores, binds the views, then builds the toolbar and the list. The bank and
 * transactions entries appear only when the feature store allows them. Both of those entries go
 * through goToBankHelpForm, which picks a form based on how many registrations the registration
 * store holds.
 */
package com.melnoren.android.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.requesthelp.BankChooserActivity;
import com.melnoren.android.activities.requesthelp.BlankBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RegisteredBankRequestHelpActivity;
import com.melnoren.android.activities.requesthelp.RequestHelpActivity;
import com.melnoren.android.adapters.RequestHelpAdapter;
import com.melnoren.android.adapters.requesthelpadapteritems.Banner;
import com.melnoren.android.adapters.requesthelpadapteritems.Label;
import com.melnoren.android.adapters.requesthelpadapteritems.Option;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.utils.ToolbarFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequestHelpOptionsActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    FeatureStore featureStore;

    @Inject
    EnvironmentSupplier env;

    @Inject
    RegistrationStore registrationStore;

    @BindString(R.string.budgeting)
    String budgeting;

    @BindString(R.string.melnoren_account)
    String melnoRenAccount;

    @BindString(R.string.other)
    String other;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        // Injection runs before super.onCreate, so the injected stores are already set when the
        // base class setup runs.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request_help_options);
        // bind must follow setContentView because it looks up recycler_view in the inflated
        // layout; it also fills the string fields that setupRecyclerView reads.
        ButterKnife.bind(this);

        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // Back just finishes this screen; the toolbar back button calls this too.
        finish();
    }

    private void setupToolbar() {
        // A single back-button item; the 3 is passed to ToolbarFactory as it stands, and the
        // callback wires the inflated view's click to onBackPressed.
        ToolbarFactory.ToolbarItem[] toolbarItems = {
                new ToolbarFactory.ToolbarItem(
                        R.layout.toolbar_item_back,
                        3,
                        backButton -> backButton.setOnClickListener(v -> this.onBackPressed()))
        };
        ToolbarFactory.createWithFlexibleTitle(this, R.id.toolbar,
                getString(R.string.request_help), toolbarItems);
    }

    private void setupRecyclerView() {
        // Read once, so both bank-related options appear together or neither does.
        boolean displayBankOption = featureStore.showBankConnectionMenuItems();

        // The adapter gets items in this order: label, the optional bank option, budgeting,
        // account, optional transactions, other, and the banner last.
        List values = new ArrayList<>();
        values.add(new Label(getString(R.string.what_do_you_need_help_with)));
        if(displayBankOption) {
            values.add(new Option(getString(R.string.bank_connections),
                    v -> goToBankHelpForm()));
        }
        // The subject sent to the form is the same string shown as the option's title.
        values.add(new Option(budgeting, v -> goToRequestHelpForm(budgeting)));
        values.add(new Option(melnoRenAccount, v -> goToRequestHelpForm(melnoRenAccount)));
        if(displayBankOption) {
            values.add(new Option(getString(R.string.transactions), v -> goToBankHelpForm()));
        }
        values.add(new Option(other, v -> goToRequestHelpForm(other)));
        // The banner opens the current environment's help-center URI with whatever app handles
        // ACTION_VIEW.
        values.add(new Banner(
                ContextCompat.getDrawable(this, R.drawable.help_icon_blue),
                getString(R.string.has_your_question_been_answered),
                getString(R.string.check_our_help_center),
                v -> startActivity(new Intent(Intent.ACTION_VIEW, env.getCurrent().helpCenter(featureStore)))));

        RequestHelpAdapter adapter = new RequestHelpAdapter(this, values);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void goToRequestHelpForm(String subject) {
        Intent intent = new Intent(this, RequestHelpActivity.class);
        intent.putExtra("EXTRA_SUBJECT", subject);
        startActivity(intent);
    }

    /**
     * This overload opens the registered-bank form and passes both the subject and the chosen
     * registration id.
     */
    private void goToRequestHelpForm(String subject, String registrationId) {
        Intent intent = new Intent(this, RegisteredBankRequestHelpActivity.class);
        intent.putExtra("EXTRA_SUBJECT", subject);
        intent.putExtra("EXTRA_REGISTRATION_ID", registrationId);
        startActivity(intent);
    }

    private void goToBankChooser() {
        startActivity(new Intent(this, BankChooserActivity.class));
    }

    private void goToBlankBankHelpForm() {
        Intent intent = new Intent(this, BlankBankRequestHelpActivity.class);
        intent.putExtra("EXTRA_SUBJECT", getString(R.string.bank_connections));
        startActivity(intent);
    }

    /**
     * Both the bank and transactions options land here, and each subject set here is the
     * bank-connections string. With no registration list or an empty one, the blank bank form
     * opens. With exactly one, its id goes straight to the registered-bank form. With two or more,
     * the bank chooser opens.
     */
    private void goToBankHelpForm() {
        if (registrationStore.getRegistrations().isPresent() &&
                !registrationStore.getRegistrations().get().isEmpty()) {
            if (registrationStore.getRegistrations().get().size() == 1) {
                String registrationId = registrationStore.getRegistrations().get().get(0).getId();
                goToRequestHelpForm(getString(R.string.bank_connections), registrationId);
            }
            else {
                goToBankChooser();
            }
        }
        else {
            goToBlankBankHelpForm();
        }
    }
}
