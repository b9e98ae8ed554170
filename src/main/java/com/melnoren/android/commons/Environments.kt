package com.melnoren.android.commons

/**
 * The environments the debug menu offers. The app starts with LOCAL, whose API root is the
 * "melnoren.api.root" system property (default http://localhost:8080/), the API on this machine.
 */
object Environments {

    @JvmField
    val LOCAL = Environment("Local", "local") { System.getProperty("melnoren.api.root", "http://localhost:8080/") }

    @JvmField
    val ALL = listOf(LOCAL)
}
