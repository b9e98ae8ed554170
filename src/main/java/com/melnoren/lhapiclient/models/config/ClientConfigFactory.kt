/*
 * Builds a ClientConfig by parsing a JSON stream with Gson into a private holder. The holder's
 * timeouts map is turned into pattern-based timeout rules. Each map key is compiled as a regex and
 * paired with its value, which is a number of seconds.
 */
package com.melnoren.lhapiclient.models.config

import com.melnoren.lhapiclient.managers.GsonManager
import java.io.InputStream
import java.lang.reflect.Type
import java.util.regex.Pattern

internal class ClientConfigFactory {

  fun create(
    apiRootUrl: String,
    userAgentAttributesConfig: UserAgentAttributesConfig,
    configFileJson: InputStream
  ): ClientConfig {

    val configFile = loadConfigFile(configFileJson)
    val configuration = TimeoutConfiguration(mapToTimeoutModel(configFile.timeouts))
    return ClientConfig(apiRootUrl, userAgentAttributesConfig, configuration)
  }

  private fun loadConfigFile(json: InputStream): ConfigFile =
          GsonManager.getInstance().fromJson(json, ConfigFile::class.java as Type) as ConfigFile

  /**
   * Rule order follows the map's iteration order. That order matters because the first matching
   * rule wins. A key that is not a valid regex makes Pattern.compile throw.
   */
  internal fun mapToTimeoutModel(timeoutsAsMap: Map<String, Int>): List<TimeoutConfiguration.PatternTimeout> {
    return timeoutsAsMap.map { (k, v) -> TimeoutConfiguration.PatternTimeout(Pattern.compile(k), v) }.toList()
  }

  private class ConfigFile {
    lateinit var timeouts: Map<String, Int>
  }
}
