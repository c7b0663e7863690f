/*
 * Builds the HTTP request that starts a sentiment detection job and encodes the request model as a
 * CBOR body. The field descriptors pair each member with its CBOR key and kind, and OBJ_DESCRIPTOR
 * groups them under the request's name. The body function walks the input, writes members that are
 * present and hands nested structures and tags to their document serializers. The serializer class
 * then sets the method, path, body and a default content type.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartSentimentDetectionJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each CborSerialName is the key written into the CBOR map. Its SerialKind matches how the value
 * is written below: String, Enum (its string value), Struct or List.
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
 * Registers all nine field descriptors under the request's serial name, so serializeStruct can
 * emit them as one CBOR map.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartSentimentDetectionJobRequest"))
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

internal fun serializeStartSentimentDetectionJobOperationBody(context: ExecutionContext, input: StartSentimentDetectionJobRequest): HttpBody {
    // A new serializer is made for each call, so no encoding state is shared between requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is filled in from the context's idempotency token provider
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Apart from the client token, every member is optional. A null value writes nothing, so
        // its key is absent from the map rather than encoded as null.
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        // The enum goes out through it.value, its string form, which matches the Enum kind of its
        // descriptor.
        input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it.value) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // Only a null list omits the key. An empty list still produces an empty CBOR array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el in input.tags) {
                    // Each tag is wrapped so that serializeTagDocument writes it as a nested map
                    // inside the array.
                    serializeSdkSerializable(asSdkSerializable(el, ::serializeTagDocument))
                }
            }
        }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
    }
    // The bytes are taken only after serializeStruct returns, when the map has been closed.
    return serializer.toHttpBody()
}

internal class StartSentimentDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartSentimentDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartSentimentDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and no input goes into the URL, so every member travels in the body.
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartSentimentDetectionJob"
        builder.body = serializeStartSentimentDetectionJobOperationBody(context, input)
        // setMissing keeps a Content-Type header that is already set and adds application/cbor
        // only when none exists.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
