/*
 * Turns a CreateHsmRequest into a POST to the fixed CreateHsm operation path, with a CBOR body
 * built by serializeCreateHsmOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CreateHsmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateHsmOperationSerializer : HttpSerializer.NonStreaming<CreateHsmRequest> {
    override fun serialize(context: ExecutionContext, input: CreateHsmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/BaldrApiService/operation/CreateHsm"
        builder.body = serializeCreateHsmOperationBody(context, input)
        // setMissing leaves any Content-Type already present untouched, so this only supplies the
        // CBOR default.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
