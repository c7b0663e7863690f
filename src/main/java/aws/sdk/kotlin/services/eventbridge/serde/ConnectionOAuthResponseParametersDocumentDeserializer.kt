/*
 * Reads the OAuth parameters that a connection description carries from their CBOR map; nested
 * structures go to their own document deserializers.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthHttpMethod
import aws.sdk.kotlin.services.eventbridge.model.ConnectionOAuthResponseParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * There are four members: one string, one enum and two nested structs, each handled by its own
 * kind of branch below.
 */
private val AUTHORIZATIONENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AuthorizationEndpoint"))
/**
 * Struct-kind members are not read inline; their value is handed to a nested document
 * deserializer.
 */
private val CLIENTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ClientParameters"))
/**
 * An Enum-kind member is carried as a string on the wire.
 */
private val HTTPMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("HttpMethod"))
private val OAUTHHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OAuthHttpParameters"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectionOAuthResponseParameters"))
    field(AUTHORIZATIONENDPOINT_DESCRIPTOR)
    field(CLIENTPARAMETERS_DESCRIPTOR)
    field(HTTPMETHOD_DESCRIPTOR)
    field(OAUTHHTTPPARAMETERS_DESCRIPTOR)
}

/**
 * Scalar keys are read directly. Nested maps are read by calling another document reader on the
 * same deserializer, which then returns here for the next key.
 */
public fun deserializeConnectionOAuthResponseParametersDocument(deserializer: CborDeserializer): ConnectionOAuthResponseParameters {
    val builder = ConnectionOAuthResponseParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTHORIZATIONENDPOINT_DESCRIPTOR.index -> builder.authorizationEndpoint = deserializeString()
                // The outer deserializer is passed on, so the nested reader starts where this loop
                // stands and leaves the stream positioned after the nested map.
                CLIENTPARAMETERS_DESCRIPTOR.index -> builder.clientParameters = deserializeConnectionOAuthClientResponseParametersDocument(deserializer)
                // The value is read as a plain string and then passed to
                // ConnectionOAuthHttpMethod.fromValue to get the enum.
                HTTPMETHOD_DESCRIPTOR.index -> builder.httpMethod = ConnectionOAuthHttpMethod.fromValue(deserializeString())
                // OAuthHttpParameters is decoded in place by its own document reader, the same way
                // ClientParameters is.
                OAUTHHTTPPARAMETERS_DESCRIPTOR.index -> builder.oAuthHttpParameters = deserializeConnectionHttpParametersDocument(deserializer)
                // Null means this outer map has no more keys, and that ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after both nested structs have been read, just before build.
    builder.correctErrors()
    return builder.build()
}
