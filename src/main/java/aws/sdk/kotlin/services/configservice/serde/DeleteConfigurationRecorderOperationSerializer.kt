/*
 * Builds the HTTP request for DeleteConfigurationRecorder: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationRecorderRequest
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
 * Returns a request builder rather than a sent request, so the caller can still change it.
 */
internal class DeleteConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and takes nothing from the input, so the recorder name travels only in
        // the body.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DeleteConfigurationRecorder"
        // The body is fully encoded here, before any header is touched, from the single
        // recorder-name field.
        builder.body = serializeDeleteConfigurationRecorderOperationBody(context, input)
        // application/cbor matches the CborSerializer that produced the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * ConfigurationRecorderName is the body's only key, and it is capitalized as written.
 */
private val CONFIGURATIONRECORDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationRecorderName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteConfigurationRecorderRequest"))
    field(CONFIGURATIONRECORDERNAME_DESCRIPTOR)
}

/**
 * Unlike the private body function for DeleteAggregationAuthorization, this one is internal, so
 * other code in the module can call it.
 */
internal fun serializeDeleteConfigurationRecorderOperationBody(context: ExecutionContext, input: DeleteConfigurationRecorderRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: a name of "default" gives a one-entry map under ConfigurationRecorderName, and
        // a null name gives an empty map.
        input.configurationRecorderName?.let { field(CONFIGURATIONRECORDERNAME_DESCRIPTOR, it) }
    }
    // toHttpBody turns what the serializer gathered into the request body.
    return serializer.toHttpBody()
}
