/*
 * Writes a StatusDetailFilters as a CBOR struct for use inside an enclosing request. Only members
 * that are set are written, each under its CBOR name.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StatusDetailFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeStatusDetailFiltersDocument(serializer: Serializer, input: StatusDetailFilters) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null AccountId is omitted rather than written as CBOR null.
    input.accountId?.let { objSerializer.field(ACCOUNTID_DESCRIPTOR, it) }
    // The enum is written through its string value.
    input.memberAccountRuleStatus?.let { objSerializer.field(MEMBERACCOUNTRULESTATUS_DESCRIPTOR, it.value) }
    objSerializer.endStruct()
}

private val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccountId"))

private val MEMBERACCOUNTRULESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MemberAccountRuleStatus"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StatusDetailFilters"))
    field(ACCOUNTID_DESCRIPTOR)
    field(MEMBERACCOUNTRULESTATUS_DESCRIPTOR)
}
