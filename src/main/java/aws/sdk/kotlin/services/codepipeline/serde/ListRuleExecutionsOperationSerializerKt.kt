/*
 * Encodes a ListRuleExecutionsRequest as a CBOR structure and returns it as an HTTP body. Four
 * field descriptors each pair a serial kind with a CBOR key, and the object descriptor registers
 * all four under the request's name. serializeListRuleExecutionsOperationBody then goes through
 * the request and writes only the properties that are set.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListRuleExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

/**
 * The filter is a nested structure, so it is written through serializeRuleExecutionFilterDocument
 * instead of as a single scalar value.
 */
private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filter"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleExecutionsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
}

internal fun serializeListRuleExecutionsOperationBody(context: ExecutionContext, input: ListRuleExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so its key is left out instead of being written as
        // null. For example, a request with only pipelineName set produces a struct with that one
        // field.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeRuleExecutionFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has closed the structure, so the encoded bytes
    // are complete.
    return serializer.toHttpBody()
}
