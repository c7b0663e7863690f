/*
 * Encodes a CreateConnectionAuthRequestParameters value as a CBOR-named struct through the smithy
 * Serializer. The descriptors below are registered on OBJ_DESCRIPTOR, and the serializer function
 * reuses those same instances when writing, so each field name is defined in one place. Each
 * non-null member is passed to its own nested document serializer, which writes the inner struct.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreateConnectionAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor has struct kind, so its member is written as an embedded object rather than a
 * scalar value.
 */
private val APIKEYAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApiKeyAuthParameters"))

private val BASICAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BasicAuthParameters"))

private val CONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ConnectivityParameters"))

private val INVOCATIONHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InvocationHttpParameters"))

private val OAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OAuthParameters"))

/**
 * Declares all five members, including ones that a given input may leave null and that are then
 * not written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
   trait(CborSerialName("CreateConnectionAuthRequestParameters"))
        field(APIKEYAUTHPARAMETERS_DESCRIPTOR)
        field(BASICAUTHPARAMETERS_DESCRIPTOR)
        field(CONNECTIVITYPARAMETERS_DESCRIPTOR)
        field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR)
        field(OAUTHPARAMETERS_DESCRIPTOR)
    
}

internal fun serializeCreateConnectionAuthRequestParametersDocument(serializer: Serializer, input: CreateConnectionAuthRequestParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped through let, so an input with only basicAuthParameters set
        // yields a struct holding that single field; fields are written in this order, not in
        // descriptor order.
        input.basicAuthParameters?.let { field(BASICAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionBasicAuthRequestParametersDocument) }
        input.oAuthParameters?.let { field(OAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionOAuthRequestParametersDocument) }
        input.apiKeyAuthParameters?.let { field(APIKEYAUTHPARAMETERS_DESCRIPTOR, it, ::serializeCreateConnectionApiKeyAuthRequestParametersDocument) }
        input.invocationHttpParameters?.let { field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
        input.connectivityParameters?.let { field(CONNECTIVITYPARAMETERS_DESCRIPTOR, it, ::serializeConnectivityResourceParametersDocument) }
    }
}
