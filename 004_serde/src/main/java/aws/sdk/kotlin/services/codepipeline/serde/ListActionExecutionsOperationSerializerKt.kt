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
 * Field order here matches the write order in the function below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActionExecutionsRequest"))
    field(FILTER_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
}

/**
 * Null request fields are left out of the CBOR map instead of being written as null. A request
 * with every field null encodes as an empty struct.
 */
internal fun serializeListActionExecutionsOperationBody(context: ExecutionContext, input: ListActionExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            with(input) {
                // filter is a nested struct. Its fields are written by
                // serializeActionExecutionFilterDocument, not by this descriptor.
                filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeActionExecutionFilterDocument) }
                maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
                nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
                pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
            }
        }
    return serializer.toHttpBody()
}
