/*
 * Encodes a partner event source creation request as a CBOR map and returns the bytes as an HTTP
 * body. The descriptors name the struct and its two string keys, and the body function walks the
 * request and writes only the fields that are set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Account"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreatePartnerEventSourceRequest"))
    field(ACCOUNT_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun serializeCreatePartnerEventSourceOperationBody(context: ExecutionContext, input: CreatePartnerEventSourceRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null account or name is left out of the map instead of being written as null, so a
        // request with neither set gives a struct with no entries.
        input.account?.let { field(ACCOUNT_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
