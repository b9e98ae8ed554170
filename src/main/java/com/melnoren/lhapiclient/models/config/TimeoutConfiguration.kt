/*
 * Picks a timeout for each request by testing its URI against an ordered list of rules. It returns
 * the seconds of the first rule that matches, or null when no rule matches.
 */
package com.melnoren.lhapiclient.models.config

import com.melnoren.lhapiclient.network.Request
import java.util.regex.Pattern

internal class TimeoutConfiguration @JvmOverloads constructor(private val timeouts: List<Timeout> = listOf()) {

  fun getTimeoutFor(request: Request): Int? = timeouts.find{it.matches(request)}?.timeoutInSeconds

  internal interface Timeout {
    val timeoutInSeconds: Int
    fun matches(request: Request) : Boolean
  }

  internal class PatternTimeout(private val pattern: Pattern,
                                override val timeoutInSeconds: Int) : Timeout {

    constructor(pattern: String, timeout: Int) : this(Pattern.compile(pattern), timeout)

    /**
     * matches() requires the whole URI to fit the pattern. For example, the pattern "/users" does
     * not match "/users/1".
     */
    override fun matches(request: Request) = pattern.matcher(request.uri).matches()
  }
}
