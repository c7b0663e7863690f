/*
 * Decodes a CBOR map into an ExecutorConfiguration whose two fields are themselves structs, and
 * both descriptors are marked as Struct kind. deserializeExecutorConfigurationDocument reads keys
 * in a loop and hands each nested value to its own document deserializer. Keys it does not know
 * are skipped, and the model is built after the loop ends.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ExecutorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("jobWorkerExecutorConfiguration"))
private val LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("lambdaExecutorConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ExecutorConfiguration"))
    field(JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR)
    field(LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeExecutorConfigurationDocument(deserializer: CborDeserializer): ExecutorConfiguration {
    val builder = ExecutorConfiguration.Builder()
    val rootdescriptor = OBJ_DESCRIPTOR
    deserializer.deserializeStruct(rootdescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializers are passed the same CborDeserializer, so each one reads
                // its nested struct from the current position in the stream.
                JOBWORKEREXECUTORCONFIGURATION_DESCRIPTOR.index -> builder.jobWorkerExecutorConfiguration = deserializeJobWorkerExecutorConfigurationDocument(deserializer)
                LAMBDAEXECUTORCONFIGURATION_DESCRIPTOR.index -> builder.lambdaExecutorConfiguration = deserializeLambdaExecutorConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees both nested values when they are
    // present.
    builder.correctErrors()
    return builder.build()
}
