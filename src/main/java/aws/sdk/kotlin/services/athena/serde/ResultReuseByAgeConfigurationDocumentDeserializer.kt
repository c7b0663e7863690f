/*
 * Reads a ResultReuseByAgeConfiguration from a CBOR map: known keys fill the builder, unknown ones
 * are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultReuseByAgeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Enabled"))
private val MAXAGEINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxAgeInMinutes"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultReuseByAgeConfiguration"))
    field(ENABLED_DESCRIPTOR)
    field(MAXAGEINMINUTES_DESCRIPTOR)
}

/**
 * Reads from the caller's deserializer at its current position. Each member stays null when its
 * key is missing, so an empty map gives a builder with both members null before correctErrors
 * runs.
 */
internal fun deserializeResultReuseByAgeConfigurationDocument(deserializer: CborDeserializer): ResultReuseByAgeConfiguration {
    val builder = ResultReuseByAgeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // deserializeInt reads the value into an Int. No range check happens here, so 0 or
                // a negative number is kept as sent.
                MAXAGEINMINUTES_DESCRIPTOR.index -> builder.maxAgeInMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Applied once the map is fully read. Calling it earlier would miss members set by later keys.
    builder.correctErrors()
    return builder.build()
}
