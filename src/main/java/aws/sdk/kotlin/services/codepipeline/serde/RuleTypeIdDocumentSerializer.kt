/*
 * Writes a RuleTypeId as a CBOR struct under the same field names the deserializer reads, emitting
 * fields in the order category, owner, provider, version.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.RuleTypeId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("category"))

private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("owner"))

private val PROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("provider"))

private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RuleTypeId"))
    field(CATEGORY_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
    field(PROVIDER_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

public fun serializeRuleTypeIdDocument(serializer: Serializer, input: RuleTypeId) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Category and provider are written every time, while owner and version are written only
        // when non-null, so an absent optional value leaves no key in the output. Enums are
        // written as their value strings, which fromValue turns back into enums when read.
        field(CATEGORY_DESCRIPTOR, input.category.value)
        input.owner?.let { field(OWNER_DESCRIPTOR, it.value) }
        field(PROVIDER_DESCRIPTOR, input.provider)
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
}
