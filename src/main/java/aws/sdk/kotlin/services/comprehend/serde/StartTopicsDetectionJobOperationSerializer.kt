/*
 * Encodes a StartTopicsDetectionJobRequest as a CBOR struct and wraps it in a POST request for the
 * StartTopicsDetectionJob operation. Each field descriptor pairs a request property with its CBOR
 * key and kind, and OBJ_DESCRIPTOR groups them. serializeStartTopicsDetectionJobOperationBody
 * writes the set properties against those descriptors. StartTopicsDetectionJobOperationSerializer
 * calls it to fill the body, then sets the method, path and content type.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTopicsDetectionJobRequest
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
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Each descriptor below names the CBOR key a request property is written under and its serial
 * kind: String, Integer, Struct or List.
 */
private val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClientRequestToken"))

private val DATAACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataAccessRoleArn"))

private val INPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InputDataConfig"))

private val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobName"))

private val NUMBEROFTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("NumberOfTopics"))

private val OUTPUTDATACONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OutputDataConfig"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val VOLUMEKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VolumeKmsKeyId"))

private val VPCCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("VpcConfig"))

/**
 * Groups the nine field descriptors under the request's serial name; beginStruct opens the
 * top-level CBOR map with it.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartTopicsDetectionJobRequest"))
    field(CLIENTREQUESTTOKEN_DESCRIPTOR)
    field(DATAACCESSROLEARN_DESCRIPTOR)
    field(INPUTDATACONFIG_DESCRIPTOR)
    field(JOBNAME_DESCRIPTOR)
    field(NUMBEROFTOPICS_DESCRIPTOR)
    field(OUTPUTDATACONFIG_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(VOLUMEKMSKEYID_DESCRIPTOR)
    field(VPCCONFIG_DESCRIPTOR)
}

/**
 * Null properties are left out, so a request with only jobName set yields a struct holding just
 * JobName and ClientRequestToken, the one field always written.
 */
internal fun serializeStartTopicsDetectionJobOperationBody(context: ExecutionContext, input: StartTopicsDetectionJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // a missing client request token is replaced by a generated idempotency token
        input.clientRequestToken.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it ?: context.idempotencyTokenProvider.generateToken()) }
        input.dataAccessRoleArn?.let { field(DATAACCESSROLEARN_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, passed in as function
        // references.
        input.inputDataConfig?.let { field(INPUTDATACONFIG_DESCRIPTOR, it, ::serializeInputDataConfigDocument) }
        input.jobName?.let { field(JOBNAME_DESCRIPTOR, it) }
        input.numberOfTopics?.let { field(NUMBEROFTOPICS_DESCRIPTOR, it) }
        input.outputDataConfig?.let { field(OUTPUTDATACONFIG_DESCRIPTOR, it, ::serializeOutputDataConfigDocument) }
        // Each Tag is wrapped as an SdkSerializable so serializeTagDocument writes it as a nested
        // struct inside the list; an empty non-null list still emits a Tags key with an empty
        // list.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for(el in it) {
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
                }
            } }
        input.volumeKmsKeyId?.let { field(VOLUMEKMSKEYID_DESCRIPTOR, it) }
        input.vpcConfig?.let { field(VPCCONFIG_DESCRIPTOR, it, ::serializeVpcConfigDocument) }
        // Closes the map before toHttpBody reads the encoded bytes.
        endStruct()
    }
    return serializer.toHttpBody()
}

/**
 * The operation is selected by the fixed URL path below, not by a header.
 */
internal class StartTopicsDetectionJobOperationSerializer : HttpSerializer.NonStreaming<StartTopicsDetectionJobRequest> {
    override fun serialize(context: ExecutionContext, input: StartTopicsDetectionJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Comprehend_20171127/operation/StartTopicsDetectionJob"
        builder.body = serializeStartTopicsDetectionJobOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder; otherwise the body is labelled
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
