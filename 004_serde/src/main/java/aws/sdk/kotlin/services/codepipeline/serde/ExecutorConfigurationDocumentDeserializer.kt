package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("jobWorkerExecutorConfiguration"))
private val LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaExecutorConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutorConfiguration"))
    field(JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR)
    field(LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR)
}

public fun deserializeExecutorConfigurationDocument(deserializer: CborDeserializer): ExecutorConfiguration {
    val builder = ExecutorConfiguration.Builder()

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read by the same deserializer, continuing from its current
                // position. Each nested reader consumes its whole struct before the loop asks for
                // the next key.
                JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR.index -> builder.jobWorkerExecutorConfiguration = deserializeJobWorkerExecutorConfigurationDocument(deserializer)
                // Both executor configurations are set if both appear, and a repeated key
                // overwrites the earlier value.
                LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR.index -> builder.lambdaExecutorConfiguration = deserializeLambdaExecutorConfigurationDocument(deserializer)
                // null marks the end of this struct. Values under unknown keys are skipped so the
                // stream stays aligned.
                null -> break
                else -> skipValue()
            }
        }

        builder.correctErrors()

        builder.build()
    }
}
