/*
 * Writes an EventBridge Target model as a CBOR struct through the smithy-kotlin Serializer. Each
 * field descriptor pairs a serial kind with the CBOR key name for one Target property, and
 * OBJ_DESCRIPTOR gathers them all under the "Target" trait. serializeTargetDocument opens a struct
 * with that object descriptor, writes each present property against its descriptor, then closes
 * the struct. Nested struct properties are handed to their own serialize*Document functions,
 * passed as member references. Every field write must come after beginStruct and before endStruct
 * on the same struct serializer.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.Target
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * String properties use SerialKind.String and nested objects use SerialKind.Struct, so each
 * descriptor's kind has to match how its value is written below.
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
 * The fields are registered here in alphabetical key order, while serializeTargetDocument writes
 * them in a different order, so adding a property means adding a descriptor, registering it here,
 * and writing it in the function.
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

/**
 * The caller chooses the serializer and the enclosing context; this function only emits one
 * Target struct into it.
 */
internal fun serializeTargetDocument(serializer: Serializer, input: Target): Unit = with(serializer) {
    // All field writes go through objSerializer, the struct serializer returned here, rather than
    // the outer Serializer.
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // Id and Arn are written without a null guard. Every property after them is skipped when null,
    // so its key is left out of the output rather than encoded as null.
    objSerializer.field(ID_DESCRIPTOR, input.id)
    objSerializer.field(ARN_DESCRIPTOR, input.arn)
    input.roleArn?.let{objSerializer.field(ROLEARN_DESCRIPTOR, it)}
    input.input?.let{objSerializer.field(INPUT_DESCRIPTOR, it)}
    input.inputPath?.let{objSerializer.field(INPUTPATH_DESCRIPTOR, it)}
    // For nested structs, the member reference is called to write the value's own fields inside
    // this key. For example, if inputTransformer is null and kinesisParameters is set, only the
    // KinesisParameters key appears, and its contents come from
    // serializeKinesisParametersDocument.
    input.inputTransformer?.let { objSerializer.field(INPUTTRANSFORMER_DESCRIPTOR, it, ::serializeInputTransformerDocument) }
    input.kinesisParameters?.let { objSerializer.field(KINESISPARAMETERS_DESCRIPTOR, it, ::serializeKinesisParametersDocument) }
    input.runCommandParameters?.let { objSerializer.field(RUNCOMMANDPARAMETERS_DESCRIPTOR, it, ::serializeRunCommandParametersDocument) }
    input.ecsParameters?.let { objSerializer.field(ECSPARAMETERS_DESCRIPTOR, it, ::serializeEcsParametersDocument) }
    input.batchParameters?.let { objSerializer.field(BATCHPARAMETERS_DESCRIPTOR, it, ::serializeBatchParametersDocument) }
    input.sqsParameters?.let { objSerializer.field(SQSPARAMETERS_DESCRIPTOR, it, ::serializeSqsParametersDocument) }
    input.httpParameters?.let { objSerializer.field(HTTPPARAMETERS_DESCRIPTOR, it, ::serializeHttpParametersDocument) }
    input.redshiftDataParameters?.let { objSerializer.field(REDSHIFTDATAPARAMETERS_DESCRIPTOR, it, ::serializeRedshiftDataParametersDocument) }
    input.sageMakerPipelineParameters?.let { objSerializer.field(SAGEMAKERPIPELINEPARAMETERS_DESCRIPTOR, it, ::serializeSageMakerPipelineParametersDocument) }
    input.deadLetterConfig?.let { objSerializer.field(DEADLETTERCONFIG_DESCRIPTOR, it, ::serializeDeadLetterConfigDocument) }
    input.retryPolicy?.let { objSerializer.field(RETRYPOLICY_DESCRIPTOR, it, ::serializeRetryPolicyDocument) }
    input.appSyncParameters?.let { objSerializer.field(APPSYNCPARAMETERS_DESCRIPTOR, it, ::serializeAppSyncParametersDocument) }
    // This closes the struct opened by beginStruct, so it must run after the last field write.
    objSerializer.endStruct()
}
