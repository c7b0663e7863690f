/*
 * Flattens DescribeTestCasesResponse pages into single TestCase values, passing each page's
 * testCases to the downstream collector in list order.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.DescribeTestCasesResponse
import aws.sdk.kotlin.services.codebuild.model.TestCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each entry of `testCases` from every [DescribeTestCasesResponse] page to [collector]
 */
public class TestCasesCollector(private val collector: FlowCollector<TestCase>) : FlowCollector<DescribeTestCasesResponse> {
    override suspend fun emit(value: DescribeTestCasesResponse) {
        // A page whose testCases is null emits nothing, and the next page is still processed.
        val items = value.testCases ?: return
        // Each emit suspends until the downstream collector takes the item.
        items.forEach { collector.emit(it) }
    }
}
