/*
 * Shows a single large text field for a support message and, on submit, posts it with account,
 * device and app details to the current environment's Salesforce URL. onCreate injects
 * dependencies and reads the title and hint extras. The hint does several jobs: it is the field's
 * label, the key used to read the field back, and the ticket's type and subject. The reply is
 * handled in the callback passed with the request, not through a store. Only a 200 reply closes
 * the screen with RESULT_OK.
 */
package com.melnoren.android.activities.form.salesforce;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.form.GreenFormBaseActivity;
import com.melnoren.android.commons.DeviceUtils;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.SalesForceConstants;
import com.melnoren.android.flux.features.Feature;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.models.clean.EmptyModel;
import com.melnoren.android.models.clean.User;
import com.melnoren.android.rx.RX;
import com.melnoren.android.rx.actions.HandleResponseAction;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.network.INetworkManager;
import com.melnoren.lhapiclient.network.Headers;
import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Optional;
import com.jalsato.rxflux.store.RxStoreChange;

import javax.inject.Inject;
import javax.ws.rs.core.MultivaluedHashMap;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

public class SalesForceFormActivity extends GreenFormBaseActivity {
    /**
     * Intent extra keys. A missing extra, or a missing bundle, leaves the matching field as an
     * empty string.
     */
    public static final String EXTRA_TITLE = "EXTRA_TITLE";
    public static final String EXTRA_HINT = "EXTRA_HINT";

    @Inject
    IAuthManager authManager;

    @Inject
    HypermediaClient hypermediaClient;
    @Inject
    UserStore userStore;

    @Inject
    EnvironmentSupplier environment;

    @Inject
    FeatureStore featureStore;

    private String title = "";
    private String hint = "";

    /**
     * Taken from the hypermedia client after super.onCreate and used only when the form is
     * submitted.
     */
    private INetworkManager networkManager;

    /**
     * Injection and reading the extras both happen before super.onCreate. The injected fields and
     * the hint are therefore already set if the base class builds the form while it is being
     * created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString(EXTRA_TITLE, "");
            hint = bundle.getString(EXTRA_HINT, "");
        }

        super.onCreate(savedInstanceState);

        networkManager = hypermediaClient.getNetworkManager();
    }

    @Override
    public void onRxStoresRegister() {
        userStore.register();
        featureStore.register();
    }

    /**
     * No store change is acted on here; the outcome of a submission is handled in the response
     * callback of submitButtonWasClicked.
     */
    @Override
    public void onRxStoreChanged(RxStoreChange change) {

    }

    @Override
    public void chooseFormFields(LinearLayout linearLayout) {
        // The hint is both the label of the field and the key later passed to getFormValue, so the
        // two uses must stay identical.
        addRow(linearLayout, addBigTextFormField(hint));
    }

    @Override
    public void defineViewBeneathForm(LinearLayout linearLayout) {
    }

    @Override
    public void submitButtonWasClicked() {
        // The request is built and sent inside the supplier given to RX.makeRequest. It goes
        // unsigned (SigningStrategy.NONE), and the response goes to the handler below.
        RX.makeRequest(() -> Observable.just(networkManager.submitRequest(buildSalesForceRequest(), Optional.of(SigningStrategy.NONE))),
                new HandleResponseAction<EmptyModel>(this, EmptyModel.class, false) {
            @Override
            public boolean shouldCheckResponseBody(Response response) {
                // Loading ends for every response code, before the code is inspected.
                SalesForceFormActivity.this.loadingDone();

                // The three checks are independent. A code that is neither 200 nor a client or
                // server error, for example 201 or 302, only ends loading, shows nothing and
                // leaves the form open.
                if (response.getCode() == Network.OK_200) {
                    SalesForceFormActivity.this.setResult(RESULT_OK);
                    SalesForceFormActivity.this.finish();
                    SalesForceFormActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                }
                if (Network.isClientError(response.getCode())) {
                    Toast.makeText(SalesForceFormActivity.this.getApplicationContext(), SalesForceFormActivity.this.getString(R.string.unable_to_submit_feedback_client_error), Toast.LENGTH_LONG).show();
                }
                if (Network.isServerError(response.getCode())) {
                    Toast.makeText(SalesForceFormActivity.this.getApplicationContext(), SalesForceFormActivity.this.getString(R.string.unable_to_submit_feedback_server_error), Toast.LENGTH_LONG).show();
                }
                // Returning false tells the handler not to check the body, so no EmptyModel is
                // read from the reply.
                return false;
            }

        });
    }

    @Override
    public boolean isFormValid() {
        // Valid whenever the field holds at least one character. A single space counts, since
        // isNotEmpty does not trim.
        return StringUtils.isNotEmpty(getFormValue(hint));
    }

    private Request buildSalesForceRequest() {
        MultivaluedHashMap<String, String> map = new MultivaluedHashMap<>();

        // Without a stored user, the name field is left out of the body entirely rather than sent
        // blank.
        Optional<User> user = userStore.getUser();
        if (user.isPresent()) {
            map.add("name", user.get().getFullName());
        }

        map.add("email", authManager.getEmail());
        // With a hint of "Bug", the subject becomes "Android - Bug" and the type "Bug".
        map.add("subject", String.format("Android - %s", hint));
        map.add("type", hint);
        map.add("description", getFormValue(hint));
        map.add("00NF000000CRdF5", "MelnoRen");

        map.add("orgid", SalesForceConstants.getOrgId());

        // Priority is High only when the feature store has HIGH_PRIORITY_SUPPORT; otherwise it is
        // Normal.
        map.add("priority", featureStore.has(Feature.HIGH_PRIORITY_SUPPORT) ? "High" : "Normal");
        map.add("DeviceConnectionMethod__c", DeviceUtils.getNetworkClass(this));
        map.add("AppName__c", "MelnoRen Android App");
        map.add("AppVersion__c", String.format("%s (%s)", "2021.12.21", 795));
        map.add("DeviceModel__c", android.os.Build.MODEL);
        map.add("OSName__c", "Android");
        // The OS version is the numeric API level, such as "30", not a release name.
        map.add("OSVersion__c", String.valueOf(android.os.Build.VERSION.SDK_INT));

        // The fields travel as the body of a POST with no query parameters and no extra headers.
        // Each key is added once to the multivalued map.
        return new Request(HttpMethod.POST, environment.getCurrent().getSalesforceUrl(), new QueryParams(), map, Headers.empty());
    }
}
