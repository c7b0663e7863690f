/*
 * Builds the HTTP request for UpdateConnection: a POST of the CBOR-encoded request to the
 * operation path.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionRequest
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
 * Turns an UpdateConnectionRequest into a POST whose fixed path names the service and operation.
 * No query string or path parameters are set; the whole request goes in the CBOR body.
 */
internal class UpdateConnectionOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectionRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSEvents/operation/UpdateConnection"
        builder.body = serializeUpdateConnectionOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place. On this freshly
        // created builder nothing has set it yet, so application/cbor is added.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * AuthorizationType is declared as an enum kind but is written below as its string value.
 */
private val AUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AuthParameters"))
private val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthorizationType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateConnectionRequest"))
    field(AUTHPARAMETERS_DESCRIPTOR)
    field(AUTHORIZATIONTYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

/**
 * Encodes the request as one CBOR map with up to four entries. Null members are omitted rather
 * than written as null, so a request with only name set gives a single Name entry. The context
 * argument is not read.
 */
internal fun serializeUpdateConnectionOperationBody(context: ExecutionContext, input: UpdateConnectionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AuthParameters is handed to the nested document serializer, which writes its own inner
        // map under this key.
        input.authParameters?.let { field(AUTHPARAMETERS_DESCRIPTOR, it, ::serializeUpdateConnectionAuthRequestParametersDocument) }
        input.authorizationType?.let { field(AUTHORIZATIONTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    // The body bytes are taken only after serializeStruct returns, so the map is complete when
    // converted.
    return serializer.toHttpBody()
}
