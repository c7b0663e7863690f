/*
 * Encodes a ListResourceEvaluationsRequest as a CBOR map for the HTTP request body. The three
 * field descriptors are registered in OBJ_DESCRIPTOR, and
 * serializeListResourceEvaluationsOperationBody writes each non-null request property under its
 * CBOR name before turning the finished buffer into an HttpBody.
 */
@file:JvmName("ListResourceEvaluationsOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Filters"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Groups the field descriptors under the request's CBOR name; beginStruct opens the map from this
 * descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListResourceEvaluationsRequest"))
    field(FILTERS_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun serializeListResourceEvaluationsOperationBody(context: ExecutionContext, input: ListResourceEvaluationsRequest): HttpBody {
    val serializer = CborSerializer()
    
    // Fields are written to the struct serializer returned by beginStruct
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are skipped, so absent fields are left out of the map rather than written as
    // null; for example limit = 10 with no filters or token yields a map holding only Limit.
    input.filters?.let { struct.field(FILTERS_DESCRIPTOR, it, Serializer::serializeResourceEvaluationFiltersDocument) }
    input.limit?.let { struct.field(LIMIT_DESCRIPTOR, it) }
    input.nextToken?.let { struct.field(NEXTTOKEN_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toHttpBody()
}
