/*
 * Reads the CBOR body of a NodeQuotaForCustomerExceededFault error into its builder, keeping only
 * the message field. The matching HttpDeserializer calls it only when the response carries a
 * payload.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

/**
 * Registering MESSAGE_DESCRIPTOR here lets findNextFieldIndex match the message key and report its
 * index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NodeQuotaForCustomerExceededFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNodeQuotaForCustomerExceededFaultError(
    builder: NodeQuotaForCustomerExceededFault.Builder,
    payload: ByteArray
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any other key is skipped so it cannot stop parsing. A null result means no fields
            // remain and ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
