/*
 * Encodes a TestCaseFilter as a CBOR struct through a generic Serializer, writing only the members
 * that are non-null. A filter whose status and keyword are both null produces an empty struct.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.TestCaseFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val KEYWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("keyword"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TestCaseFilter"))
    field(KEYWORD_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

public fun serializeTestCaseFilterDocument(serializer: Serializer, input: TestCaseFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null, and status is written
        // before keyword regardless of registration order.
        input.status?.let { field(STATUS_DESCRIPTOR, it) }
        input.keyword?.let { field(KEYWORD_DESCRIPTOR, it) }
    }
}
