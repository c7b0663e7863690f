/*
 * Encodes a StopDeliveryStreamEncryptionRequest as a CBOR map whose only possible entry is the
 * stream name.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.StopDeliveryStreamEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DELIVERYSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryStreamName"))

/**
 * The struct name is carried as a trait, while the field list decides which keys serializeStruct
 * may write.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopDeliveryStreamEncryptionRequest"))
    field(DELIVERYSTREAMNAME_DESCRIPTOR)
}

internal fun serializeStopDeliveryStreamEncryptionOperationBody(context: ExecutionContext, input: StopDeliveryStreamEncryptionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the name is null, no key is written, so the body is an empty CBOR map rather than a
        // missing body.
        input.deliveryStreamName?.let { field(DELIVERYSTREAMNAME_DESCRIPTOR, it) }
    }
    // The map is closed by serializeStruct before its bytes are turned into the body.
    return serializer.toHttpBody()
}
