/*
 * Builds the HTTP request for the UpdateLocationObjectStorage operation. serialize sets the method
 * and path, and gets the body from serializeUpdateLocationObjectStorageOperationBody, which writes
 * the request's members as a CBOR structure. The file-level descriptors below name the keys that
 * structure uses, and every call shares them.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationObjectStorageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateLocationObjectStorageOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationObjectStorageRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationObjectStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // Every call to this operation posts to this one fixed path; all request members are sent
        // in the body, not the URL.
        builder.url.path.encoded = "/service/FmrsService/operation/UpdateLocationObjectStorage"

        builder.body = serializeUpdateLocationObjectStorageOperationBody(context, input)
        // A Content-Type set earlier is left untouched; only when none exists is the body labelled
        // as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Subdirectory"))
/**
 * The object descriptor lists the three field descriptors. Each CborSerialName gives the key
 * written for its member, for example "LocationArn" for locationArn.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateLocationObjectStorageRequest"))
    field(AGENTARNS_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(SUBDIRECTORY_DESCRIPTOR)
}

internal fun serializeUpdateLocationObjectStorageOperationBody(context: ExecutionContext, input: UpdateLocationObjectStorageRequest): HttpBody {
    val serializer = CborSerializer()
    // Each member is written only when it is non-null. A request with all three null yields a
    // structure with no fields, not an error.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty agentArns still calls listField, so the key is sent with a list
        // that holds no elements.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    // The bytes collected by the serializer become the HTTP body that serialize attaches to the
    // builder.
    return serializer.toHttpBody()
}
