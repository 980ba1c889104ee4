/*
 * Loads the beacon configuration through the repository under a data-source policy and reports it
 * as a Result rather than throwing. An invalid cached config is reloaded with REMOTE_ONLY, while
 * other invalid configs and any exception end as Error.
 */
package app.config

import app.data.BeaconRepository
import app.data.DataSource
import com.melvinia.beacon.internal.core.model.BeaconConfigApi

class ConfigFetcher(
    val dataSource: BeaconRepository
) {

    sealed class Result {
        data class Success(val beaconConfig: BeaconConfigApi) : Result()
        data class Error(val exception: Exception) : Result()
    }

    suspend fun fetchConfig(policy: DataSource = DataSource.DEFAULT): Result {
        return try {
            val beaconConfig = dataSource.getConfig(policy)
            if (beaconConfig.isValid()) {
                Result.Success(beaconConfig)
            } else when (policy) {
                DataSource.CACHE -> {
                    val defaultConfig = dataSource.getConfig(DataSource.REMOTE_ONLY)
                    Result.Success(defaultConfig)
                }

                else ->{

                    // Caught below, so callers receive Result.Error rather than this exception.
                    throw InvalidConfigException()

                }
            }
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }
}
