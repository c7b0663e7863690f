/*
 * Encodes a ListDatabasesRequest as one CBOR map for the request body. Four descriptors name the
 * keys and their kinds, and OBJ_DESCRIPTOR groups them under the struct's name. serializeStruct
 * writes whichever fields are set, then toHttpBody returns the bytes.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.ListDatabasesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CATALOGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CatalogName"))
/**
 * MaxResults is written as a CBOR integer; the other three fields are strings.
 */
private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("WorkGroup"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDatabasesRequest"))
    field(CATALOGNAME_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(WORKGROUP_DESCRIPTOR)
}

internal fun serializeListDatabasesOperationBody(context: ExecutionContext, input: ListDatabasesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out. For example, a request with only catalogName and
        // maxResults set encodes as a map with two entries.
        input.catalogName?.let { field(CATALOGNAME_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
