/*
 * Builds the HTTP request for the UpdateEventBus call as an RPC v2 CBOR POST to a fixed operation
 * path. The body is a CBOR map written from OBJ_DESCRIPTOR, with one entry for each request field
 * that is set. The dead-letter and log configs are nested structs written by their own document
 * serializers.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateEventBusRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateEventBusOperationSerializer : HttpSerializer.NonStreaming<UpdateEventBusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEventBusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this path alone, and every UpdateEventBus request shares it.
        builder.url.path.encoded = "/service/AWSEvents/operation/UpdateEventBus"
        builder.body = serializeUpdateEventBusOperationBody(context, input)
        // setMissing keeps a Content-Type that is already present on the builder and adds the CBOR
        // type only when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))

private val LOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("LogConfig"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateEventBusRequest"))
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LOGCONFIG_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

private fun serializeUpdateEventBusOperationBody(context: ExecutionContext, input: UpdateEventBusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map entirely, so the server sees them as absent rather
        // than as explicit nulls.
        input.deadLetterConfig?.let { field(DEADLETTERCONFIG_DESCRIPTOR, it, ::serializeDeadLetterConfigDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.kmsKeyIdentifier?.let { field(KMSKEYIDENTIFIER_DESCRIPTOR, it) }
        input.logConfig?.let { field(LOGCONFIG_DESCRIPTOR, it, ::serializeLogConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The CBOR bytes are taken only after serializeStruct has closed the map, so the body is
    // complete.
    return serializer.toHttpBody()
}
