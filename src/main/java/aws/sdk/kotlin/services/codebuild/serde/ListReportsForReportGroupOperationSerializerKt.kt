/*
 * Encodes a ListReportsForReportGroupRequest as a CBOR map for the request body. Five descriptors
 * give each key and its CBOR kind, and the object descriptor collects them. The function writes
 * each property that is not null and hands the nested filter struct to its own document
 * serializer.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsForReportGroupRequest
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

private val REPORTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reportGroupArn"))

private val SORTORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("sortOrder"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("ListReportsForReportGroupRequest"))
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REPORTGROUPARN_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }

internal fun serializeListReportsForReportGroupOperationBody(context: ExecutionContext, input: ListReportsForReportGroupRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The filter is a nested map, so serializeReportFilterDocument writes its inner fields
        // inside this struct. A null filter writes no filter key at all.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeReportFilterDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // reportGroupArn follows the same null check as the optional fields, so this encoder omits
        // the key when it is null.
        input.reportGroupArn?.let { field(REPORTGROUPARN_DESCRIPTOR, it) }
        // sortOrder is written through its value property, so the map holds the enum's wire value
        // and not the Kotlin enum object.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }
    return serializer.toHttpBody()
}
