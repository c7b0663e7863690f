/*
 * Writes a ScopeConfiguration as a struct. The three field descriptors carry CBOR names and are
 * registered on OBJ_DESCRIPTOR, which the serializer function passes to beginStruct. The function
 * then emits name and scope on every call, emits domain only when it is non-null, and closes the
 * struct with endStruct.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ScopeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("name"))

/**
 * Scope is declared with the Enum kind, but the serializer writes its string form through
 * input.scope.value.
 */
private val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("scope"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("ScopeConfiguration"))
        field(DOMAIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
    }

fun serializeScopeConfigurationDocument(serializer: Serializer, input: ScopeConfiguration) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    OBJ_0.field(NAME_DESCRIPTOR, input.name)
    // A null domain writes no key at all, not a null value.
    input.domain?.let { OBJ_0.field(DOMAIN_DESCRIPTOR, it) }
    OBJ_0.field(SCOPE_DESCRIPTOR, input.scope.value)
    OBJ_0.endStruct()
}
