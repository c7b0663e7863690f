/*
 * Builds the HTTP request for the ListServiceQuotaIncreaseRequestsInTemplate call. It is always a
 * POST to a fixed path that names the service version and the operation. The request members go
 * only into the CBOR body, and the Content-Type header marks that body as CBOR.
 */
package aws.sdk.kotlin.services.servicequotas.serde

import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateRequest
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

internal class ListServiceQuotaIncreaseRequestsInTemplateOperationSerializer : HttpSerializer.NonStreaming<ListServiceQuotaIncreaseRequestsInTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: ListServiceQuotaIncreaseRequestsInTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/ServiceQuotasV20190624/operation/ListServiceQuotaIncreaseRequestsInTemplate"
        }
        builder.body = serializeListServiceQuotaIncreaseRequestsInTemplateOperationBody(context, input)
        // setMissing only adds the header when no Content-Type is already present, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val SERVICECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ServiceCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListServiceQuotaIncreaseRequestsInTemplateRequest"))
    field(AWSREGION_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SERVICECODE_DESCRIPTOR)
}

internal fun serializeListServiceQuotaIncreaseRequestsInTemplateOperationBody(context: ExecutionContext, input: ListServiceQuotaIncreaseRequestsInTemplateRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.serviceCode?.let { field(SERVICECODE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
