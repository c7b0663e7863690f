/*
 * Turns a GetInstancesHealthStatusRequest into an HTTP request whose body is CBOR. serialize sets
 * a POST to a fixed path, then hands the request to
 * serializeGetInstancesHealthStatusOperationBody. That function writes the request's fields into
 * one CBOR struct, using the module-level field descriptors for the keys.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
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

/**
 * Serializer for GetInstancesHealthStatus operation
 */
internal class GetInstancesHealthStatusOperationSerializer : HttpSerializer.NonStreaming<GetInstancesHealthStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetInstancesHealthStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The fixed path names the operation. Filters and paging values go only in the body.
        builder.url.path.encoded = "/service/Route53AutoNaming_v20170314/operation/GetInstancesHealthStatus"
        // The body comes from the shared body function below, so the fields it writes are the only
        // request data sent.
        builder.body = serializeGetInstancesHealthStatusOperationBody(context, input)
        // Leaves any Content-Type that is already set and adds application/cbor only when none is
        // present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs a CBOR key name with a value kind. The body writer passes the same
 * instances as the struct's fields.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SERVICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceId"))
/**
 * Lists the three fields that the struct serialized below may hold.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetInstancesHealthStatusRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SERVICEID_DESCRIPTOR)
}

internal fun serializeGetInstancesHealthStatusOperationBody(context: ExecutionContext, input: GetInstancesHealthStatusRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so it is absent from the body and not written as null. For
        // example, a request with only serviceId set yields a struct with a single ServiceId
        // entry.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.serviceId?.let { field(SERVICEID_DESCRIPTOR, it) }
    }
    // Converts the finished CBOR bytes into the body that serialize attaches.
    return serializer.toHttpBody()
}
