/*
 * Reads CustomPolicyDetails from a CBOR map. Each key is matched against three field descriptors,
 * and the decoded values go into a builder, which is then passed through correctErrors and build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These capitalised key names are repeated in the serializer, so a written value is matched by the
 * same names when it is read back.
 */
private val ENABLEDEBUGLOGDELIVERY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("EnableDebugLogDelivery"))

private val POLICYRUNTIME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRuntime"))

private val POLICYTEXT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyText"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("CustomPolicyDetails"))
    field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR)
    field(POLICYRUNTIME_DESCRIPTOR)
    field(POLICYTEXT_DESCRIPTOR)
}

public fun deserializeCustomPolicyDetailsDocument(deserializer: CborDeserializer): CustomPolicyDetails {
    val builder = CustomPolicyDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order because matching is by descriptor index, not by
            // position. If a key repeats, the later value overwrites the earlier one on the
            // builder, and unknown keys are skipped.
            when (findNextFieldIndex()) {
                ENABLEDEBUGLOGDELIVERY_DESCRIPTOR.index -> builder.enableDebugLogDelivery = deserializeBoolean()
                POLICYRUNTIME_DESCRIPTOR.index -> builder.policyRuntime = deserializeString()
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the map is exhausted and before build, as in the other document
    // readers.
    builder.correctErrors()
    return builder.build()
}
