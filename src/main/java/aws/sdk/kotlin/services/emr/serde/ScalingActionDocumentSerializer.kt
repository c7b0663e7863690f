/*
 * Writes a ScalingAction as a CBOR struct whose name and two fields come from OBJ_DESCRIPTOR: the
 * struct is opened, each non-null field is written, then it is closed. The nested policy
 * configuration goes to serializeSimpleScalingPolicyConfigurationDocument, so it lands inside this
 * struct, between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Market"))

private val SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SimpleScalingPolicyConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ScalingAction"))
    field(MARKET_DESCRIPTOR)
    field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR)
}
fun serializeScalingActionDocument(serializer: Serializer, input: ScalingAction) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null market is left out, not written as null; otherwise its value property is what gets
    // written.
    input.market?.let { objSerializer.field(MARKET_DESCRIPTOR, it.value) }
    input.simpleScalingPolicyConfiguration?.let { objSerializer.field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR, it, ::serializeSimpleScalingPolicyConfigurationDocument) }
    objSerializer.endStruct()
}
