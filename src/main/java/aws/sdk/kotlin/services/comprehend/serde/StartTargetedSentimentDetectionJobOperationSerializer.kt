/*
 * Turns a StartTargetedSentimentDetectionJobRequest into an HTTP POST request with a CBOR body.
 * The serializer class sets the method, path and content type. It gets the body from
 * serializeStartTargetedSentimentDetectionJobOperationBody, which writes each member that is
 * present under the field descriptors declared above it. Nested structures and tag entries go to
 * their own document serializers. The client token is always written, either from the request or
 * generated through the execution context.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each descriptor pairs a CBOR key with its serial kind, and the key string is what appears in the
 * encoded map for that member.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))
private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))
private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))
private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))
private val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("LanguageCode"))
private val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))
private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * The object descriptor names the struct and lists the nine member descriptors, and
 * serializeStruct writes the fields below inside the struct it describes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartTargetedSentimentDetectionJobRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(LANGUAGECODE_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * A new CborSerializer is created on each call, so calls share no encoding state, and the context
 * is read only for its idempotency token provider.
 */
internal fun serializeStartTargetedSentimentDetectionJobOperationBody(context: ExecutionContext, input: StartTargetedSentimentDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is replaced by a generated idempotency token
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: run {
            field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Null members are skipped rather than written as null, so an unset optional leaves no key
        // in the map.
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not as the Kotlin constant.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // A non-null but empty tags list still yields a Tags key holding an empty array, and only
        // null leaves the key out.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Tags are written in list order, each through serializeTagDocument.
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // The bytes collected by the serializer become the request body.
    return serializer.toHttpBody()
}

internal class StartTargetedSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartTargetedSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTargetedSentimentDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is sent exactly as written.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartTargetedSentimentDetectionJob"
        builder.body = serializeStartTargetedSentimentDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder, and on this new builder it
        // always sets application/cbor to match the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
