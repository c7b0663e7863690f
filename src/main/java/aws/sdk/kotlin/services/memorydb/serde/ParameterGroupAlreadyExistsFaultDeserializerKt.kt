/*
 * Reads a CBOR error body into a ParameterGroupAlreadyExistsFault builder. The object descriptor
 * lists only the message field. The reader walks the struct's fields by index, sets the builder's
 * message from a matching field and skips any other field until none are left.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each field found in the payload is compared with this descriptor's index.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ParameterGroupAlreadyExistsFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeParameterGroupAlreadyExistsFaultError(builder: ParameterGroupAlreadyExistsFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means no fields remain, so the loop ends here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
