/*
 * Encodes a ListSessions request as a CBOR map for the HTTP body. Each optional field is written
 * only when it is non-null, in descriptor order. SessionStates becomes an array of the states'
 * string values.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSessionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val MAXRESULTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val SESSIONSTATES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("SessionStates"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSessionsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(SESSIONSTATES_DESCRIPTOR)
}

internal fun serializeListSessionsOperationBody(context: ExecutionContext, input: ListSessionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        // maxResults is passed through as given. No range check is made here, so zero or a
        // negative number still reaches the body.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // A null list leaves the key out, but an empty list still writes an empty SessionStates
        // array.
        if (input.sessionStates != null) {
            listField(SESSIONSTATES_DESCRIPTOR) {
                // Each state is sent as its value string, one array element per entry, and
                // repeated entries are kept.
                for (el0 in input.sessionStates) { serializeString(el0.value) }
            }
        }
        // The map must be closed before toHttpBody is called.
        endStruct()
    }
    return serializer.toHttpBody()
}
