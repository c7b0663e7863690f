/*
 * Encodes a ListActionExecutionsRequest as a CBOR struct. The four field descriptors give each
 * wire key and its kind, and OBJ_DESCRIPTOR groups them under one named struct.
 * serializeListActionExecutionsOperationBody writes each non-null request property against its
 * descriptor, then turns the serializer's bytes into an HTTP body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("filter"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

/**
 * The field order here matches the order in which the body function writes them; the trait gives
 * the struct its CBOR name.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActionExecutionsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
}

internal fun serializeListActionExecutionsOperationBody(context: ExecutionContext, input: ListActionExecutionsRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so its key is left out of the struct rather than written as
        // null. filter is a nested struct whose contents are written by
        // serializeActionExecutionFilterDocument.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeActionExecutionFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
