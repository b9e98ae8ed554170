/*
 * Sends registration-related requests and turns their results into RxFlux actions posted through
 * the Dispatcher. Each public method creates an action of its own type, often returns early when
 * one of that type is already tracked, and then either posts at once or attaches an RX.makeRequest
 * subscription with addRxAction and posts from the response handler. Requests go through the
 * network manager taken from the HypermediaClient. Failed deregistrations show a Toast and post a
 * matching restore action that carries the same account or registration.
 */
package com.melnoren.android.flux.registration;

import android.content.Context;
import android.widget.Toast;

import com.melnoren.android.R;
import com.melnoren.android.commons.HypermediaPathKeys;
import com.melnoren.android.models.clean.Account;
import com.melnoren.android.models.clean.EmptyModel;
import com.melnoren.android.models.clean.Registration;
import com.melnoren.android.models.clean.SimpleForm;
import com.melnoren.android.models.raw.RawRegistration;
import com.melnoren.android.rx.RX;
import com.melnoren.android.rx.actions.HandleResponseAction;
import com.melnoren.android.rx.actions.TransformListResponseAction;
import com.melnoren.lhapiclient.client.HypermediaClient;
import com.melnoren.lhapiclient.commons.Network;
import com.melnoren.lhapiclient.managers.network.INetworkManager;
import com.melnoren.lhapiclient.network.HttpMethod;
import com.melnoren.lhapiclient.network.Request;
import com.melnoren.lhapiclient.network.Response;
import com.melnoren.lhapiclient.network.SigningStrategy;
import com.google.common.base.Optional;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsato.rxflux.action.RxAction;
import com.jalsato.rxflux.action.RxActionCreator;
import com.jalsato.rxflux.dispatcher.Dispatcher;
import com.jalsato.rxflux.util.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;

@Singleton
public class RegistrationActionCreator extends RxActionCreator implements RegistrationActions {

	private final HypermediaClient hypermediaClient;
	/**
	 * Taken once from the client in the constructor and reused for every direct request.
	 */
	private final INetworkManager networkManager;
	private final Context context;

	@Inject public RegistrationActionCreator(HypermediaClient hypermediaClient, Context context, Dispatcher dispatcher,
											 SubscriptionManager subscriptionManager) {
		super(dispatcher, subscriptionManager);
		this.hypermediaClient = hypermediaClient;
		this.networkManager = hypermediaClient.getNetworkManager();
		this.context = context;
	}

	@Override public void loadFinancialRegistrations() {
		final RxAction action = newRxAction(LOAD_FINANCIAL_REGISTRATIONS);
		// A second call while an action of this type is still tracked starts no new request.
		if (hasRxAction(action)) return;

		TransformListResponseAction<RawRegistration, Registration> responseAction =
				new TransformListResponseAction<RawRegistration, Registration>(context, RawRegistration.class) {

					@Override public JsonArray extractArray(Response responseBody) {
						// Reads _embedded.registration from the body; when _embedded is absent the
						// result is an empty list rather than an error.
						JsonObject _embedded = responseBody.getResponseBody().getAsJsonObject("_embedded");
						return (_embedded == null) ? new JsonArray() : _embedded.getAsJsonArray("registration");
					}

					// Receives the parsed Registration list and posts it under REGISTRATIONS; this
					// is the only place the load action is posted.
					@Override public void process(List<Registration> registrations) {
						action.getData().put(RegistrationKeys.REGISTRATIONS, registrations);
						postRxAction(action);
					}
				};

		addRxAction(action, RX.makeRequest(
				() -> {
					Response registrations = hypermediaClient.tryRequest(HypermediaPathKeys.FINANCIAL_REGISTRATIONS);
					return Observable.just(registrations);
				}, responseAction));
	}

	@Override public void disableHarvestingForAccount(final Account account) {
		final RxAction action = newRxAction(DISABLE_HARVESTING_FOR_ACCOUNT);
		if (hasRxAction(action)) return;

		Optional<SimpleForm> formLink = account.getDisableHarvestingFormLink();

		// When the account has no disable form link, no request is sent and no action is posted.
		if (formLink.isPresent()) {
			requestForm(action, formLink.get());
		}
	}

	@Override public void enableHarvestingForAccount(Account account) {
		final RxAction action = newRxAction(ENABLE_HARVESTING_FOR_ACCOUNT);
		if (hasRxAction(action)) return;

		Optional<SimpleForm> formLink = account.getEnableHarvestingFromLink();

		// Same flow as disabling: with no link, nothing is sent or posted.
		if (formLink.isPresent()) {
			requestForm(action, formLink.get());
		}
	}

