/*
 * Bundles the API root, the user-agent attributes and the timeouts. Timeouts default to an empty
 * rule list.
 */
package com.melnoren.lhapiclient.models.config

internal class ClientConfig @JvmOverloads constructor(
    val apiRootUrl: String,
    val userAgentAttributesConfig: UserAgentAttributesConfig,
    val timeouts: TimeoutConfiguration = TimeoutConfiguration()
)
