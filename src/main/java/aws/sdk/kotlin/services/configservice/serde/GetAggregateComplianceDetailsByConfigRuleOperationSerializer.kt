/*
 * Builds the HTTP request for GetAggregateComplianceDetailsByConfigRule: a POST to the operation
 * path with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetAggregateComplianceDetailsByConfigRuleRequest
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
 * Assembles the request in serialize, which fixes the method and path and hands the body to
 * serializeGetAggregateComplianceDetailsByConfigRuleOperationBody. That body function checks the
 * request's seven optional properties one by one and writes only the non-null ones into a single
 * CBOR map. Each property goes under the key given by its private field descriptor, and the
 * OBJ_DESCRIPTOR object descriptor groups all of those descriptors. The descriptors are
 * module-level values read only by the body function.
 */
internal class GetAggregateComplianceDetailsByConfigRuleOperationSerializer : HttpSerializer.NonStreaming<GetAggregateComplianceDetailsByConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: GetAggregateComplianceDetailsByConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/GetAggregateComplianceDetailsByConfigRule"
        builder.body = serializeGetAggregateComplianceDetailsByConfigRuleOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * CborSerialName supplies the exact, case-sensitive map key that the encoder writes for this
 * property.
 */
private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))
private val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AwsRegion"))
private val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ComplianceType"))
private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
/**
 * This object descriptor for the request map lists the same seven fields, in the same order, as
 * the calls in the body function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAggregateComplianceDetailsByConfigRuleRequest"))
    field(ACCOUNTID_DESCRIPTOR)
    field(AWSREGION_DESCRIPTOR)
    field(COMPLIANCETYPE_DESCRIPTOR)
    field(CONFIGRULENAME_DESCRIPTOR)
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeGetAggregateComplianceDetailsByConfigRuleOperationBody(context: ExecutionContext, input: GetAggregateComplianceDetailsByConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    // Example: a request with only configRuleName = "r1" and limit = 10 becomes the two-entry map
    // {ConfigRuleName: "r1", Limit: 10}. Null properties are skipped and never written as CBOR
    // null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.awsRegion?.let { field(AWSREGION_DESCRIPTOR, it) }
        // The enum is written as its value string under a descriptor of kind Enum, not as the
        // Kotlin constant.
        input.complianceType?.let { field(COMPLIANCETYPE_DESCRIPTOR, it.value) }
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // Converts the encoded bytes into the HttpBody that serialize assigns to the builder.
    return serializer.toHttpBody()
}
