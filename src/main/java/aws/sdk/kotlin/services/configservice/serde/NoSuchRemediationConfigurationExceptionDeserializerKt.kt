/*
 * Reads a CBOR error body into a NoSuchRemediationConfigurationException builder, filling only its
 * message field. MESSAGE_DESCRIPTOR is registered in OBJ_DESCRIPTOR, and the struct loop matches
 * each decoded key against that descriptor's index, so the two must stay in step.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchRemediationConfigurationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NoSuchRemediationConfigurationException"))

    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNoSuchRemediationConfigurationExceptionError(builder: NoSuchRemediationConfigurationException.Builder, payload: ByteArray) {
    // Fields are consumed in payload order. A repeated message key overwrites the earlier value,
    // and a null index from findNextFieldIndex ends the loop.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
