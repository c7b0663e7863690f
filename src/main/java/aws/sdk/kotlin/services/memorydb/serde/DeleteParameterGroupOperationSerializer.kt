/*
 * Builds the HTTP request for deleting a parameter group, with the input encoded as a CBOR map.
 * The serializer class fixes the method, path and content type, and hands the body to the body
 * function. That function writes the struct using the object descriptor and emits only the
 * parameter group name.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Only this field is written into the request body.
 */
private val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ParameterGroupName"))

/**
 * The descriptor lists the fields the struct writer may emit, and the trait gives the struct its
 * CBOR name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteParameterGroupRequest"))
    field(PARAMETERGROUPNAME_DESCRIPTOR)
}

internal fun serializeDeleteParameterGroupOperationBody(context: ExecutionContext, input: DeleteParameterGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out of the CBOR map entirely instead of being written as a null
        // value.
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}

internal class DeleteParameterGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and carries no input values, so only the body differs between
        // requests.
        builder.url.path.encoded = "/service/AmazonMemoryDB/operation/DeleteParameterGroup"
        builder.body = serializeDeleteParameterGroupOperationBody(context, input)
        // setMissing keeps any Content-Type that is already set on the builder.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
