/*
 * Builds the HTTP request for DeleteService as a POST to a fixed operation path, with a CBOR body
 * holding the request's Id. The serializer class delegates the body to
 * serializeDeleteServiceOperationBody. That function walks the object descriptor defined beside
 * it. The field descriptor carries the CBOR key, so the key name "Id" lives only there.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteServiceOperationSerializer : HttpSerializer.NonStreaming<DeleteServiceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteServiceRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is named in the path, and the body carries only the input fields.
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/DeleteService"
        builder.body = serializeDeleteServiceOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Maps the request's id property to the CBOR key "Id".
 */
private val `id$descriptor` = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("Id"),
)

/**
 * Descriptor for the whole request struct, listing the one field that
 * serializeDeleteServiceOperationBody writes.
 */
private val DeleteServiceRequest_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteServiceRequest"))
    field(`id$descriptor`)
}

internal fun serializeDeleteServiceOperationBody(
    context: ExecutionContext,
    input: DeleteServiceRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(DeleteServiceRequest_OBJ_DESCRIPTOR) {
        // A null id is left out of the map rather than written as a value, so a request with no id
        // produces an empty CBOR map.
        input.id?.let { field(`id$descriptor`, it) }
    }
    return serializer.toHttpBody()
}
