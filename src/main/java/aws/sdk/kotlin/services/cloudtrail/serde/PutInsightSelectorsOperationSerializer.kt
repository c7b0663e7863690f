/*
 * Builds the PutInsightSelectors HTTP request. The serializer class sets the method, path and
 * Content-Type. serializePutInsightSelectorsOperationBody turns the request's non-null members
 * into one CBOR map, using the descriptors below as its keys. Each InsightSelector element is
 * written by serializeInsightSelectorDocument.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutInsightSelectorsRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class PutInsightSelectorsOperationSerializer : HttpSerializer.NonStreaming<PutInsightSelectorsRequest> {
    override fun serialize(context: ExecutionContext, input: PutInsightSelectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is assigned as already encoded, so it is sent exactly as written.
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/PutInsightSelectors"
        builder.body = serializePutInsightSelectorsOperationBody(context, input)
        // Content-Type is added only when no earlier step set one.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

// The members answer those of PutInsightSelectorsResponse: the trail and the event data store are
// named as in PutEventSelectorsRequest and PutEventConfigurationRequest.
private val EVENTDATASTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStore"))
private val INSIGHTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InsightSelectors"))
private val INSIGHTSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InsightsDestination"))
private val TRAILNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailName"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutInsightSelectorsRequest"))
    field(EVENTDATASTORE_DESCRIPTOR)
    field(INSIGHTSELECTORS_DESCRIPTOR)
    field(INSIGHTSDESTINATION_DESCRIPTOR)
    field(TRAILNAME_DESCRIPTOR)
}

/**
 * Members are written in call order, and a null member adds no key. A request with only trailName
 * set yields a one-entry map.
 */
internal fun serializePutInsightSelectorsOperationBody(context: ExecutionContext, input: PutInsightSelectorsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventDataStore?.let { field(EVENTDATASTORE_DESCRIPTOR, it) }
        // A null list omits the key entirely, while an empty list still writes InsightSelectors
        // with no elements.
        input.insightSelectors?.let {
            listField(INSIGHTSELECTORS_DESCRIPTOR) {
                // Each element is wrapped with asSdkSerializable so that its own document
                // serializer writes it inside this list.
                for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeInsightSelectorDocument))
            }
        }
        input.insightsDestination?.let { field(INSIGHTSDESTINATION_DESCRIPTOR, it) }
        input.trailName?.let { field(TRAILNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
