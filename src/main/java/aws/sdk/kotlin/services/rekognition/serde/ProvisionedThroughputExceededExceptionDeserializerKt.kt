/*
 * Decodes a CBOR error body into the exception builder passed in by
 * ProvisionedThroughputExceededExceptionDeserializer, which builds the exception afterwards. The
 * payload is wrapped in a new CborDeserializer and read as one struct, and the Code, Logref and
 * Message string fields are written straight onto the builder.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ProvisionedThroughputExceededException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Code"))
private val LOGREF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Logref"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProvisionedThroughputExceededException"))
    field(CODE_DESCRIPTOR)
    field(LOGREF_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}
/**
 * Returns nothing and changes the caller's builder in place, so the builder must exist before the
 * call and be built after it.
 */
internal fun deserializeProvisionedThroughputExceededExceptionError(builder: ProvisionedThroughputExceededException.Builder, payload0: ByteArray) {
    val deserializer = CborDeserializer(payload0)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = deserializeString()
                LOGREF_DESCRIPTOR.index -> builder.logref = deserializeString()
                // A field that never appears leaves its builder property untouched, and other keys
                // are skipped until findNextFieldIndex returns null.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
