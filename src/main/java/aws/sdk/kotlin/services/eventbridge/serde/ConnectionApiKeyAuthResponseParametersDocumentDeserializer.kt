/*
 * Reads the API key parameters that a connection description carries from their CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionApiKeyAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ApiKeyName is the only member this reader recognises; any other key goes to skipValue.
 */
private val APIKEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiKeyName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionApiKeyAuthResponseParameters"))
    field(APIKEYNAME_DESCRIPTOR)
}

/**
 * Reads from the deserializer the caller passes rather than from a byte array, so a parent reader
 * can decode this map in place at its current position.
 */
public fun deserializeConnectionApiKeyAuthResponseParametersDocument(deserializer: CborDeserializer): ConnectionApiKeyAuthResponseParameters {
    val builder = ConnectionApiKeyAuthResponseParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated ApiKeyName key simply overwrites the earlier value, so the last one
                // wins.
                APIKEYNAME_DESCRIPTOR.index -> builder.apiKeyName = deserializeString()
                // Null from findNextFieldIndex marks the end of this map and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, after every key in the map has been handled.
    builder.correctErrors()
    return builder.build()
}
