/*
 * Builds the HTTP request for RequestServiceQuotaIncrease: a POST to the operation's path with the
 * request's set members as a CBOR map.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.RequestServiceQuotaIncreaseRequest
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
 * Holds no state of its own: every call to serialize starts from a new HttpRequestBuilder, so one
 * instance can serve any number of requests.
 */
internal class RequestServiceQuotaIncreaseOperationSerializer : HttpSerializer.NonStreaming<RequestServiceQuotaIncreaseRequest> {
    override fun serialize(context: ExecutionContext, input: RequestServiceQuotaIncreaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed and already encoded, so nothing from the input reaches the URL; every
        // request member travels in the body.
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/RequestServiceQuotaIncrease"
        builder.body = serializeRequestServiceQuotaIncreaseOperationBody(context, input)
        // setMissing writes the header only when no Content-Type is present; on this fresh builder
        // none is, so CBOR is always declared here.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor ties a CBOR map key to the kind of value written under it: DesiredValue goes out
 * as a double, the two codes as strings.
 */
private val DESIREDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, CborSerialName("DesiredValue"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

/**
 * Lists the three fields the struct may hold; serializeStruct uses it to open and close the map
 * around the field writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestServiceQuotaIncreaseRequest"))
    field(DESIREDVALUE_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
}

/**
 * Null members are left out of the map rather than written as null. For example, desiredValue 5.0
 * and a quotaCode with serviceCode null give a map with only DesiredValue and QuotaCode, and a
 * request with nothing set gives an empty map.
 */
internal fun serializeRequestServiceQuotaIncreaseOperationBody(context: ExecutionContext, input: RequestServiceQuotaIncreaseRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.desiredValue?.let { field(DESIREDVALUE_DESCRIPTOR, it) }
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    // This runs only after serializeStruct returns, so the map is closed before its bytes become
    // the body.
    return serializer.toHttpBody()
}
