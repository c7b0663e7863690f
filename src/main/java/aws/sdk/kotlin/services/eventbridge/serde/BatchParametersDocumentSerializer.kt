/*
 * Writes a BatchParameters value as a CBOR struct named "BatchParameters", with its field
 * descriptors built once at file level and shared by every call. The nested ArrayProperties and
 * RetryStrategy values are handed to their own document serializers, which write inside the struct
 * opened here, so endStruct must come after them.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.BatchParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val ARRAYPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ArrayProperties"))

private val JOBDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobDefinition"))

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val RETRYSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryStrategy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchParameters"))
    field(ARRAYPROPERTIES_DESCRIPTOR)
    field(JOBDEFINITION_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(RETRYSTRATEGY_DESCRIPTOR)
}

internal fun serializeBatchParametersDocument(serializer: Serializer, input: BatchParameters): Unit = with(serializer) {
    val objectStruct = beginStruct(OBJ_DESCRIPTOR)
    // JobDefinition and JobName are written on every call, while the two nested structs below are
    // written only when they are non-null, so a missing one is left out of the struct.
    objectStruct.field(JOBDEFINITION_DESCRIPTOR, input.jobDefinition)
    objectStruct.field(JOBNAME_DESCRIPTOR, input.jobName)
    // The nested serializer is passed as a function reference and runs on the same serializer
    // inside this struct.
    input.arrayProperties?.let {objectStruct.field(ARRAYPROPERTIES_DESCRIPTOR, it, ::serializeBatchArrayPropertiesDocument)}
    input.retryStrategy?.let {objectStruct.field(RETRYSTRATEGY_DESCRIPTOR, it, ::serializeBatchRetryStrategyDocument)}
    objectStruct.endStruct()
}
