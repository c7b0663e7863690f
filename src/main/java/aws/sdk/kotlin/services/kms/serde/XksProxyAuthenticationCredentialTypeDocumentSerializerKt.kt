/*
 * Writes an XksProxyAuthenticationCredentialType to a Serializer as a struct with the keys
 * AccessKeyId and RawSecretAccessKey. The two field descriptors are registered in OBJ_DESCRIPTOR.
 * The function passes that descriptor to serializeStruct, then writes each model property against
 * its matching field descriptor.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.XksProxyAuthenticationCredentialType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Top-level private values are file-scoped in Kotlin, so the same names in the other serde files
 * do not clash.
 */
private val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessKeyId"))

private val RAWSECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RawSecretAccessKey"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("XksProxyAuthenticationCredentialType"))
    field(ACCESSKEYID_DESCRIPTOR)
    field(RAWSECRETACCESSKEY_DESCRIPTOR)
}

internal fun serializeXksProxyAuthenticationCredentialTypeDocument(serializer: Serializer, input: XksProxyAuthenticationCredentialType) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACCESSKEYID_DESCRIPTOR, input.accessKeyId)
        field(RAWSECRETACCESSKEY_DESCRIPTOR, input.rawSecretAccessKey)
    }
}
