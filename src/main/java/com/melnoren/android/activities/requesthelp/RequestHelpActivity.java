/*
 * Screen where a user types a help message and sends it as a Salesforce request. onCreate injects
 * dependencies, binds views, takes the subject from the launching intent and builds a toolbar
 * whose send button starts disabled; a text watcher enables the button only while the message is
 * not blank. Clicking send swaps the button for a progress bar and submits a request assembled by
 * buildSalesForceData and buildSalesForceRequest. The response handler restores the button and, on
 * HTTP 200, finishes with RESULT_OK. onResume shows or hides the priority-support details
 * according to a feature flag.
 */
package com.melnoren.android.activities.requesthelp;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.activities.BaseActivity;
import com.melnoren.android.commons.DeviceUtils;
import com.melnoren.android.commons.EnvironmentSupplier;
import com.melnoren.android.commons.SalesForceConstants;
import com.melnoren.android.commons.SalesForceRequestBuilder;
import com.melnoren.android.flux.features.Feature;
import com.melnoren.android.flux.features.FeatureStore;
import com.melnoren.android.flux.registration.RegistrationStore;
import com.melnoren.android.flux.user.UserStore;
import com.melnoren.android.models.clean.EmptyModel;
import com.melnoren.android.rx.RX;
import com.melnoren.android.rx.actions.HandleResponseAction;
import com.melnoren.android.utils.DebugUtils;
import com.melnoren.android.utils.StringUtils;
import com.melnoren.android.utils.ToolbarFactory;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.managers.network.INetworkManager;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Optional;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import rx.Observable;

public class RequestHelpActivity extends BaseActivity {
  /**
   * Optional intent extra naming the request subject. It becomes the toolbar subtitle and is sent
   * with the request; when the extra is absent, the request_help string is used instead.
   */
  public final static String EXTRA_SUBJECT = "EXTRA_SUBJECT";

  @Bind(R.id.root) LinearLayout root;
  @Bind(R.id.plus_support_details) TextView plusSupportDetails;
  @Bind(R.id.help_message) EditText helpMessage;
  @BindString(R.string.how_can_we_help) String howCanWeHelp;
  @BindString(R.string.request_help) String requestHelp;

  @Inject UserStore userStore;
  @Inject FeatureStore featureStore;
  @Inject HypermediaClient hypermediaClient;
  @Inject RegistrationStore registrationStore;
  @Inject IAuthManager authManager;
  @Inject EnvironmentSupplier environment;

  /**
   * Taken from hypermediaClient in onCreate and used for each submission.
   */
  private INetworkManager networkManager;
  private ProgressBar progressBar;
  /**
   * Set only when the toolbar's send item is inflated. updateSubmitButtonState, loadingStart and
   * loadingDone all dereference it.
   */
  protected ImageView submit;

  private String subject;

