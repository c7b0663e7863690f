/*
 * Builds the HTTP request for DeleteRemediationExceptions: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRemediationExceptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Each call starts from a fresh HttpRequestBuilder, so nothing carries over between requests
 * except the descriptors below.
 */
internal class DeleteRemediationExceptionsOperationSerializer : HttpSerializer.NonStreaming<DeleteRemediationExceptionsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRemediationExceptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned in encoded form, so it is used as written; its last segment must
        // name the operation whose body is attached below.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteRemediationExceptions"
        builder.body = serializeDeleteRemediationExceptionsOperationBody(context, input)
        // setMissing keeps a Content-Type already placed on the builder and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceKeys"))
/**
 * The object descriptor registers both field descriptors; CborSerialName supplies the map key
 * written for each field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteRemediationExceptionsRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
    field(RESOURCEKEYS_DESCRIPTOR)
}

internal fun serializeDeleteRemediationExceptionsOperationBody(context: ExecutionContext, input: DeleteRemediationExceptionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, not written as null: a request with neither member set becomes
        // an empty CBOR map, and one with only configRuleName = "r1" becomes a one-entry map.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // A non-null empty list still writes the ResourceKeys key with an empty array; each
        // element is handed, in list order, to serializeRemediationExceptionResourceKeyDocument
        // through asSdkSerializable.
        input.resourceKeys?.let { listField(RESOURCEKEYS_DESCRIPTOR) { for (el in it) serializeSdkSerializable(asSdkSerializable(el, Serializer::serializeRemediationExceptionResourceKeyDocument)) } }
    }
    return serializer.toHttpBody()
}
