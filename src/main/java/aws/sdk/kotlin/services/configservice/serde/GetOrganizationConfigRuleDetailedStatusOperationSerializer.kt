/*
 * Encodes a GetOrganizationConfigRuleDetailedStatus request as a CBOR struct for the HTTP body.
 * Each non-null request property becomes one field, keyed by the CBOR name in its descriptor.
 * OBJ_DESCRIPTOR groups those descriptors under the request's struct name.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConfigRuleDetailedStatusRequest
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
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeGetOrganizationConfigRuleDetailedStatusOperationBody(
    context: ExecutionContext,
    input: GetOrganizationConfigRuleDetailedStatusRequest,
): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are skipped rather than written as CBOR null, so an all-null request
        // yields an empty struct. Filters is a nested struct, so a separate document serializer
        // writes its contents.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it) { s, f1 -> serializeStatusDetailFiltersDocument(s, f1) } }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
        // Closes the struct opened by beginStruct; the serializer's bytes are only turned into a
        // body after this.
        endStruct()
    }
    return serializer.toHttpBody()
}

/**
 * The SerialKind and CBOR name in each descriptor decide how a value is encoded and under which
 * key.
 */
private val FILTERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val LIMIT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR: SdkFieldDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("OrganizationConfigRuleName"))

/**
 * Being private, this OBJ_DESCRIPTOR is visible only in this file, so the same name in other serde
 * files doesn't clash.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOrganizationConfigRuleDetailedStatusRequest"))
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
}

internal class GetOrganizationConfigRuleDetailedStatusOperationSerializer : HttpSerializer.NonStreaming<GetOrganizationConfigRuleDetailedStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetOrganizationConfigRuleDetailedStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetOrganizationConfigRuleDetailedStatus"
        builder.body = serializeGetOrganizationConfigRuleDetailedStatusOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
