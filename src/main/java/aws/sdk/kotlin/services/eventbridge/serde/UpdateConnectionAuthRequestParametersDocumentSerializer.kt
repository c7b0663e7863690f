/*
 * Writes the AuthParameters of an UpdateConnection request as a CBOR map; each nested structure
 * goes through its own document serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each descriptor gives its member's CBOR map key and marks it SerialKind.Struct, so the value is
 * written as a nested map rather than a scalar.
 */
private val APIKEYAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ApiKeyAuthParameters"))
private val BASICAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BasicAuthParameters"))
private val INVOCATIONHTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InvocationHttpParameters"))
private val OAUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OAuthParameters"))
/**
 * The outer map descriptor lists the same four members that the function below writes. Keep the
 * two in step when a member is added or renamed.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionAuthRequestParameters"))
    field(APIKEYAUTHPARAMETERS_DESCRIPTOR)
    field(BASICAUTHPARAMETERS_DESCRIPTOR)
    field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR)
    field(OAUTHPARAMETERS_DESCRIPTOR)
}

/**
 * Called for the AuthParameters member of the UpdateConnection body. It writes one map entry per
 * non-null member, in the order apiKey, basic, invocation HTTP, OAuth. So a request with only
 * basicAuthParameters set yields a one-entry map, and one with nothing set yields an empty map.
 */
internal fun serializeUpdateConnectionAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionAuthRequestParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped by ?.let, so its key is left out rather than written as null. A
        // set member goes to its own document serializer, which writes the inner map.
        input.apiKeyAuthParameters?.let { field(APIKEYAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionApiKeyAuthRequestParametersDocument) }
        input.basicAuthParameters?.let { field(BASICAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionBasicAuthRequestParametersDocument) }
        // Invocation HTTP parameters use the shared ConnectionHttpParameters serializer, not an
        // update-specific one.
        input.invocationHttpParameters?.let { field(INVOCATIONHTTPPARAMETERS_DESCRIPTOR, it, ::serializeConnectionHttpParametersDocument) }
        input.oAuthParameters?.let { field(OAUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionOAuthRequestParametersDocument) }
    }
}
