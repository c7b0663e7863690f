/*
 * Encodes a DeleteConnectorRequest as one CBOR struct for the HTTP body. The descriptors are built
 * once at load time. The body function opens the struct with OBJ_DESCRIPTOR, writes the optional
 * arn under its key, closes the struct and returns the encoded bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConnectorRequest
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

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteConnectorRequest"))
    field(ARN_DESCRIPTOR)
}

internal fun serializeDeleteConnectorOperationBody(context: ExecutionContext, input: DeleteConnectorRequest): HttpBody {
    val serializer = CborSerializer()
    
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // A null arn writes no key at all, so an empty request encodes as a struct with no entries.
    input.arn?.let { field ->
        OBJ_0.field(ARN_DESCRIPTOR, field)
    }
    // The struct must be closed before toHttpBody so that the encoded map is complete.
    OBJ_0.endStruct()

    return serializer.toHttpBody()
}

internal class DeleteConnectorOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteConnector"
        builder.body = serializeDeleteConnectorOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
