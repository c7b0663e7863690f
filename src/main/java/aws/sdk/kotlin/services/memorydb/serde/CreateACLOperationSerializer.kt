/*
 * Builds the CreateACL HTTP request as a POST to a fixed operation path, carrying the CBOR body
 * from serializeCreateACLOperationBody.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateACLOperationSerializer : HttpSerializer.NonStreaming<CreateAclRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAclRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/CreateACL"

        builder.body = serializeCreateACLOperationBody(context, input)
        // setMissing keeps any Content-Type header that is already set and adds application/cbor
        // only when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
