/*
 * Writes UpdateConnectionApiKeyAuthRequestParameters as a nested CBOR struct into a serializer the
 * caller owns, so it can sit inside a larger request body. It produces no body itself and returns
 * nothing.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionApiKeyAuthRequestParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val APIKEYNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiKeyName"))
private val APIKEYVALUE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ApiKeyValue"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionApiKeyAuthRequestParameters"))
    field(APIKEYNAME_DESCRIPTOR)
    field(APIKEYVALUE_DESCRIPTOR)
}

internal fun serializeUpdateConnectionApiKeyAuthRequestParametersDocument(serializer: Serializer, input: UpdateConnectionApiKeyAuthRequestParameters) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiKeyName?.let { field(APIKEYNAME_DESCRIPTOR, it) }
        // A null name or value is omitted, so with both null the struct is written with no
        // entries.
        input.apiKeyValue?.let { field(APIKEYVALUE_DESCRIPTOR, it) }
    }
}