  /**
   * Re-evaluates the send button after every edit of helpMessage; the other two callbacks do
   * nothing.
   */
  private final TextWatcher updateSubmitTextWatcher = new TextWatcher() {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
      updateSubmitButtonState();
    }
  };

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);
    // Runs after injection, so the injected fields are already set while the base class's onCreate
    // executes.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_request_help);
    // Must follow setContentView, because the views are looked up in the layout just set;
    // helpMessage stays null until this call.
    ButterKnife.bind(this);

    helpMessage.addTextChangedListener(updateSubmitTextWatcher);

    networkManager = hypermediaClient.getNetworkManager();

    Intent intent = getIntent();
    // Without the extra, a launch shows and sends the request_help title as its subject.
    if (intent.hasExtra(EXTRA_SUBJECT)) {
      subject = intent.getStringExtra(EXTRA_SUBJECT);
    } else {
      subject = requestHelp;
    }

    // Called after subject is assigned, because the subtitle item reads it.
    setupToolbar();
  }

  @Override protected void onResume() {
    super.onResume();

    // Checked on every resume rather than once in onCreate, so a flag change made while the screen
    // was in the background shows up on return.
    if (featureStore.has(Feature.HIGH_PRIORITY_SUPPORT)) {
      showPlusFeatures();
    } else {
      hidePlusFeatures();
    }
  }

  @Override public void onBackPressed() {
    finish();
    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
  }

  /**
   * Adds three items: a back button routed through onBackPressed, a title and subtitle pair
   * showing request_help and the subject, and the send item, which supplies submit and
   * progressBar.
   */
  private void setupToolbar() {
    ToolbarFactory.createWithoutHomeButton(this, R.id.toolbar,
        new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_back, 3, view -> {
          view.setOnClickListener(view1 -> onBackPressed());
        }), new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_title_subtitle, 3, view -> {
          TextView title = view.findViewById(R.id.toolbar_title);
          TextView subtitle = view.findViewById(R.id.toolbar_subtitle);

          title.setText(getString(R.string.request_help));
          subtitle.setText(subject);
        }), new ToolbarFactory.ToolbarItem(R.layout.toolbar_item_plane, 5, view -> {
          LinearLayout layout = (LinearLayout) view;
          submit = layout.findViewById(R.id.submit);
          submit.setEnabled(false);
          // loadingStart runs before the request is made and hides submit, so the user cannot
          // press it again until loadingDone restores it.
          submit.setOnClickListener(view1 -> {
            loadingStart();
            submitButtonWasClicked();
          });
          progressBar = layout.findViewById(R.id.progress);
          progressBar.setVisibility(View.GONE);
        }));
  }

  private void showPlusFeatures() {
    plusSupportDetails.setVisibility(View.VISIBLE);
  }

  private void hidePlusFeatures() {
    plusSupportDetails.setVisibility(View.GONE);
  }

  protected void updateSubmitButtonState() {
    // Enabled exactly when StringUtils.isBlank returns false for the current text, so clearing the
    // message disables the button again.
    submit.setEnabled(!StringUtils.isBlank(helpMessage.getText().toString()));
  }

  /**
   * Inverse of loadingStart. The response handler calls it whatever the status code, so a failed
   * submission leaves the button usable for a retry.
   */
  protected void loadingDone() {
    progressBar.setVisibility(View.GONE);
    submit.setVisibility(View.VISIBLE);
  }

  protected void loadingStart() {
    progressBar.setVisibility(View.VISIBLE);
    submit.setVisibility(View.GONE);
  }

  public void submitButtonWasClicked() {
    // The request is built and sent inside the supplier lambda, so the subject and message text
    // are read at the moment RX.makeRequest invokes it.
    RX.makeRequest(() -> Observable.just(networkManager.submitRequest(buildSalesForceRequest(), Optional.of(SigningStrategy.NONE))),
        new HandleResponseAction<EmptyModel>(this, EmptyModel.class) {
          // Restores the send button first, then finishes with RESULT_OK only on HTTP 200; any
          // other code keeps the screen open with the typed message intact. Returns false for
          // every response.
          @Override public boolean shouldCheckResponseBody(Response response) {
            RequestHelpActivity.this.loadingDone();

            if (response.getCode() == HttpURLConnection.HTTP_OK) {
              RequestHelpActivity.this.setResult(RESULT_OK);
              RequestHelpActivity.this.finish();
              RequestHelpActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }

            return false;
          }
    });
  }

  /**
   * Gathers the values sent to Salesforce: the user, the account email, the subject, the
   * how_can_we_help label, the current message text, the org id, the priority-support flag, a
   * fixed false, a debug email and the device's network class.
   */
  protected SalesForceRequestBuilder.SalesForceData buildSalesForceData() {
    return new SalesForceRequestBuilder.SalesForceData(
        userStore.getUser(),
        authManager.getEmail(),
        subject,
        howCanWeHelp,
        helpMessage.getText().toString(),
        SalesForceConstants.getOrgId(),
        featureStore.has(Feature.HIGH_PRIORITY_SUPPORT),
        false,
        DebugUtils.getSalesforceDebugEmail(this, authManager),
        DeviceUtils.getNetworkClass(this));
  }

  /**
   * Targets the Salesforce URL of whatever environment environment.getCurrent() returns at submit
   * time.
   */
  protected Request buildSalesForceRequest() {
    return SalesForceRequestBuilder.build(environment.getCurrent().getSalesforceUrl(), buildSalesForceData());
  }
}
