/*
 * Encodes an ExecutionDetails model into CBOR. The descriptors name the externalExecutionId,
 * percentComplete and summary keys, and serializeExecutionDetailsDocument writes only the
 * properties that are set, between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EXTERNALEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val PERCENTCOMPLETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("percentComplete"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionDetails"))
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(PERCENTCOMPLETE_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

internal fun serializeExecutionDetailsDocument(serializer: Serializer, input: ExecutionDetails) {
    val rootDescriptor = OBJ_DESCRIPTOR
    serializer.beginStruct(rootDescriptor)
        .apply {
            // Each optional property is null-checked, so unset ones are left out of the map rather
            // than written as null. For example, if only summary and percentComplete = 40 are set,
            // the output holds just those two keys.
            input.summary?.let { field(SUMMARY_DESCRIPTOR, it) }
            input.externalExecutionId?.let { field(EXTERNALEXECUTIONID_DESCRIPTOR, it) }
            input.percentComplete?.let { field(PERCENTCOMPLETE_DESCRIPTOR, it) }
        }
        .endStruct()
}
