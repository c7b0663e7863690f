/*
 * Decodes one Target from a CBOR map. The descriptors declare every key the map may hold.
 * deserializeTargetDocument repeatedly asks for the next known key and reads string values in
 * place. Nested structs go to their own document deserializers, which are handed the same
 * deserializer so they continue from the current position in the stream. Once the map ends, the
 * builder gets correctErrors and is built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Target
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * SerialKind tells the reader which CBOR shape to expect: String keys are read inline below, and
 * Struct keys are read by a nested deserialize...Document call. CborSerialName is the exact key
 * text matched in the map.
 */
private val APPSYNCPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AppSyncParameters"))
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val BATCHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("BatchParameters"))
private val DEADLETTERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("DeadLetterConfig"))
private val ECSPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("EcsParameters"))
private val HTTPPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("HttpParameters"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Input"))
private val INPUTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InputPath"))
private val INPUTTRANSFORMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputTransformer"))
private val KINESISPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KinesisParameters"))
private val REDSHIFTDATAPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RedshiftDataParameters"))
private val RETRYPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RetryPolicy"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val RUNCOMMANDPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RunCommandParameters"))
private val SAGEMAKERPIPELINEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SageMakerPipelineParameters"))
private val SQSPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("SqsParameters"))
/**
 * Each field(...) call registers a key so it can be matched by its descriptor index while reading.
 * A descriptor left out of this list is never matched, even if a branch for it exists below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Target"))
    field(APPSYNCPARAMETERS_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(BATCHPARAMETERS_DESCRIPTOR)
    field(DEADLETTERCONFIG_DESCRIPTOR)
    field(ECSPARAMETERS_DESCRIPTOR)
    field(HTTPPARAMETERS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(INPUTPATH_DESCRIPTOR)
    field(INPUTTRANSFORMER_DESCRIPTOR)
    field(KINESISPARAMETERS_DESCRIPTOR)
    field(REDSHIFTDATAPARAMETERS_DESCRIPTOR)
    field(RETRYPOLICY_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(RUNCOMMANDPARAMETERS_DESCRIPTOR)
    field(SAGEMAKERPIPELINEPARAMETERS_DESCRIPTOR)
    field(SQSPARAMETERS_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
@kotlin.jvm.JvmName("deserializeTargetDocument")
public fun deserializeTargetDocument(deserializer: CborDeserializer): Target {
    // Properties whose keys never appear in the map are never assigned here.
    var builder = Target.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the map is exhausted. Keys may arrive in any order, and a key seen
        // twice keeps its last value, because each branch simply overwrites the builder property.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are given the shared deserializer rather than this struct scope.
                // The nested call therefore consumes the whole inner map before the loop asks for
                // the next key.
                APPSYNCPARAMETERS_DESCRIPTOR.index -> builder.appSyncParameters = deserializeAppSyncParametersDocument(deserializer)
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BATCHPARAMETERS_DESCRIPTOR.index -> builder.batchParameters = deserializeBatchParametersDocument(deserializer)
                DEADLETTERCONFIG_DESCRIPTOR.index -> builder.deadLetterConfig = deserializeDeadLetterConfigDocument(deserializer)
                ECSPARAMETERS_DESCRIPTOR.index -> builder.ecsParameters = deserializeEcsParametersDocument(deserializer)
                HTTPPARAMETERS_DESCRIPTOR.index -> builder.httpParameters = deserializeHttpParametersDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                INPUTPATH_DESCRIPTOR.index -> builder.inputPath = deserializeString()
                INPUTTRANSFORMER_DESCRIPTOR.index -> builder.inputTransformer = deserializeInputTransformerDocument(deserializer)
                KINESISPARAMETERS_DESCRIPTOR.index -> builder.kinesisParameters = deserializeKinesisParametersDocument(deserializer)
                REDSHIFTDATAPARAMETERS_DESCRIPTOR.index -> builder.redshiftDataParameters = deserializeRedshiftDataParametersDocument(deserializer)
                RETRYPOLICY_DESCRIPTOR.index -> builder.retryPolicy = deserializeRetryPolicyDocument(deserializer)
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                RUNCOMMANDPARAMETERS_DESCRIPTOR.index -> builder.runCommandParameters = deserializeRunCommandParametersDocument(deserializer)
                SAGEMAKERPIPELINEPARAMETERS_DESCRIPTOR.index -> builder.sageMakerPipelineParameters = deserializeSageMakerPipelineParametersDocument(deserializer)
                SQSPARAMETERS_DESCRIPTOR.index -> builder.sqsParameters = deserializeSqsParametersDocument(deserializer)
                // A null index means no keys remain, which ends the loop. A key absent from
                // OBJ_DESCRIPTOR falls to else, where skipValue discards its value so the next key
                // can still be read.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs inside the struct scope and after the loop, so it sees every field that was read,
        // and it is always called before build().
        builder.correctErrors()
    }
    return builder.build()
}
