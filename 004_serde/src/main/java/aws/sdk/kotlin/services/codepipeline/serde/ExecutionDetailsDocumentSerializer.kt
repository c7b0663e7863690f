package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EXTERNALEXECUTIONID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("externalExecutionId"))
private val PERCENTCOMPLETE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("percentComplete"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("summary"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutionDetails"))
    field(EXTERNALEXECUTIONID_DESCRIPTOR)
    field(PERCENTCOMPLETE_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

public fun serializeExecutionDetailsDocument(serializer: Serializer, input: ExecutionDetails) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each member is written only when non-null, so an unset member is absent from the map rather
    // than encoded as null. Write order differs from the descriptor order because entries are
    // keyed by name.
    input.summary?.let {
        objSerializer.field(SUMMARY_DESCRIPTOR, it)
    }
    input.externalExecutionId?.let {
        objSerializer.field(EXTERNALEXECUTIONID_DESCRIPTOR, it)
    }
    // percentComplete is encoded as an integer (SerialKind.Integer).
    input.percentComplete?.let {
        objSerializer.field(PERCENTCOMPLETE_DESCRIPTOR, it)
    }
    objSerializer.endStruct()
}