	@Override
	public void deregisterFinancialAccount(final Account account, Registration registration) {
		final RxAction action = newRxAction(DEREGISTER_FINANCIAL_ACCOUNT);
		if (hasRxAction(action)) {
			return;
		}

		// Two steps: first fetch the deregister form, then submit the request that the form
		// describes.
		if (account.getDeregisterFormLink().isPresent()) {
			final String deregisterSimpleFormLink = account.getDeregisterFormLink().get();

			addRxAction(action, RX.makeRequest(() -> {
				// This GET is sent without a signing strategy argument, unlike the later
				// OAuth-signed submission.
				Response resp = networkManager.submitRequest(new Request(HttpMethod.GET, deregisterSimpleFormLink));
				return Observable.just(resp);
			}, response -> {
				// Only a successful form fetch continues; any other status code shows the account
				// Toast and posts nothing.
				if (Network.isSuccessful(response.getCode())) {
					JsonObject responseMap = response.getResponseBody();

					// This inner request is not passed to addRxAction, so it is not tracked under
					// the deregister action.
					RX.makeRequest(() -> {
						// The form body must hold a method string and target.href; both are read
						// only when the inner request runs.
						final String method = responseMap.get("method").getAsString();
						final String url = responseMap.getAsJsonObject("target").get("href").getAsString();

						Response resp = networkManager.submitRequest(new Request(HttpMethod.getHttpMethod(method),
								url), Optional.of(SigningStrategy.OAUTH));

						return Observable.just(resp);
					}, new HandleResponseAction<EmptyModel>(context, EmptyModel.class) {

						@Override
						public boolean shouldCheckResponseBody(Response response) {
							// A failed submission shows the Toast and posts
							// RESTORE_FINANCIAL_ACCOUNT with the same account and registration;
							// returning false skips parsing the body.
							if (!Network.isSuccessful(response.getCode())) {
								showUnableToDeregisterMessage(account);
								restoreFinancialAccount(account, registration);
								return false;
							}
							return true;
						}
					});

					// Posted after the inner request starts rather than from its handler, so a
					// later failure is reported only through the restore action.
					action.getData().put(RegistrationKeys.ACCOUNT, account);
					action.getData().put(RegistrationKeys.REGISTRATION, registration);
					postRxAction(action);
				} else {
					showUnableToDeregisterMessage(account);
				}
			}));
		} else {
			// An account without a deregister link gets an error action instead of a request.
			postError(action, new IllegalStateException("This account cannot be deregistered."));
		}

	}

	@Override
	public void restoreFinancialAccount(Account account, Registration registration) {
		// Posted at once with no duplicate check, so every call produces a restore action.
		RxAction action = newRxAction(RESTORE_FINANCIAL_ACCOUNT);
		action.getData().put(RegistrationKeys.ACCOUNT, account);
		action.getData().put(RegistrationKeys.REGISTRATION, registration);
		postRxAction(action);
	}

	@Override public void deregisterFinancialInstitution(final Registration registration) {
		final RxAction action = newRxAction(DEREGISTER_FINANCIAL_INSTITUTION);
		if (hasRxAction(action)) {
			return;
		}

		// The form's method and url are used as they are, with no preliminary GET as in the
		// account flow.
		SimpleForm deregisterFormLink = registration.getDeregisterForm();

		Subscription deregisterAction = RX.makeRequest(
				() -> {
					Response resp = networkManager.submitRequest(new Request(HttpMethod.getHttpMethod(deregisterFormLink.method), deregisterFormLink.url), Optional.of(SigningStrategy.OAUTH));
					return Observable.just(resp);
				},
				new HandleResponseAction<EmptyModel>(this.context, EmptyModel.class) {

					@Override
					public boolean shouldCheckResponseBody(Response response) {
						// A failed response shows the institution Toast and posts
						// RESTORE_FINANCIAL_INSTITUTION; returning false skips parsing the body.
						if (!Network.isSuccessful(response.getCode())) {
							showUnableToDeregisterMessage(registration);
							restoreFinancialInstitution(registration);
							return false;
						}

						return true;
					}
				});

		addRxAction(action, deregisterAction);
		// The action is posted as soon as the request is tracked, not from the response handler,
		// so a failure is undone through the restore action.
		action.getData().put(RegistrationKeys.REGISTRATION, registration);
		postRxAction(action);
	}

	@Override
	public void restoreFinancialInstitution(Registration registration) {
		RxAction action = newRxAction(RESTORE_FINANCIAL_INSTITUTION);
		action.getData().put(RegistrationKeys.REGISTRATION, registration);
		postRxAction(action);
	}

	@Override
	public void newInstitutionAdded(String institutionName) {
		final RxAction action = newRxAction(NEW_INSTITUTION_ADDED);
		if (hasRxAction(action)) {
			return;
		}

		// Carries only the name; no request is made.
		action.getData().put(RegistrationKeys.INSTITUTION_NAME, institutionName);
		postRxAction(action);
	}

	private void showUnableToDeregisterMessage(final Account account) {
		// Formats cannot_remove_account with the account name and shows it as a long Toast on the
		// stored context.
		String errorString = String.format(context.getString(R.string.cannot_remove_account), account.getAccountName());
		Toast.makeText(context, errorString, Toast.LENGTH_LONG).show();
	}

	private void showUnableToDeregisterMessage(final Registration registration) {
		// Formats cannot_remove_bank with the name of the registration's institution.
		String errorString = String.format(context.getString(R.string.cannot_remove_bank), registration.getInstitution().getName());
		Toast.makeText(context, errorString, Toast.LENGTH_LONG).show();
	}

	/**
	 * Shared by enable and disable: sends the form's method and url with OAuth signing, then posts
	 * the given action, with no data added, once process receives the parsed EmptyModel.
	 */
	private void requestForm(final RxAction action, SimpleForm simpleForm) {
		Subscription disableAction =
				RX.makeRequest(
						() -> {
							Response resp = networkManager.submitRequest(new Request(HttpMethod.getHttpMethod(simpleForm.method), simpleForm.url), Optional.of(SigningStrategy.OAUTH));
							return Observable.just(resp);
						},
						new HandleResponseAction<EmptyModel>(this.context, EmptyModel.class) {
							@Override public void process(EmptyModel responseBody) {
								postRxAction(action);
							}
						});

		// Registers the subscription under the action, which is what the hasRxAction guards in the
		// enable and disable methods check.
		addRxAction(action, disableAction);
	}
}
