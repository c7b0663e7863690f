/*
 * Builds the HTTP request for EnableRule as a POST to a fixed operation path with a CBOR body. The
 * serializer class sets the method, path and header. It delegates the body to a helper, which
 * writes the request's two optional string fields through a shared struct descriptor.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.EnableRuleRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

class EnableRuleOperationSerializer : HttpSerializer.NonStreaming<EnableRuleRequest> {
    override fun serialize(context: ExecutionContext, input: EnableRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                path.encoded = "/service/AWSEvents/operation/EnableRule"
            }
            builder.body = serializeEnableRuleOperationBody(context, input)
            // setMissing leaves any Content-Type that is already on the builder unchanged and only
            // adds application/cbor when none is present.
            builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

/**
 * Groups the two field descriptors into the struct that serializeStruct writes. A field that is
 * not registered here has no descriptor to be written under.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EnableRuleRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeEnableRuleOperationBody(context: ExecutionContext, input: EnableRuleRequest): HttpBody {
    val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null fields are left out rather than written as null, so a request with only name
            // set produces a map with a single "Name" entry.
            input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
    return serializer.toHttpBody()
}
