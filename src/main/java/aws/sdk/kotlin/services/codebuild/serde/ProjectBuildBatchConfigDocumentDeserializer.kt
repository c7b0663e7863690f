/*
 * Builds a ProjectBuildBatchConfig from a CBOR map, one key at a time. Known fields are decoded
 * into the builder according to their kind, unknown ones are skipped, and the struct ends when
 * findNextFieldIndex yields null. batchReportMode is read as a string and mapped to
 * BatchReportModeType. restrictions is decoded by a nested struct deserializer that shares the
 * same reader.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchReportModeType
import aws.sdk.kotlin.services.codebuild.model.ProjectBuildBatchConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeProjectBuildBatchConfigDocument(deserializer: CborDeserializer): ProjectBuildBatchConfig = with(deserializer) {
    val builder = ProjectBuildBatchConfig.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Enum fields arrive as text, so the string is read first and then converted with
                // fromValue.
                BATCHREPORTMODE_DESCRIPTOR.index -> builder.batchReportMode = BatchReportModeType.fromValue(deserializeString())
                COMBINEARTIFACTS_DESCRIPTOR.index -> builder.combineArtifacts = deserializeBoolean()
                // The nested call consumes the whole restrictions map from the shared
                // deserializer. When it returns, the loop continues at the next key of this
                // struct.
                RESTRICTIONS_DESCRIPTOR.index -> builder.restrictions = deserializeBatchRestrictionsDocument(deserializer)
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                TIMEOUTINMINS_DESCRIPTOR.index -> builder.timeoutInMins = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

private val BATCHREPORTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("batchReportMode"))

private val COMBINEARTIFACTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("combineArtifacts"))

/**
 * Kind Struct matches the nested deserializer call above rather than a scalar read.
 */
private val RESTRICTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("restrictions"))

private val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("serviceRole"))

private val TIMEOUTINMINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("timeoutInMins"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ProjectBuildBatchConfig"))
    field(BATCHREPORTMODE_DESCRIPTOR)
    field(COMBINEARTIFACTS_DESCRIPTOR)
    field(RESTRICTIONS_DESCRIPTOR)
    field(SERVICEROLE_DESCRIPTOR)
    field(TIMEOUTINMINS_DESCRIPTOR)
}
