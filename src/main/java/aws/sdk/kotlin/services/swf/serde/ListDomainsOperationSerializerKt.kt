/*
 * Describes the four ListDomainsRequest fields under their CBOR names. It writes whichever of them
 * are set into one CBOR map, which is returned as the HTTP request body.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListDomainsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val MAXIMUMPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumPageSize"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))
private val REGISTRATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("registrationStatus"))
private val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reverseOrder"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDomainsRequest"))
    field(MAXIMUMPAGESIZE_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
    field(REGISTRATIONSTATUS_DESCRIPTOR)
    field(REVERSEORDER_DESCRIPTOR)
}

internal fun serializeListDomainsOperationBody(context: ExecutionContext, input: ListDomainsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is omitted rather than written as null. For example, a request with only
        // maximumPageSize = 50 produces a one-entry map.
        input.maximumPageSize?.let { field(MAXIMUMPAGESIZE_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        // The enum is written as its value string, not as the Kotlin constant.
        input.registrationStatus?.let { field(REGISTRATIONSTATUS_DESCRIPTOR, it.value) }
        input.reverseOrder?.let { field(REVERSEORDER_DESCRIPTOR, it) }
        return@serializeStruct
    }
    // The struct is complete only after the serializeStruct block has returned, so the body is taken
    // last.
    return serializer.toHttpBody()
}
