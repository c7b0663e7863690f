/*
 * Decodes a CBOR map into a ConnectionAuthResponseParameters by walking its entries and passing
 * each known nested struct to that struct's own document deserializer, all of which read from the
 * same CborDeserializer. findNextFieldIndex can only resolve a key to one of the five descriptors
 * because each is registered in OBJ_DESCRIPTOR. Values collect in a builder, which becomes the
 * model only after the whole map has been read.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Every member uses SerialKind.Struct because each one is itself a nested map that another
 * function decodes.
 */
private val APIKEYAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApiKeyAuthParameters"))
private val BASICAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BasicAuthParameters"))
private val CONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConnectivityParameters"))
private val INVOCATIONHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InvocationHttpParameters"))
private val OAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OAuthParameters"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionAuthResponseParameters"))
    field(APIKEYAUTHPARAMETERS_DESCRIPTOR)
    field(BASICAUTHPARAMETERS_DESCRIPTOR)
    field(CONNECTIVITYPARAMETERS_DESCRIPTOR)
    field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR)
    field(OAUTHPARAMETERS_DESCRIPTOR)
}

public fun deserializeConnectionAuthResponseParametersDocument(deserializer: CborDeserializer): ConnectionAuthResponseParameters {
    val builder = ConnectionAuthResponseParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each nested call must consume exactly its own value, because the loop then reads the
            // next key from the same deserializer. Unknown keys go to skipValue so that the next
            // key stays aligned, and null marks the end of the map.
            when (findNextFieldIndex()) {
                APIKEYAUTHPARAMETERS_DESCRIPTOR.index -> builder.apiKeyAuthParameters = deserializeConnectionApiKeyAuthResponseParametersDocument(deserializer)
                BASICAUTHPARAMETERS_DESCRIPTOR.index -> builder.basicAuthParameters = deserializeConnectionBasicAuthResponseParametersDocument(deserializer)
                CONNECTIVITYPARAMETERS_DESCRIPTOR.index -> builder.connectivityParameters = deserializeDescribeConnectionConnectivityParametersDocument(deserializer)
                INVOCATIONHTTPPARAMETERS_DESCRIPTOR.index -> builder.invocationHttpParameters = deserializeConnectionHttpParametersDocument(deserializer)
                OAUTHPARAMETERS_DESCRIPTOR.index -> builder.oAuthParameters = deserializeConnectionOAuthResponseParametersDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every entry has been read, so it sees the final builder state. Any
    // member missing from the input was never assigned by the loop.
    builder.correctErrors()
    return builder.build()
}
