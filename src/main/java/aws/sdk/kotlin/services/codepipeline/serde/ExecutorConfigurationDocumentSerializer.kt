/*
 * Writes an ExecutorConfiguration as a CBOR-named struct through a generic Serializer. The
 * descriptors tie each member to its wire name. The function opens the struct, hands each non-null
 * member to that member's own document serializer, and then closes the struct.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

private val JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("jobWorkerExecutorConfiguration"))
private val LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaExecutorConfiguration"))
/**
 * The struct descriptor lists both member descriptors, and any field the function writes must use
 * one of them. The function writes lambda before job worker, so this listing does not set the
 * write order.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutorConfiguration"))
    field(JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR)
    field(LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR)
}

public fun serializeExecutorConfigurationDocument(serializer: Serializer, input: ExecutorConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null member is left out entirely rather than written as null, so the struct holds zero,
    // one or two entries.
    input.lambdaExecutorConfiguration?.let { objSerializer.field(LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR, it, ::serializeLambdaExecutorConfigurationDocument) }
    input.jobWorkerExecutorConfiguration?.let { objSerializer.field(JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR, it, ::serializeJobWorkerExecutorConfigurationDocument) }
    // endStruct must come after every field write so the struct written by beginStruct is closed.
    objSerializer.endStruct()
}
