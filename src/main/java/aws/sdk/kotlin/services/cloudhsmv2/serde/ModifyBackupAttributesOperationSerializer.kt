/*
 * Builds the HTTP request for ModifyBackupAttributes. It is a POST to a fixed path, and its body
 * is the CBOR encoding made by serializeModifyBackupAttributesOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.ModifyBackupAttributesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ModifyBackupAttributesOperationSerializer : HttpSerializer.NonStreaming<ModifyBackupAttributesRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyBackupAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used without further escaping.
            path.encoded = "/service/BaldrApiService/operation/ModifyBackupAttributes"
        }

        builder.body = serializeModifyBackupAttributesOperationBody(context, input)
        // setMissing keeps any Content-Type already present and adds application/cbor only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
