/*
 * Reads a CBOR-encoded EvaluationModeConfiguration. Each struct key is matched against the single
 * Mode descriptor, its value goes into a builder, and the builder is built once no keys remain.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.EvaluationModeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationModeConfiguration"))
    field(MODE_DESCRIPTOR)
}

internal fun deserializeEvaluationModeConfigurationDocument(deserializer: CborDeserializer): EvaluationModeConfiguration {
    val builder = EvaluationModeConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Mode arrives as its string value and is mapped to the enum with
                // EvaluationMode.fromValue.
                MODE_DESCRIPTOR.index -> builder.mode = deserializeString().let { EvaluationMode.fromValue(it) }
                // A null index means no keys remain. Any other unmatched key is skipped so that
                // unknown fields do not halt decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
