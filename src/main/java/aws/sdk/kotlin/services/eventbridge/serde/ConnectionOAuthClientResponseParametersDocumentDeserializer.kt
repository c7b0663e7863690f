/*
 * Reads the OAuth client parameters that a connection description carries from their CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthClientResponseParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ClientID is the only key read; every other key in the map is passed to skipValue.
 */
private val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientID"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionOAuthClientResponseParameters"))
    field(CLIENTID_DESCRIPTOR)
}

/**
 * Works on the caller's deserializer, so ConnectionOAuthResponseParameters can call it in the
 * middle of its own map to read the ClientParameters value.
 */
public fun deserializeConnectionOAuthClientResponseParametersDocument(deserializer: CborDeserializer): ConnectionOAuthClientResponseParameters {
    val builder = ConnectionOAuthClientResponseParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The CBOR key "ClientID" fills the builder property clientId. If the key repeats,
                // the later value replaces the earlier one.
                CLIENTID_DESCRIPTOR.index -> builder.clientId = deserializeString()
                // The loop stops only when findNextFieldIndex reports that no entries are left.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build returns the result.
    builder.correctErrors()
    return builder.build()
}
