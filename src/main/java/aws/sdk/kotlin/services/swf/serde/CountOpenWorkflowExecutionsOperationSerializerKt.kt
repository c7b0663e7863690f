/*
 * Encodes CountOpenWorkflowExecutionsRequest as a CBOR map for the request body. The five
 * descriptors name the map keys and the object descriptor groups them. The body function writes
 * each field that is present and hands the nested filter structs to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.CountOpenWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val EXECUTIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionFilter"))

private val STARTTIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startTimeFilter"))

private val TAGFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("tagFilter"))

private val TYPEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("typeFilter"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CountOpenWorkflowExecutionsRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(EXECUTIONFILTER_DESCRIPTOR)
    field(STARTTIMEFILTER_DESCRIPTOR)
    field(TAGFILTER_DESCRIPTOR)
    field(TYPEFILTER_DESCRIPTOR)
}

internal fun serializeCountOpenWorkflowExecutionsOperationBody(context: ExecutionContext, input: CountOpenWorkflowExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map entirely rather than written as null. For example, a
        // request with only domain set produces a one-entry map.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // Each filter is a nested struct, so a function reference encodes its inner map within
        // this field.
        input.executionFilter?.let { field(EXECUTIONFILTER_DESCRIPTOR, it, ::serializeWorkflowExecutionFilterDocument) }
        input.startTimeFilter?.let { field(STARTTIMEFILTER_DESCRIPTOR, it, ::serializeExecutionTimeFilterDocument) }
        input.tagFilter?.let { field(TAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument) }
        input.typeFilter?.let { field(TYPEFILTER_DESCRIPTOR, it, ::serializeWorkflowTypeFilterDocument) }
    }
    // The bytes are taken only after serializeStruct has closed the map, so the body holds the
    // complete encoding.
    return serializer.toHttpBody()
}
