/*
 * Builds the PutRule HTTP request: a POST to the fixed operation path, with the body from
 * serializePutRuleOperationBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutRuleOperationSerializer : HttpSerializer.NonStreaming<PutRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutRuleRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/service/AWSEvents/operation/PutRule"
        body = serializePutRuleOperationBody(context, input)
        // An existing Content-Type is kept; application/cbor is only added when the header is
        // absent.
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Builds the CBOR request body for a PutRule call. Top-level descriptors, built once and shared by
 * every call, name each PutRuleRequest property on the wire. serializePutRuleOperationBody writes
 * only the non-null properties into one struct, then wraps the encoded bytes as an HTTP body.
 */
/**
 * Each descriptor pairs a CBOR key with the kind of value stored under it. The key strings are
 * what the service receives, so changing one changes the request on the wire.
 */
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val EVENTPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventPattern"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleArn"))
private val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ScheduleExpression"))
/**
 * State is declared as an enum, but its underlying value is what gets written (see the State write
 * below).
 */
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
/**
 * Groups the eight field descriptors, under the PutRuleRequest name, into the struct descriptor
 * handed to serializeStruct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutRuleRequest"))
    field(DESCRIPTION_DESCRIPTOR)
    field(EVENTBUSNAME_DESCRIPTOR)
    field(EVENTPATTERN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
    field(SCHEDULEEXPRESSION_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}
internal fun serializePutRuleOperationBody(context: ExecutionContext, input: PutRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as null. A request with only
        // name set therefore yields a struct holding just the Name key.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.eventPattern?.let { field(EVENTPATTERN_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
        // Writes the enum's value property rather than the enum object itself.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
        // Each tag is written as a nested element through serializeTagDocument, in list order.
        // Only a null list is skipped, so an empty list still emits an empty Tags list.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            } }
    }
    // Converts the bytes accumulated by the serializer into the request body.
    return serializer.toHttpBody()
}
