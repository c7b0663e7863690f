/*
 * Converts a DescribeClusters HTTP response into a DescribeClustersResponse, or throws for a
 * non-success status.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeClustersOperationDeserializer : HttpDeserializer.NonStreaming<DescribeClustersResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeClustersResponse {
        // throwDescribeClustersError returns Nothing, so the success path below never runs on an
        // error status.
        if (!call.response.status.isSuccess()) {
            throwDescribeClustersError(context, call, payload)
        }
        val builder = DescribeClustersResponse.Builder()
        // A missing body leaves the builder unfilled, and it is still passed through correctErrors
        // and built.
        if (payload != null) {
            deserializeDescribeClustersOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
