/*
 * Optional callbacks for states and events; both default to doing nothing.
 */
package di.context

internal interface ViewModelHooks {

    fun onState(state: ViewState) = Unit

    fun onEvent(event: KoinContext) = Unit
}
