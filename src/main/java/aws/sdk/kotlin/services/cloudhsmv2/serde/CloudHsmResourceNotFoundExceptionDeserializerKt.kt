/*
 * Fills a CloudHsmResourceNotFoundException builder from a CBOR map, keeping only the "Message"
 * string. It does not build the exception; CloudHsmResourceNotFoundExceptionDeserializer does that
 * after calling it.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.CloudHsmResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudHsmResourceNotFoundException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeCloudHsmResourceNotFoundExceptionError(builder: CloudHsmResourceNotFoundException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Assigning rather than appending means a payload with "Message" twice keeps the
                // last value.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null signals that the struct has no more entries and is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
