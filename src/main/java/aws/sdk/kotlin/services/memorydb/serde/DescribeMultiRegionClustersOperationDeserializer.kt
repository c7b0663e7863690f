/*
 * Turns a DescribeMultiRegionClusters HTTP response into a DescribeMultiRegionClustersResponse. An
 * error status throws through throwDescribeMultiRegionClustersError. Otherwise an optional body
 * fills the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeMultiRegionClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeMultiRegionClustersOperationDeserializer :
    HttpDeserializer.NonStreaming<DescribeMultiRegionClustersResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeMultiRegionClustersResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeMultiRegionClustersError(context, call, payload)
        }

        val builder = DescribeMultiRegionClustersResponse.Builder()
        if (payload != null) {
            deserializeDescribeMultiRegionClustersOperationBody(builder, payload)
        }

        // correctErrors runs even when the payload is null, so build always sees a corrected
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}
