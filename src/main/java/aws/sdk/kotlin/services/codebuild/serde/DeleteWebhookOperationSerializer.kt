/*
 * Builds the HTTP request for the DeleteWebhook operation under the RPC v2 CBOR protocol.
 * serialize sets a POST to a fixed operation path and fills the body from
 * serializeDeleteWebhookOperationBody. It also adds the CBOR content type. The private descriptors
 * describe one string field, projectName, inside a struct named DeleteWebhookRequest, and the body
 * function writes that struct with CborSerializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.DeleteWebhookRequest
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

class DeleteWebhookOperationSerializer : HttpSerializer.NonStreaming<DeleteWebhookRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteWebhookRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodeBuild_20161006/operation/DeleteWebhook"
        builder.body = serializeDeleteWebhookOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
    
        return builder
    }
}

/**
 * The CBOR key written for the request's projectName property.
 */
private val PROJECTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("projectName"))

/**
 * Object descriptor that ties the struct name to its single field, used by beginStruct below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteWebhookRequest"))
    field(PROJECTNAME_DESCRIPTOR)
}

internal fun serializeDeleteWebhookOperationBody(context: ExecutionContext, input: DeleteWebhookRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null projectName writes no entry, so the body is an empty struct; with projectName
        // "app" the struct holds the single key projectName.
        input.projectName?.let { field(PROJECTNAME_DESCRIPTOR, it) }
        endStruct()
    }

    return serializer.toHttpBody()
}
