/*
 * Validates URN strings against a fixed pattern, picks the first UrnRule whose regex matches a
 * URN, and expands that rule's URI template with variables taken from the URN.
 */
package com.melnoren.lhapiclient.utils

import com.melnoren.lhapiclient.models.UrnRule
import com.github.fge.uritemplate.URITemplate
import com.github.fge.uritemplate.URITemplateException
import com.google.common.base.Optional
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object UrnUtils {

    private val URN_PATTERN = Pattern.compile("^urn:[a-z0-9][a-z0-9-]{0,31}:([a-z0-9()+,\\-.:=@;\$_!*']|%[0-9a-f]{2})+\$", Pattern.CASE_INSENSITIVE)

    @JvmStatic
    fun isUrn(maybeUrn: String): Boolean = URN_PATTERN.matcher(maybeUrn).matches()

    /**
     * Rules with empty patterns are skipped, and the first rule in list order whose regex matches
     * the whole URN wins.
     */
    @JvmStatic
    fun findMatchingRuleForUrn(urn: String, rules: List<UrnRule>): Optional<UrnRule> =
        rules.filter { it.pattern.isNotEmpty() }.find { Regex(it.pattern).matches(urn) }
            ?.let { rule -> Optional.of(rule) }
            ?: Optional.absent()

    /**
     * A malformed template yields an empty string rather than an exception.
     */
    @JvmStatic
    fun resolveUrn(urn: String, rule: UrnRule): String =
        try {
            URITemplate(rule.uriTemplate).toString(rule.getUrnGroupsVariableMap(urn))
        } catch (ex: URITemplateException) {
            ""
        }

}
