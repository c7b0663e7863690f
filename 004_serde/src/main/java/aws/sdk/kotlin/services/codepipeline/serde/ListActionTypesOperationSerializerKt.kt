package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIONOWNERFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("actionOwnerFilter"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val REGIONFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("regionFilter"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActionTypesRequest"))
    field(ACTIONOWNERFILTER_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(REGIONFILTER_DESCRIPTOR)
}

/**
 * Null fields are omitted from the map. An all-null request serializes as an empty struct.
 */
internal fun serializeListActionTypesOperationBody(context: ExecutionContext, input: ListActionTypesRequest): HttpBody {
    val serializer = CborSerializer()
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            with(input) {
                // The enum is written as its string value, so unknown SDK variants still send
                // whatever string they hold.
                actionOwnerFilter?.let { field(ACTIONOWNERFILTER_DESCRIPTOR, it.value) }
                nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
                regionFilter?.let { field(REGIONFILTER_DESCRIPTOR, it) }
            }
        }
    return serializer.toHttpBody()
}
