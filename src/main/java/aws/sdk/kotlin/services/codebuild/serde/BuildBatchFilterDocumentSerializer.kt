/*
 * Writes a BuildBatchFilter as a struct with a single status field, through whatever Serializer
 * the caller passes in.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BuildBatchFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BuildBatchFilter"))
    field(STATUS_DESCRIPTOR)
}

internal fun serializeBuildBatchFilterDocument(serializer: Serializer, input: BuildBatchFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null status writes no key, so an unset filter becomes an empty struct; otherwise the
        // enum's value string is written.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
}
