/*
 * Builds the HTTP request for PutEventConfiguration: a POST to a fixed operation path, whose CBOR
 * body comes from serializePutEventConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutEventConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutEventConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutEventConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutEventConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is set as already encoded, so it is used exactly as written.
            path.encoded = "/service/CloudTrail_20131101/operation/PutEventConfiguration"
        }

        builder.body = serializePutEventConfigurationOperationBody(context, input)

        // setMissing adds application/cbor only when no Content-Type is set, so any Content-Type
        // set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Builds the CBOR request body for PutEventConfiguration. The field descriptors name each wire
 * key, OBJ_DESCRIPTOR groups them into one struct, and the function writes only the request
 * members that are non-null before turning the serializer's bytes into an HttpBody.
 */
/**
 * The CborSerialName string is the exact map key written on the wire, so renaming it changes what
 * the service receives even though the Kotlin property stays the same.
 */
private val AGGREGATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregationConfigurations"))
private val CONTEXTKEYSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContextKeySelectors"))
private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))
private val MAXEVENTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaxEventSize"))
private val TRAILNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailName"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventConfigurationRequest"))
    field(AGGREGATIONCONFIGURATIONS_DESCRIPTOR)
    field(CONTEXTKEYSELECTORS_DESCRIPTOR)
    field(EVENTDATASTORE_DESCRIPTOR)
    field(MAXEVENTSIZE_DESCRIPTOR)
    field(TRAILNAME_DESCRIPTOR)
}

internal fun serializePutEventConfigurationOperationBody(
    context: ExecutionContext,
    input: PutEventConfigurationRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the map entirely, while an empty list is still written as a
        // zero-length list. Each element is encoded by its own per-type document serializer,
        // wrapped through asSdkSerializable.
        input.aggregationConfigurations?.let { listField(AGGREGATIONCONFIGURATIONS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeAggregationConfigurationDocument)) } } }
        input.contextKeySelectors?.let { listField(CONTEXTKEYSELECTORS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(asSdkSerializable(el0, ::serializeContextKeySelectorDocument)) } } }
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        // The enum is written through its value property, so the wire carries that string and not
        // the Kotlin constant name.
        input.maxEventSize?.let { field(MAXEVENTSIZE_DESCRIPTOR, it.value) }
        input.trailName?.let { field(TRAILNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
