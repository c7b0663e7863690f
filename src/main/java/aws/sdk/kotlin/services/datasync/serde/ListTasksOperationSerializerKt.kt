/*
 * Encodes a ListTasksRequest as the CBOR request body for the ListTasks call. Each descriptor
 * gives a field its CBOR key and kind, and OBJ_DESCRIPTOR groups them for serializeStruct. Each
 * entry of the filter list is encoded by serializeTaskFilterDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Filters"))

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTasksRequest"))
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Writes only the fields that are non-null, so absent values are left out of the CBOR map rather
 * than encoded as null.
 */
internal fun serializeListTasksOperationBody(context: ExecutionContext, input: ListTasksRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty filters list is still written, as an empty Filters array.
        input.filters?.let { input0 ->
            listField(FILTERS_DESCRIPTOR) {
                // Filters are written in list order, one nested struct per element.
                for (el0 in input0) {
                    el0.let { input1 ->
                        serializeSdkSerializable(input1.asSdkSerializable(::serializeTaskFilterDocument))
                    }
                }
            }
        }
        // MaxResults is passed through as given, with no range check in this code.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct returns, so the CBOR map is complete by then.
    return serializer.toHttpBody()
}
