/*
 * Writes an EvaluationModeConfiguration as a struct keyed by CBOR serial names, with Mode as its
 * only possible key. It uses descriptors that mirror the deserializer's, so written data reads
 * back.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationModeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Mode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationModeConfiguration"))
    field(MODE_DESCRIPTOR)
}

internal fun serializeEvaluationModeConfigurationDocument(serializer: Serializer, input: EvaluationModeConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null mode is left out entirely. Otherwise the enum's string value is written, which is
        // the form the deserializer parses with fromValue.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
    }
}
