/*
 * Sets PasswordField's single injected field, loggingActionCreator, from one provider that is
 * queried on each injectMembers call.
 */
package com.melnoren.android.activities.form.fields;

import com.melnoren.android.flux.logging.LoggingActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordField_MembersInjector implements MembersInjector<PasswordField> {
  private final Provider<LoggingActionCreator> loggingActionCreatorProvider;

  public PasswordField_MembersInjector(
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    this.loggingActionCreatorProvider = loggingActionCreatorProvider;
  }

  public static MembersInjector<PasswordField> create(
      Provider<LoggingActionCreator> loggingActionCreatorProvider) {
    return new PasswordField_MembersInjector(loggingActionCreatorProvider);
  }

  @Override
  public void injectMembers(PasswordField instance) {
    // Calls get() once per injection and passes the result to the static setter below.
    injectLoggingActionCreator(instance, loggingActionCreatorProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a value already obtained; it only assigns
   * the field, so a null argument is stored as it is.
   */
  public static void injectLoggingActionCreator(
      PasswordField instance, LoggingActionCreator loggingActionCreator) {
    instance.loggingActionCreator = loggingActionCreator;
  }
}
