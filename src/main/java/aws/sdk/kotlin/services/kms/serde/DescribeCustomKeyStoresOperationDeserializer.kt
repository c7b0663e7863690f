/*
 * Turns a DescribeCustomKeyStores reply into its response; a failed status goes to throwDescribeCustomKeyStoresError.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeCustomKeyStoresResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Parses a success payload into DescribeCustomKeyStoresResponse through a fresh builder.
 */
internal class DescribeCustomKeyStoresOperationDeserializer : HttpDeserializer.NonStreaming<DescribeCustomKeyStoresResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeCustomKeyStoresResponse {
        // The error handler is called before any builder exists, so a non-success status never
        // reaches parsing.
        if (!call.response.status.isSuccess()) throwDescribeCustomKeyStoresError(context, call, payload)
        val builder = DescribeCustomKeyStoresResponse.Builder()
        // With no payload, parsing is skipped and build gets an untouched builder.
        payload?.let { deserializeDescribeCustomKeyStoresOperationBody(builder, it) }
        // correctErrors always runs after parsing and before build.
        builder.correctErrors()
        return builder.build()
    }
}
