/*
 * Builds the HTTP request for AssociateResourceTypes, which is always a POST to a fixed path with
 * a CBOR body. serialize sets the method, path, body and content type. The body function writes
 * the request as a CBOR map keyed by the descriptor names below, and it leaves out any field that
 * is null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesRequest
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

class AssociateResourceTypesOperationSerializer : HttpSerializer.NonStreaming<AssociateResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, so no input value goes into the URL and all request data travels
        // in the body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/AssociateResourceTypes"
        builder.body = serializeAssociateResourceTypesOperationBody(context, input)
        // setMissing only adds the header when it is absent, so a Content-Type that is already set
        // is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeAssociateResourceTypesOperationBody(context: ExecutionContext, input: AssociateResourceTypesRequest): HttpBody {
    val serializer = CborSerializer()
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null field is omitted rather than written as null, so a request with both fields null
    // encodes as an empty map.
    input.configurationRecorderArn?.let { struct.field(CONFIGURATIONRECORDERARN_DESCRIPTOR, it) }
    input.resourceTypes?.let {
        struct.listField(RESOURCETYPES_DESCRIPTOR) {
            // Elements are written in list order as their string values; an empty list still emits
            // an empty ResourceTypes array, whereas null emits nothing.
            for (el in it) {
                serializeString(el.value)
            }
        }
    }
    // The struct must be closed before toHttpBody so the map is complete in the encoded bytes.
    struct.endStruct()
    return serializer.toHttpBody()
}

private val CONFIGURATIONRECORDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationRecorderArn"))

private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AssociateResourceTypesRequest"))
    field(CONFIGURATIONRECORDERARN_DESCRIPTOR)
    field(RESOURCETYPES_DESCRIPTOR)
}
