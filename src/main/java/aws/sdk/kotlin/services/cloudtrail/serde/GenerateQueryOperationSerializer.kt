/*
 * Builds the HTTP request for GenerateQuery as a POST to a fixed operation path, with the request
 * encoded as a CBOR map in the body. The serializer class sets the method, path and content type,
 * and hands the body to serializeGenerateQueryOperationBody, which writes only non-null members.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.GenerateQueryRequest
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

internal class GenerateQueryOperationSerializer : HttpSerializer.NonStreaming<GenerateQueryRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/GenerateQuery"
        builder.body = serializeGenerateQueryOperationBody(context, input)
        // setMissing keeps any Content-Type header already present and adds this one only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/**
 * Because this is a List kind, the value is written as a CBOR array of strings.
 */
private val EVENTDATASTORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventDataStores"))

private val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Prompt"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateQueryRequest"))

    field(EVENTDATASTORES_DESCRIPTOR)
    field(PROMPT_DESCRIPTOR)
}

internal fun serializeGenerateQueryOperationBody(context: ExecutionContext, input: GenerateQueryRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list is still written as an empty
        // array. For example, listOf("a", "b") becomes an array of two strings.
        if (input.eventDataStores != null) {
            listField(EVENTDATASTORES_DESCRIPTOR) {
                for (el0 in input.eventDataStores) {
                    serializeString(el0)
                }
            }
        }

        // A null prompt leaves the Prompt key out of the map.
        input.prompt?.let { it0 ->
            field(PROMPT_DESCRIPTOR, it0)
        }
    }

    return serializer.toHttpBody()
}
