/*
 * Builds the HTTP request for UpdateLocationAzureBlob: a POST to a fixed operation path, with a
 * CBOR body produced by serializeUpdateLocationAzureBlobOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationAzureBlobOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationAzureBlobRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationAzureBlobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path names only the operation; nothing from the input goes into the path or the
        // headers.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationAzureBlob"
        builder.body = serializeUpdateLocationAzureBlobOperationBody(context, input)
        // setMissing keeps any Content-Type that an earlier step already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
