/*
 * Turns a DescribeBackups HTTP response into a DescribeBackupsResponse. A non-success status is
 * handed to throwDescribeBackupsError; otherwise any payload fills a builder before the response
 * is built.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DescribeBackupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeBackupsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeBackupsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DescribeBackupsResponse {
        // The status check runs first, so error bodies never reach the success-body parser.
        if (!call.response.status.isSuccess()) throwDescribeBackupsError(context, call, payload)

        val builder = DescribeBackupsResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset.
        payload?.let { deserializeDescribeBackupsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
