/*
 * Builds the HTTP request for PutOrganizationConformancePack: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutOrganizationConformancePackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Requests for this operation are POSTs to a fixed path, with the CBOR body from
 * serializePutOrganizationConformancePackOperationBody.
 */
internal class PutOrganizationConformancePackOperationSerializer : HttpSerializer.NonStreaming<PutOrganizationConformancePackRequest> {
    override fun serialize(context: ExecutionContext, input: PutOrganizationConformancePackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so it is sent as written, with no further
        // escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutOrganizationConformancePack"
        builder.body = serializePutOrganizationConformancePackOperationBody(context, input)
        // setMissing adds the CBOR content type only when none is set, so a Content-Type already
        // on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Input parameters are a list of structures, and each element is written as a nested map rather
 * than a string.
 */
private val CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConformancePackInputParameters"))
private val DELIVERYS3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3Bucket"))
private val DELIVERYS3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DeliveryS3KeyPrefix"))
private val EXCLUDEDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExcludedAccounts"))
private val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConformancePackName"))
/**
 * All five members are registered under the request's struct name. A member written below needs
 * its descriptor listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutOrganizationConformancePackRequest"))
    field(CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR)
    field(DELIVERYS3BUCKET_DESCRIPTOR)
    field(DELIVERYS3KEYPREFIX_DESCRIPTOR)
    field(EXCLUDEDACCOUNTS_DESCRIPTOR)
    field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
}

/**
 * Each call creates its own CborSerializer, so no encoding state is shared between requests. The
 * context parameter is not read in this function.
 */
internal fun serializePutOrganizationConformancePackOperationBody(context: ExecutionContext, input: PutOrganizationConformancePackRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each parameter is wrapped through serializeConformancePackInputParameterDocument, so its
        // fields are written inside one array element.
        input.conformancePackInputParameters?.let { listField(CONFORMANCEPACKINPUTPARAMETERS_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, ::serializeConformancePackInputParameterDocument)) } }
        input.deliveryS3Bucket?.let { field(DELIVERYS3BUCKET_DESCRIPTOR, it) }
        input.deliveryS3KeyPrefix?.let { field(DELIVERYS3KEYPREFIX_DESCRIPTOR, it) }
        // Excluded accounts are written as plain strings. An empty non-null list writes the key
        // with an empty array.
        input.excludedAccounts?.let { listField(EXCLUDEDACCOUNTS_DESCRIPTOR) { for (el in it) serializeString(el) } }
        input.organizationConformancePackName?.let { field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has closed the map, so it holds every member
    // that was set.
    return serializer.toHttpBody()
}
