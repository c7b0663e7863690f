/*
 * Builds the HTTP request for DisassociateResourceTypes: a POST to the fixed operation path, with
 * a CBOR body from serializeDisassociateResourceTypesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesRequest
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
 * Serializer for ConfigService DisassociateResourceTypes operation.
 */
class DisassociateResourceTypesOperationSerializer : HttpSerializer.NonStreaming<DisassociateResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: DisassociateResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/StarlingDoveService/operation/DisassociateResourceTypes"
        builder.body = serializeDisassociateResourceTypesOperationBody(context, input)
        // Content-Type is set only if it is absent, so a value already on the builder is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a DisassociateResourceTypesRequest as a single CBOR map and returns the bytes as an HTTP
 * request body. The field descriptors give each map key its name and kind. The object descriptor
 * groups them, so serializeStruct can open one map, run the field writes and close it. Properties
 * that are null are left out of the map rather than written as null.
 */
private val CONFIGURATIONRECORDERARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigurationRecorderArn"))

private val RESOURCETYPES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ResourceTypes"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DisassociateResourceTypesRequest"))
    field(CONFIGURATIONRECORDERARN_DESCRIPTOR)
    field(RESOURCETYPES_DESCRIPTOR)
}

internal fun serializeDisassociateResourceTypesOperationBody(context: ExecutionContext, input: DisassociateResourceTypesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.configurationRecorderArn?.let { field(CONFIGURATIONRECORDERARN_DESCRIPTOR, it) }
        // When resourceTypes is null, the key is not written at all; an empty list still writes
        // the key with an empty array.
        if (input.resourceTypes != null) {
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in input.resourceTypes) {
                    // Each element contributes its value string rather than the element object, so
                    // the array holds only strings.
                    serializeString(el0.value)
                }
            }
        }
    }

    // The body is taken only after serializeStruct has returned, so the map is already closed and
    // complete.
    return serializer.toHttpBody()
}
