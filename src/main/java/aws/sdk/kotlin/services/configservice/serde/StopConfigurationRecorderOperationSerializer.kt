/*
 * Builds the HTTP request for StopConfigurationRecorder: a POST to the operation path with the
 * request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StopConfigurationRecorderRequest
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

internal class StopConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<StopConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: StopConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/StopConfigurationRecorder"
        // The body comes from serializeStopConfigurationRecorderOperationBody below, which writes
        // the request's one field.
        builder.body = serializeStopConfigurationRecorderOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Ties the CBOR key "ConfigurationRecorderName" to a string value; the key text is what goes on
 * the wire.
 */
private val CONFIGURATIONRECORDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationRecorderName"))
/**
 * Names the struct and lists its one field; serializeStruct uses it to open and close the CBOR map
 * around the fields.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopConfigurationRecorderRequest"))
    field(CONFIGURATIONRECORDERNAME_DESCRIPTOR)
}

internal fun serializeStopConfigurationRecorderOperationBody(context: ExecutionContext, input: StopConfigurationRecorderRequest): HttpBody {
    // A new CborSerializer is made per call, so no encoded state carries between requests.
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so the map is empty. Example: the name "default" writes one
        // entry, ConfigurationRecorderName to "default".
        input.configurationRecorderName?.let { field(CONFIGURATIONRECORDERNAME_DESCRIPTOR, it) }
    }
    // Called after serializeStruct returns, so the body holds the complete map.
    return serializer.toHttpBody()
}
