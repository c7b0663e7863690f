/*
 * Builds the HTTP request for StopImport under the RPC v2 CBOR protocol: a POST to the operation's
 * fixed path, with the body produced by serializeStopImportOperationBody from the request.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.StopImportRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class StopImportOperationSerializer : HttpSerializer.NonStreaming<StopImportRequest> {
    override fun serialize(context: ExecutionContext, input: StopImportRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/StopImport"
        builder.body = serializeStopImportOperationBody(context, input)
        // Content-Type is written only if absent, marking the body as CBOR for the service.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopImportRequest"))
    field(IMPORTID_DESCRIPTOR)
}

internal fun serializeStopImportOperationBody(context: ExecutionContext, input: StopImportRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.importId?.let { field(IMPORTID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
