/*
 * Reads the LogConfig of an event bus from its CBOR map.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.IncludeDetail
import aws.sdk.kotlin.services.eventbridge.model.Level
import aws.sdk.kotlin.services.eventbridge.model.LogConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeLogConfigDocument reads a CBOR map into a LogConfig.Builder, matching each key
 * against the descriptor indexes. It converts the two enum fields from their string wire form,
 * then builds the result.
 */
private val INCLUDEDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("IncludeDetail"))
private val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Level"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LogConfig"))
    field(INCLUDEDETAIL_DESCRIPTOR)
    field(LEVEL_DESCRIPTOR)
}

internal fun deserializeLogConfigDocument(deserializer: CborDeserializer): LogConfig {
    val builder = LogConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value arrives as a string, and IncludeDetail.fromValue turns that string
                // into the enum.
                INCLUDEDETAIL_DESCRIPTOR.index -> builder.includeDetail = IncludeDetail.fromValue(deserializeString())
                LEVEL_DESCRIPTOR.index -> builder.level = Level.fromValue(deserializeString())
                // The loop ends when no keys remain. Keys that match neither descriptor are
                // skipped, so unknown fields do not break decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, including when no keys were read.
    builder.correctErrors()
    return builder.build()
}
