/*
 * Reads a CBOR-encoded EvaluationResultQualifier, the innermost struct, reached from
 * EvaluationResult through EvaluationResultIdentifier. Each key found is matched to one of four
 * descriptors: three plain strings and EvaluationMode, which is sent as a string and converted
 * with EvaluationMode.fromValue. Unmatched keys are skipped. Once no keys remain the builder is
 * built, so fields absent from the input are never assigned by this loop.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.EvaluationResultQualifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

private val EVALUATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("EvaluationMode"))

private val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceId"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceType"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EvaluationResultQualifier"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(EVALUATIONMODE_DESCRIPTOR)
    field(RESOURCEID_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeEvaluationResultQualifierDocument(deserializer: CborDeserializer): EvaluationResultQualifier {
    val builder = EvaluationResultQualifier.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // EvaluationMode here uses the same string form as the Mode field read by the
                // EvaluationModeConfiguration deserializer.
                EVALUATIONMODE_DESCRIPTOR.index -> builder.evaluationMode = deserializeString().let { EvaluationMode.fromValue(it) }
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // ResourceType is kept as a raw string and is not converted to an enum.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
