/*
 * Resolves dependencies by Class through Koin, either right away or lazily. Every lookup goes
 * through getKoin.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

object ServiceLocator {

	@JvmStatic
	fun inject(clazz: Class<*>): Lazy<Any?> {
		return injectLazy(clazz)
	}

	@JvmStatic
	fun <T> injectLazy(
		clazz: Class<*>,
		qualifier: Qualifier? = null,
		state: (() -> ParametersHolder)? = null
	): Lazy<T> {
		// Resolution waits until the value is first read. Kotlin's default lazy is synchronized,
		// so it resolves once.
		return lazy {
			// The cast is unchecked, so a type mismatch only shows up where the value is used.
			resolve(clazz, qualifier, state) as T
		}
	}

	private fun resolve(clazz: Class<out Any>, qualifier: Qualifier?, state: (() -> ParametersHolder)?): Any? {
		return resolveInstance(clazz, qualifier, state)
	}

	@JvmStatic
	fun resolveInstance(clazz: Class<out Any>, qualifier: Qualifier?, state: (() -> ParametersHolder)?): Any? {
		return getKoin().get(clazz.kotlin, qualifier, state)
	}

	// Prefers the Beacon's own Koin application, falling back to the global one
	@JvmStatic
	fun getKoin(): Koin {
		// GlobalContext.get throws if no global Koin has been started either.
		return KoinStarter.holder.application?.koin ?: GlobalContext.get()
	}
}
