/*
 * Encodes a ListReportsRequest as a CBOR struct for the request body.
 * serializeListReportsOperationBody writes each non-null input property under the key named by its
 * descriptor. The nested filter is passed to serializeReportFilterDocument, and the result is
 * wrapped as an HttpBody.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ListReportsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val FILTER_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("filter"))

private val MAXRESULTS_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("nextToken"))

private val SORTORDER_DESCRIPTOR =
    aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Enum, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("sortOrder"))

internal fun serializeListReportsOperationBody(context: ExecutionContext, input: ListReportsRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, so a request with all four null yields a struct
        // with no fields.
        input.filter?.let {
            field(FILTER_DESCRIPTOR, it, ::serializeReportFilterDocument)
        }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // sortOrder is sent as its value property, not the enum object.
        input.sortOrder?.let { field(SORTORDER_DESCRIPTOR, it.value) }
    }

    return serializer.toHttpBody()
}

/**
 * Registers the same four descriptors the serializer writes. It must stay below them, since
 * top-level vals initialize in file order.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor =
    SdkObjectDescriptor.build {
        trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("ListReportsRequest"))
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SORTORDER_DESCRIPTOR)
    }
