/*
 * Unpacks each DescribeCodeCoveragesResponse page into its CodeCoverage entries and emits them one
 * by one to the wrapped collector, in list order.
 */
package aws.sdk.kotlin.services.codebuild.paginators

import aws.sdk.kotlin.services.codebuild.model.CodeCoverage
import aws.sdk.kotlin.services.codebuild.model.DescribeCodeCoveragesResponse
import kotlinx.coroutines.flow.FlowCollector

class CodeCoveragesCollector<T>(
    private val collector: FlowCollector<CodeCoverage>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res = value as DescribeCodeCoveragesResponse
        // A null codeCoverages list skips the page without emitting anything.
        res.codeCoverages?.forEach {
            collector.emit(it)
        }
    }
}
