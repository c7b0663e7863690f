/*
 * Writes a ProjectBuildBatchConfig as a struct whose keys are the CBOR serial names declared
 * below. Each of the five properties is optional: a non-null property becomes one field, and a
 * null property is left out entirely. The restrictions property is itself a struct, so its
 * contents are written by serializeBatchRestrictionsDocument inside this struct.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val BATCHREPORTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("batchReportMode"))

private val COMBINEARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("combineArtifacts"))

private val RESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("restrictions"))

private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRole"))

private val TIMEOUTINMINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMins"))

/**
 * The object descriptor ties the five field descriptors to one struct named
 * ProjectBuildBatchConfig. The field calls inside serializeStruct refer to these same descriptors.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectBuildBatchConfig"))
    
    field(BATCHREPORTMODE_DESCRIPTOR)
    field(COMBINEARTIFACTS_DESCRIPTOR)
    field(RESTRICTIONS_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(TIMEOUTINMINS_DESCRIPTOR)
}

internal fun serializeProjectBuildBatchConfigDocument(serializer: Serializer, input: ProjectBuildBatchConfig) {
    val objName = OBJ_DESCRIPTOR
    serializer.serializeStruct(objName) {
        // Each `?.let` guard means an unset property produces no key at all, rather than a key
        // with a null value.
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.combineArtifacts?.let { field(COMBINEARTIFACTS_DESCRIPTOR, it) }
        // The nested value is handed to serializeBatchRestrictionsDocument as a function
        // reference, so that function writes its fields within this field.
        input.restrictions?.let { field(RESTRICTIONS_DESCRIPTOR, it, ::serializeBatchRestrictionsDocument) }
        input.timeoutInMins?.let { field(TIMEOUTINMINS_DESCRIPTOR, it) }
        // The enum is written through its value property, which matches the Enum kind of its
        // descriptor.
        input.batchReportMode?.let { field(BATCHREPORTMODE_DESCRIPTOR, it.value) }
    }
}
