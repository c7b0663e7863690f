/*
 * Builds the HTTP request for GetServiceQuotaIncreaseRequestFromTemplate: a POST to the operation's
 * path with the request's set members as a CBOR map.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateRequest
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
 * The request members AwsRegion, QuotaCode and ServiceCode go into the body only. The path is
 * fixed, and no member goes into the URL or the headers.
 */
internal class GetServiceQuotaIncreaseRequestFromTemplateOperationSerializer : HttpSerializer.NonStreaming<GetServiceQuotaIncreaseRequestFromTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetServiceQuotaIncreaseRequestFromTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ServiceQuotasV20190624/operation/GetServiceQuotaIncreaseRequestFromTemplate"
        builder.body = serializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(context, input)
        // setMissing keeps any Content-Type set earlier on this builder; otherwise the body is
        // labelled as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Each descriptor pairs the string kind with the key that the member is written under in the CBOR
 * map.
 */
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val QUOTACODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QuotaCode"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

/**
 * The object descriptor lists the three fields in the same order in which they are written below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetServiceQuotaIncreaseRequestFromTemplateRequest"))
    field(AWSREGION_DESCRIPTOR)
    field(QUOTACODE_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
}

internal fun serializeGetServiceQuotaIncreaseRequestFromTemplateOperationBody(context: ExecutionContext, input: GetServiceQuotaIncreaseRequestFromTemplateRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the map rather than written as null. For example, with
        // awsRegion and serviceCode set and quotaCode null, the map holds two entries, AwsRegion
        // and then ServiceCode.
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.quotaCode?.let { field(QUOTACODE_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    // toHttpBody hands back the encoded bytes once the struct block has finished writing the map.
    return serializer.toHttpBody()
}
