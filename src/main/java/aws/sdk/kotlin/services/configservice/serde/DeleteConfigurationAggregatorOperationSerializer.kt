/*
 * Builds the HTTP request for DeleteConfigurationAggregator. serialize creates a POST to a fixed
 * operation path, fills the body by calling the private CBOR body function, and sets the CBOR
 * content type. The body function encodes the request's single aggregator name field using the
 * descriptors declared after the class.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorRequest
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

public class DeleteConfigurationAggregatorOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigurationAggregatorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigurationAggregatorRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/StarlingDoveService/operation/DeleteConfigurationAggregator"
            body = serializeDeleteConfigurationAggregatorOperationBody(context, input)
            // Because setMissing is used, a Content-Type header already present on the builder is
            // left as it is.
            headers.setMissing("Content-Type", "application/cbor")
        }
}

private val CONFIGURATIONAGGREGATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationAggregatorName"))
/**
 * The trait names the CBOR struct after the request type, and the single field entry is the only
 * key the body can contain.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteConfigurationAggregatorRequest"))
    field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR)
}
private fun serializeDeleteConfigurationAggregatorOperationBody(context: ExecutionContext, input: DeleteConfigurationAggregatorRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When configurationAggregatorName is null, no key is written, so the body is an empty
        // CBOR map.
        input.configurationAggregatorName?.let { field(CONFIGURATIONAGGREGATORNAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
