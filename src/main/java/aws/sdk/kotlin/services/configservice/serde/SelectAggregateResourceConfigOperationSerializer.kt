/*
 * Builds the HTTP request for SelectAggregateResourceConfig as a CBOR RPC call. It always uses
 * POST to a fixed operation path. The request body comes from the body serializer, and the content
 * type is CBOR.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigRequest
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

class SelectAggregateResourceConfigOperationSerializer : HttpSerializer.NonStreaming<SelectAggregateResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: SelectAggregateResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the same for every request, and no part of the input goes into the URL.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/SelectAggregateResourceConfig"
        builder.body = serializeSelectAggregateResourceConfigOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder instead of overwriting it.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Expression"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SelectAggregateResourceConfigRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(EXPRESSION_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeSelectAggregateResourceConfigOperationBody(context: ExecutionContext, input: SelectAggregateResourceConfigRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.expression?.let { field(EXPRESSION_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
