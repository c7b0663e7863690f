/*
 * Builds the HTTP request for DeleteConfigRule. The serializer class sets a POST to a fixed
 * operation path with a CBOR body. The private body function encodes the request's single field as
 * a CBOR map, using the descriptors declared below the class.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleRequest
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

public class DeleteConfigRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigRuleRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/StarlingDoveService/operation/DeleteConfigRule"
            body = serializeDeleteConfigRuleOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
            // when none is present.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))
/**
 * OBJ_DESCRIPTOR lists the fields serializeStruct may write, and each field descriptor supplies
 * the CBOR key and its string kind.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteConfigRuleRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
}
private fun serializeDeleteConfigRuleOperationBody(context: ExecutionContext, input: DeleteConfigRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null configRuleName is skipped, which leaves an empty map rather than a null value
        // under the ConfigRuleName key.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
