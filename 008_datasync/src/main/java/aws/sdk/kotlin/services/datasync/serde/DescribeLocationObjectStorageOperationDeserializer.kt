package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationObjectStorageOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationObjectStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationObjectStorageResponse {
        // Non-success statuses throw before a builder is created, so the caller never gets a
        // partly filled response.
        if (!call.response.status.isSuccess()) throwDescribeLocationObjectStorageError(context, call, payload)
        val builder = DescribeLocationObjectStorageResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        payload?.let { deserializeDescribeLocationObjectStorageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
