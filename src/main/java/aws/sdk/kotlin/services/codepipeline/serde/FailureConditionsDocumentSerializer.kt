/*
 * Writes a FailureConditions value as a CBOR-named struct, using the same wire names as the
 * matching deserializer. Only non-null members are written: the result enum as its string value,
 * and the retry configuration through its own serializer. Conditions are written as a list whose
 * elements are each wrapped so the condition serializer writes them.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.FailureConditions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("conditions"))
private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("result"))
private val RETRYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("retryConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailureConditions"))
    field(CONDITIONS_DESCRIPTOR)
    field(RESULT_DESCRIPTOR)
    field(RETRYCONFIGURATION_DESCRIPTOR)
}

public fun serializeFailureConditionsDocument(serializer: Serializer, input: FailureConditions) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The enum is written as its value string, which is the form the deserializer passes to
    // Result.fromValue.
    input.result?.let { objSerializer.field(RESULT_DESCRIPTOR, it.value) }
    input.retryConfiguration?.let { objSerializer.field(RETRYCONFIGURATION_DESCRIPTOR, it, ::serializeRetryConfigurationDocument) }
    input.conditions?.let {
        objSerializer.listField(CONDITIONS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable pairs each element with serializeConditionDocument so the list
                // writer can emit it as a nested struct. An empty list still writes an empty list
                // field.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeConditionDocument))
            }
        }
    }
    objSerializer.endStruct()
}
