/*
 * Encodes a StartDeliveryStreamEncryptionRequest as one CBOR map for the request body. The
 * descriptors tie each request property to its CBOR key, and OBJ_DESCRIPTOR groups them under the
 * struct name that serializeStruct works from.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StartDeliveryStreamEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Marked Struct because this value is written as a nested map, not a scalar.
 */
private val DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeliveryStreamEncryptionConfigurationInput"))

private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartDeliveryStreamEncryptionRequest"))
    field(DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR)
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
}

internal fun serializeStartDeliveryStreamEncryptionOperationBody(context: ExecutionContext, input: StartDeliveryStreamEncryptionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so a request with both properties unset encodes as
        // an empty map. The nested configuration is handed to
        // serializeDeliveryStreamEncryptionConfigurationInputDocument.
        input.deliveryStreamEncryptionConfigurationInput?.let { field(DELIVERYSTREAMENCRYPTIONCONFIGURATIONINPUT_DESCRIPTOR, it, ::serializeDeliveryStreamEncryptionConfigurationInputDocument) }
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    // Runs after serializeStruct has closed the map, so the body holds the finished encoding.
    return serializer.toHttpBody()
}
