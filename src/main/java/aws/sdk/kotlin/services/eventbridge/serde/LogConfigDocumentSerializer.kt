/*
 * Writes the LogConfig of an event bus as a CBOR map; each enum goes as its wire value.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.LogConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeLogConfigDocument writes a LogConfig into a CBOR map that the caller's Serializer owns.
 * Each set enum is emitted under its descriptor's key.
 */
private val INCLUDEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IncludeDetail"))
private val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Level"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogConfig"))
    field(INCLUDEDETAIL_DESCRIPTOR)
    field(LEVEL_DESCRIPTOR)
}

internal fun serializeLogConfigDocument(serializer: Serializer, input: LogConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value writes the enum's wire string rather than the Kotlin object. A null field
        // leaves its key out.
        input.includeDetail?.let { field(INCLUDEDETAIL_DESCRIPTOR, it.value) }
        input.level?.let { field(LEVEL_DESCRIPTOR, it.value) }
    }
}
