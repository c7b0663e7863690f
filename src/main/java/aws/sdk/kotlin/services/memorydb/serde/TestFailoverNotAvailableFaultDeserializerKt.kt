/*
 * Reads a CBOR-encoded TestFailoverNotAvailableFault body into a builder that the caller supplies.
 * The object descriptor declares a single field, message, so the read loop copies that one string
 * and passes over every other key.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.TestFailoverNotAvailableFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestFailoverNotAvailableFault"))
    field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeTestFailoverNotAvailableFaultError(builder: TestFailoverNotAvailableFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Any key it
        // does not recognize goes to skipValue, so its value is consumed and ignored rather than
        // ending the read.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
