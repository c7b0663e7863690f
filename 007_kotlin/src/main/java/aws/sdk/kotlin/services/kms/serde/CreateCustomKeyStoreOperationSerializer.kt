/*
 * Builds the HTTP request for CreateCustomKeyStore as a fixed POST to the RPCv2 CBOR path that
 * names the service and operation. The body comes from serializeCreateCustomKeyStoreOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateCustomKeyStoreRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateCustomKeyStoreOperationSerializer : HttpSerializer.NonStreaming<CreateCustomKeyStoreRequest> {
    override fun serialize(context: ExecutionContext, input: CreateCustomKeyStoreRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/TrentService/operation/CreateCustomKeyStore"
        builder.body = serializeCreateCustomKeyStoreOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and only adds the CBOR type
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
