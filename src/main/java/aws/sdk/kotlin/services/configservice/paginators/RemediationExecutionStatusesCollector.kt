/*
 * Flattens remediation execution status response pages into single statuses, forwarding each
 * page's items to the downstream collector in list order.
 */
package aws.sdk.kotlin.services.configservice.paginators

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationExecutionStatusResponse
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStatus
import kotlinx.coroutines.flow.FlowCollector

private class RemediationExecutionStatusesCollector<T>(
    private val downstream: FlowCollector<RemediationExecutionStatus>,
) : FlowCollector<T> {
    /**
     * A page whose status list is null emits nothing, and any value not of the response type makes
     * the cast throw ClassCastException.
     */
    override suspend fun emit(value: T) {
        (value as DescribeRemediationExecutionStatusResponse).remediationExecutionStatuses
            ?.forEach { downstream.emit(it) }
    }
}
