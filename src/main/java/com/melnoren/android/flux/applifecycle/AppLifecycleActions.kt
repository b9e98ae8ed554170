/*
 * Action type names that AppLifecycleActionCreator posts for foreground and background changes.
 */
package com.melnoren.android.flux.applifecycle

object AppLifecycleActions {

  const val APPLICATION_FOREGROUNDED = "application_foregrounded"
  const val APPLICATION_BACKGROUNDED = "application_backgrounded"

}
