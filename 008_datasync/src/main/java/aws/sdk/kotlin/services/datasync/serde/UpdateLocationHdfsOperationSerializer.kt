package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationHdfsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateLocationHdfsOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationHdfsRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationHdfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names the service and the operation; POST is shared by every operation and
        // selects nothing.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationHdfs"

        builder.body = serializeUpdateLocationHdfsOperationBody(context, input)
        // Content-Type is added only when absent, so a value set earlier on the builder wins.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
