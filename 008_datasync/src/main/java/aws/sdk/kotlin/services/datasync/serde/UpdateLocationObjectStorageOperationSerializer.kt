package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationObjectStorageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationObjectStorageOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationObjectStorageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationObjectStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // Every call to this operation posts to this one fixed path; all request members are sent
        // in the body, not the URL.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationObjectStorage"

        builder.body = serializeUpdateLocationObjectStorageOperationBody(context, input)
        // A Content-Type set earlier is left untouched; only when none exists is the body labelled
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
