/*
 * Writes a ResultReuseConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultReuseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * This must carry the same key text as the deserializer's descriptor, so a written map reads back
 * into the same member.
 */
private val RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultReuseByAgeConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultReuseConfiguration"))
    field(RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR)
}

internal fun serializeResultReuseConfigurationDocument(serializer: Serializer, input: ResultReuseConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as a CBOR null, so an empty
        // configuration encodes as an empty map. A non-null value is written through the function
        // reference, which lays out its own nested map.
        input.resultReuseByAgeConfiguration?.let { field(RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR, it, ::serializeResultReuseByAgeConfigurationDocument) }
    }
}
