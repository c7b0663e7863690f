/*
 * Builds the HTTP request for UpdateAlias as a CBOR-encoded POST to a fixed operation path, with
 * the body produced by serializeUpdateAliasOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.UpdateAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateAliasOperationSerializer : HttpSerializer.NonStreaming<UpdateAliasRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAliasRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/TrentService/operation/UpdateAlias"
        body = serializeUpdateAliasOperationBody(context, input)
        // setMissing keeps any Content-Type already placed on the builder and only adds
        // application/cbor when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
