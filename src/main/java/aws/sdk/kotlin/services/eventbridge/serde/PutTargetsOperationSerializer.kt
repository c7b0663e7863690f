/*
 * Builds the HTTP request for PutTargets: a POST to a fixed operation path whose body comes from
 * serializePutTargetsOperationBody, sent as CBOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutTargetsOperationSerializer : HttpSerializer.NonStreaming<PutTargetsRequest> {
    public override fun serialize(
        context: ExecutionContext,
        input: PutTargetsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/service/AWSEvents/operation/PutTargets"
        }
        builder.body = serializePutTargetsOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a previously set
        // value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

/*
 * Encodes a PutTargetsRequest as a CBOR struct and returns it as the HTTP request body. Static
 * field descriptors name each wire key and the object descriptor groups them.
 * serializePutTargetsOperationBody walks the request, writes only the fields that are set, and
 * hands each target to serializeTargetDocument.
 */
private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Rule"))
private val TARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Targets"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutTargetsRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(RULE_DESCRIPTOR)
    field(TARGETS_DESCRIPTOR)
}

internal fun serializePutTargetsOperationBody(context: ExecutionContext, input: PutTargetsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.rule?.let { field(RULE_DESCRIPTOR, it) }
        // A null targets list leaves the Targets key out entirely, while an empty list still
        // writes a Targets array with no elements.
        if (input.targets != null) {
            listField(TARGETS_DESCRIPTOR) {
                for (el in input.targets) {
                    // Each target is wrapped so that serializeTargetDocument writes it into the
                    // same serializer, keeping the elements in the list's order.
                    serializeSdkSerializable(el.asSdkSerializable(::serializeTargetDocument))
                }
            }
        }
    }
    // Converts the serializer's output into the request body only after the whole struct, list
    // included, has been written.
    return serializer.toHttpBody()
}
