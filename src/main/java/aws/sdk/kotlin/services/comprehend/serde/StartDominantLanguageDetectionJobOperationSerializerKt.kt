/*
 * Builds the CBOR-encoded HTTP request body for a StartDominantLanguageDetectionJob call. The
 * file-level field descriptors give each request member's serial name and kind, and OBJ_DESCRIPTOR
 * groups them under the request's own serial name. The body function walks the request and writes
 * only the members that are set. Nested structures and each tag entry are handed to their own
 * document serializers. The bytes it collects become the returned HttpBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartDominantLanguageDetectionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLIENTREQUESTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val DATAACCESSROLEARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

/**
 * Struct-kind descriptors are always paired with a nested document serializer in the body
 * function, not written as scalars.
 */
private val INPUTDATACONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

private val JOBNAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val OUTPUTDATACONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))

/**
 * List kind: the body function opens a list field and writes each tag as its own struct.
 */
private val TAGS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val VOLUMEKMSKEYID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))

private val VPCCONFIG_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * The field order listed here matches the order in which the body function writes members.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("StartDominantLanguageDetectionJobRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

@OptIn(ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun serializeStartDominantLanguageDetectionJobOperationBody(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, input: StartDominantLanguageDetectionJobRequest): aws.smithy.kotlin.runtime.http.HttpBody {
    // A new serializer is created on each call, so no encoding state is shared between requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, one is generated so the request stays idempotent
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null members are skipped outright, so an unset field is absent from the encoded map
        // rather than written as null.
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // A null tag list omits the field, but an empty list still writes an empty list field,
        // because listField runs even when the loop has nothing to write.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // Converts everything written inside serializeStruct into the request body, so it must come
    // after the struct block closes.
    return serializer.toHttpBody()
}
