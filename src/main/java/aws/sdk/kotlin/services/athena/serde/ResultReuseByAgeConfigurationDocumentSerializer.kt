/*
 * Writes a ResultReuseByAgeConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultReuseByAgeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val MAXAGEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxAgeInMinutes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultReuseByAgeConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(MAXAGEINMINUTES_DESCRIPTOR)
}

/**
 * Writes into the caller's serializer, so this map nests wherever the caller places it. It returns
 * nothing.
 */
internal fun serializeResultReuseByAgeConfigurationDocument(serializer: Serializer, input: ResultReuseByAgeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enabled set to false is still written; only null is left out, so a false flag and a
        // missing one differ on the wire.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        // MaxAgeInMinutes is written as given, with no range check, so 0 is sent as 0.
        input.maxAgeInMinutes?.let { field(MAXAGEINMINUTES_DESCRIPTOR, it) }
    }
}
