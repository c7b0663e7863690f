/*
 * Writes CustomPolicyDetails as a struct through a generic Serializer. It uses the same three
 * descriptors and serial names as the reader, so each key written here maps back to the same
 * builder field.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ENABLEDEBUGLOGDELIVERY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDebugLogDelivery"))

private val POLICYRUNTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRuntime"))

private val POLICYTEXT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyText"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomPolicyDetails"))
    field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR)
    field(POLICYRUNTIME_DESCRIPTOR)
    field(POLICYTEXT_DESCRIPTOR)
}

/**
 * Fields are written as runtime, text and then the debug flag, which differs from the descriptor
 * order. The reader matches keys by index rather than by position, so this order does not affect
 * reading.
 */
fun serializeCustomPolicyDetailsDocument(serializer: Serializer, input: CustomPolicyDetails) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(POLICYRUNTIME_DESCRIPTOR, input.policyRuntime)
        field(POLICYTEXT_DESCRIPTOR, input.policyText)
        field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR, input.enableDebugLogDelivery)
    }
}
