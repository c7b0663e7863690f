/*
 * Reads a ResultReuseConfiguration from a CBOR map: known keys fill the builder, unknown ones are
 * skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ResultReuseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Like every descriptor in these files, this is file-private, so sibling files can use the same
 * names without clashing. The CBOR key text must match the map key exactly for findNextFieldIndex
 * to pick this field.
 */
private val RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResultReuseByAgeConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResultReuseConfiguration"))
    field(RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR)
}

internal fun deserializeResultReuseConfigurationDocument(deserializer: CborDeserializer): ResultReuseConfiguration {
    val builder = ResultReuseConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested map is read by its own document deserializer on the same
                // deserializer, which leaves the stream after that value. A repeated key replaces
                // the earlier result.
                RESULTREUSEBYAGECONFIGURATION_DESCRIPTOR.index -> builder.resultReuseByAgeConfiguration = deserializeResultReuseByAgeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has used up the whole map, so it sees every member the payload
    // set.
    builder.correctErrors()
    return builder.build()
}
