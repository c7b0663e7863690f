/*
 * Writes an AuthenticationConfiguration as a CBOR map. Its keys carry the same names that
 * deserializeAuthenticationConfigurationDocument matches, so its output reads back through that
 * function.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun serializeAuthenticationConfigurationDocument(serializer: Serializer, input: AuthenticationConfiguration): Unit = with(serializer) {
    val serializer = this.beginStruct(OBJ_DESCRIPTOR)
    // Both fields are written with no null check, and Connectivity goes out as its string value.
    // Writing RoleARN first does no harm because readers match keys by name.
    serializer.field(ROLEARN_DESCRIPTOR, input.roleArn)
    serializer.field(CONNECTIVITY_DESCRIPTOR, input.connectivity.value)
    serializer.endStruct()
}

private val CONNECTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Connectivity"))
private val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RoleARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("AuthenticationConfiguration"))
    field(CONNECTIVITY_DESCRIPTOR)
    field(ROLEARN_DESCRIPTOR)
}
