/*
 * Writes an AutoScalingPolicy as a CBOR struct. Constraints goes to
 * serializeScalingConstraintsDocument and each Rules element goes to serializeScalingRuleDocument.
 * Fields that are null are left out.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Constraints"))
private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Rules"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AutoScalingPolicy"))
    field(CONSTRAINTS_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
}

fun serializeAutoScalingPolicyDocument(serializer: Serializer, input: AutoScalingPolicy) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.constraints?.let { objSerializer.field(CONSTRAINTS_DESCRIPTOR, it, ::serializeScalingConstraintsDocument) }
    // Only a null rules list is omitted. An empty list is still written.
    if (input.rules != null) {
        objSerializer.listField(RULES_DESCRIPTOR) {
            for (el0 in input.rules) {
                // asSdkSerializable pairs each rule with its serializer function, so the list
                // writer can emit the rule as a nested value.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeScalingRuleDocument))
            }
        }
    }
    objSerializer.endStruct()
}
