/*
 * Screen for after an email is verified, which ends with one of two buttons visible: one opens
 * MainActivity and the other the sign-in flow. onCreate shows the budget button when the user is
 * already signed in and the sign-in button when no email is stored. Otherwise it tries
 * refreshOAuthCredentials, which reads an email and refresh token from the launching intent's URI
 * fragment and sends them to the refresh endpoint. The response handler then picks the button and
 * stores the returned credentials in authManager.
 */
package com.melnoren.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melnoren.android.MelnoRenApp;
import com.melnoren.android.R;
import com.melnoren.android.commons.WindowUtils;
import com.melnoren.android.rx.RX;
import com.melnoren.android.rx.actions.HandleResponseAction;
import com.melnoren.android.utils.StringUtils;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.commons.RequiredRequestPath;
import com.melnoren.lhapiclient.managers.auth.IAuthManager;
import com.melnoren.lhapiclient.models.OAuthCredentials;
import com.melnoren.lhapiclient.network.QueryParams;
import com.melnoren.lhapiclient.network.Response;
import com.google.gson.JsonObject;

import javax.inject.Inject;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;

import rx.Observable;

public class EmailVerificationSuccessActivity extends BaseActivity {
  @Bind(R.id.progress_bar) ProgressBar progressBar;
  @Bind(R.id.take_me_to_my_budget) Button takeMeToMyBudget;
  @Bind(R.id.sign_in) Button signIn;
  @Inject IAuthManager authManager;
  @Inject HypermediaClient hypermediaClient;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MelnoRenApp) getApplication()).getManagerComponent().inject(this);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_email_verification_success);
    // Binding has to follow setContentView because the required views are looked up in the
    // inflated layout.
    ButterKnife.bind(this);

    WindowUtils.drawBlueGreenGradientBackground(this, getWindow());

    takeMeToMyBudget.setOnClickListener(v -> goToMainActivity());
    signIn.setOnClickListener(v -> goToSignInActivity());

    if (authManager.isSignedIn()) {
      showTakeMeToBudgetButton();
    } else if (StringUtils.isNotBlank(authManager.getEmail())) {
      // The user is not signed in but an email is stored, so this tries to complete sign-in from
      // the link's refresh token.
      refreshOAuthCredentials();
    } else {
      showSignInButton();
    }
  }

  /**
   * Back never returns to the previous screen; it opens sign-in and finishes this activity.
   */
  @Override
  public void onBackPressed() {
    goToSignInActivity();
  }

  private void refreshOAuthCredentials() {
    String fragment = getIntent().getData() == null ? null : getIntent().getData().getFragment();
    if (fragment == null) {
      showSignInButton();
      return;
    }
    // For example, fragment "v/E/T" splits into ["v","E","T"], giving email E and token T, and the
    // first part is ignored. String.split drops trailing empty parts, so "v/E/" has length 2 and
    // falls back to sign-in.
    String[] fragments = fragment.split("/");

    if (fragments.length < 3) {
      showSignInButton();
      return;
    }

    String email = fragments[1];
    String refreshToken = fragments[2];

    // A link for an email other than the stored one is turned away before any stored credential is
    // changed.
    if (!email.equalsIgnoreCase(authManager.getEmail())) {
      showSignInButton();
      return;
    }

    // Stores the link's token and email and sets the access token and JWT to empty before the
    // refresh request is built.
    authManager.saveRefreshToken(refreshToken);
    authManager.saveEmail(email);
    authManager.saveAccessToken("");
    authManager.saveJwt("");

    MultivaluedMap<String, String> params = new MultivaluedHashMap<>();
    params.add("email", authManager.getEmail());
    params.add("refresh_token", authManager.getRefreshToken());

    RX.makeRequest(() -> Observable.just(hypermediaClient.submitRequest(RequiredRequestPath.REFRESH.getRequestPath(), params, new QueryParams())),
        new HandleResponseAction<OAuthCredentials>(this, OAuthCredentials.class) {
          @Override
          public boolean shouldCheckResponseBody(Response response) {
            // The status code alone picks the visible button: 200 shows the budget button and
            // returns true, and any other code shows sign-in and returns false.
            if (response.getCode() == Network.OK_200) {
              showTakeMeToBudgetButton();
              return true;
            }

            showSignInButton();
            return false;
          }

          @Override
          public JsonObject extractObject(Response response) {
            // The credentials sit under the "oauth2" key of the response body, and this object is
            // what the handler maps to OAuthCredentials.
            return response
                .getResponseBody()
                .getAsJsonObject("oauth2");
          }

          @Override
          public void process(OAuthCredentials oAuthCredentials) {
            // clearOAuth runs before the saves, so the new JWT and refresh token are the last
            // values written.
            authManager.clearOAuth();
            authManager.saveJwt(oAuthCredentials.getJwt());
            authManager.saveRefreshToken(oAuthCredentials.getRefreshToken());
            authManager.setOAuthRefreshFailing(false);
          }
        });
  }

  private void showTakeMeToBudgetButton() {
    progressBar.setVisibility(View.GONE);
    takeMeToMyBudget.setVisibility(View.VISIBLE);
    signIn.setVisibility(View.GONE);
  }

  private void showSignInButton() {
    progressBar.setVisibility(View.GONE);
    takeMeToMyBudget.setVisibility(View.GONE);
    signIn.setVisibility(View.VISIBLE);
  }

  private void goToMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);
    startActivity(intent);
    // Finishing removes this screen, so going back from MainActivity does not return here.
    finish();
  }

  private void goToSignInActivity() {
    Intent intent = SplashActivity.newIntentForSignInRequest(this);
    startActivity(intent);
    finish();
  }
}
