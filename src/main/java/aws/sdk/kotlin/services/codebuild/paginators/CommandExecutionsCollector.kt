/*
 * Unpacks each ListCommandExecutionsForSandboxResponse page into its CommandExecution entries and
 * forwards each one to the wrapped collector, suspending while downstream handles it.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.CommandExecution
import aws.sdk.kotlin.services.codebuild.model.ListCommandExecutionsForSandboxResponse
import kotlinx.coroutines.flow.FlowCollector

class CommandExecutionsCollector<T>(
    private val collector: FlowCollector<CommandExecution>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res = value as ListCommandExecutionsForSandboxResponse
        // A null list emits nothing for that page.
        res.commandExecutions?.forEach {
            collector.emit(it)
        }
    }
}
