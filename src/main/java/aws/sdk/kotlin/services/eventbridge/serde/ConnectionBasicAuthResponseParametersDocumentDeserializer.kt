/*
 * Decodes a CBOR map into a ConnectionBasicAuthResponseParameters by reading only the Username
 * entry as a string into a builder, then builds the model once the map ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionBasicAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Username"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionBasicAuthResponseParameters"))
    field(USERNAME_DESCRIPTOR)
}

public fun deserializeConnectionBasicAuthResponseParametersDocument(deserializer: CborDeserializer): ConnectionBasicAuthResponseParameters {
    val builder = ConnectionBasicAuthResponseParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than Username is skipped along with its value, so extra entries are
            // tolerated. A map with no Username leaves builder.username unassigned, and a repeated
            // Username keeps the last value read.
            when (findNextFieldIndex()) {
                USERNAME_DESCRIPTOR.index -> builder.username = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
