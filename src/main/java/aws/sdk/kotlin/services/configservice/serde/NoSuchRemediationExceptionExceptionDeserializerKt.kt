/*
 * Decodes a CBOR map into a NoSuchRemediationExceptionException builder, keeping just the message
 * string. OBJ_DESCRIPTOR lists the one known field, which lets findNextFieldIndex map the
 * "message" key to MESSAGE_DESCRIPTOR.index.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationExceptionException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NoSuchRemediationExceptionException"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNoSuchRemediationExceptionExceptionError(builder: NoSuchRemediationExceptionException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map is exhausted. Keys not listed in OBJ_DESCRIPTOR fall
                // to skipValue, so extra fields in the body are ignored instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
