/*
 * Formats the channel, client, version, platform, device and user-agent id into one header value.
 * toHeaderValue builds a new quoting map on every call. It also invokes the id supplier each time,
 * so the id can differ between calls.
 */
package com.melnoren.lhapiclient.models.config

import com.google.common.base.Joiner
import java.util.LinkedHashMap

internal class UserAgentAttributesConfig(
    private val name: String,
    versionName: String,
    versionCode: Int,
    private val osName: String,
    private val osVersion: String,
    private val device: String,
    private val channel: String,
    private val userAgentId: () -> String
) {
  /**
   * For example, "2.1" and 45 give "2.1-45".
   */
  private val version: String = "$versionName-$versionCode"

  fun toHeaderValue(): String {
    val map = UserAgentAttributesMap()
    map.put("channel", channel)
    map.put("client", name)
    map.put("client_version", version)
    map.put("device", device)
    map.put("os", osName)
    map.put("os_version", osVersion)
    map.put("user_agent_id", userAgentId.invoke())

    // LinkedHashMap keeps insertion order, so the result reads channel="…", client="…" and so on,
    // in the order of the puts above.
    return Joiner.on(", ").withKeyValueSeparator("=").join(map)
  }

  // Wraps every value in double quotes as it is stored.
  private inner class UserAgentAttributesMap : LinkedHashMap<String, String>() {

    override fun put(key: String, value: String): String? {
      return super.put(key, "\"" + value + "\"")
    }
  }

  companion object {

    @JvmStatic
    fun userAgentIdSupplier(value: String): () -> String {
      return { value }
    }
  }
}
