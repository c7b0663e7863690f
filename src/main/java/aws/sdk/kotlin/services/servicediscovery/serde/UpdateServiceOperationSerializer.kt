/*
 * Builds the HTTP request for UpdateService. The serializer class sets POST and a fixed operation
 * path, encodes the request as a CBOR struct through serializeUpdateServiceOperationBody, and sets
 * the CBOR content type. Field names on the wire come from the Id and Service descriptors grouped
 * under OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for UpdateService
 */
public class UpdateServiceOperationSerializer : HttpSerializer.NonStreaming<UpdateServiceRequest> {
    public override fun serialize(context: ExecutionContext, input: UpdateServiceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/UpdateService"
        builder.body = serializeUpdateServiceOperationBody(context, input)
        // setMissing only adds application/cbor when no Content-Type is already set on the
        // builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))
private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Service"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateServiceRequest"))
    field(ID_DESCRIPTOR)
    field(SERVICE_DESCRIPTOR)
}

private fun serializeUpdateServiceOperationBody(context: ExecutionContext, input: UpdateServiceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id or service is left out of the struct rather than written as a null value. For
        // example, a request with only id set produces a one-field struct.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        // The nested Service struct is written by serializeServiceChangeDocument, passed as a
        // function reference.
        input.service?.let { field(SERVICE_DESCRIPTOR, it, ::serializeServiceChangeDocument) }
    }
    return serializer.toHttpBody()
}
