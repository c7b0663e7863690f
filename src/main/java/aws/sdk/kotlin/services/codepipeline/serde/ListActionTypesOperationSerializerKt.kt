/*
 * Encodes a ListActionTypesRequest as a CBOR struct with three optional keys. The keys are
 * described by the field descriptors and grouped under OBJ_DESCRIPTOR.
 * serializeListActionTypesOperationBody writes the non-null ones and returns the bytes as an HTTP
 * body.
 */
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

internal fun serializeListActionTypesOperationBody(context: ExecutionContext, input: ListActionTypesRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The owner filter is an enum, so its value string is written rather than the Kotlin
        // object. Any property left null is omitted from the struct altogether, so an empty
        // request produces a struct with no keys.
        input.actionOwnerFilter?.let { field(ACTIONOWNERFILTER_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.regionFilter?.let { field(REGIONFILTER_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
