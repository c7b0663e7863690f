/*
 * Reads a CBOR error body into a ParameterGroupQuotaExceededFault builder. The descriptor declares
 * a single string field, message. The struct's fields are visited one index at a time. message is
 * copied to the builder, anything else is skipped, and the end of the fields stops the loop.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This is the only field the loop reads; every other index goes to skipValue.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParameterGroupQuotaExceededFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeParameterGroupQuotaExceededFaultError(builder: ParameterGroupQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex gives null once the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
