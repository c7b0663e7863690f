/*
 * Builds the HTTP request for PutServiceLinkedConfigurationRecorder as a POST to a fixed operation
 * path. The body is encoded by serializePutServiceLinkedConfigurationRecorderOperationBody from
 * the request.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderRequest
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

class PutServiceLinkedConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<PutServiceLinkedConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: PutServiceLinkedConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/PutServiceLinkedConfigurationRecorder"
        builder.body = serializePutServiceLinkedConfigurationRecorderOperationBody(context, input)
        // The CBOR content type is added only if the builder has no Content-Type yet, so an
        // existing value is left as it is.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Turns a service-linked configuration recorder request into a CBOR HTTP body. The field
 * descriptors give the CBOR key names, and the object descriptor groups them. The body function
 * then writes each field that the request has set, and hands every tag to serializeTagDocument.
 */
private val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServicePrincipal"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutServiceLinkedConfigurationRecorderRequest"))
    field(SERVICEPRINCIPAL_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

internal fun serializePutServiceLinkedConfigurationRecorderOperationBody(context: ExecutionContext, input: PutServiceLinkedConfigurationRecorderRequest): HttpBody {
    val serializer = CborSerializer()
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the map rather than written as null, so an unset service
        // principal sends no key.
        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
        // Each tag becomes one list element encoded by serializeTagDocument; a non-null but empty
        // list still opens a Tags list field with no elements.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el in it) {
                serializeSdkSerializable(el.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    }
    return serializer.toHttpBody()
}
