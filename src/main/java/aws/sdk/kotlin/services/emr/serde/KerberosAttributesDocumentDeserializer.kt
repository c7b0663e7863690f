/*
 * Decodes one CBOR map into a KerberosAttributes value, using a single builder filled through a
 * key-matching loop. All five fields are plain strings. Keys may arrive in any order, unknown keys
 * are skipped, and any field the payload omits stays unset.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor maps a CBOR key to a string field. Its index is matched in the decode loop
 * below, so the field must also be registered in OBJ_DESCRIPTOR.
 */
private val ADDOMAINJOINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ADDomainJoinPassword"))
private val ADDOMAINJOINUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ADDomainJoinUser"))
private val CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("CrossRealmTrustPrincipalPassword"))
private val KDCADMINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KdcAdminPassword"))
private val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Realm"))

/**
 * The struct decoder resolves incoming keys only against the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("KerberosAttributes"))
    field(ADDOMAINJOINPASSWORD_DESCRIPTOR)
    field(ADDOMAINJOINUSER_DESCRIPTOR)
    field(CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR)
    field(KDCADMINPASSWORD_DESCRIPTOR)
    field(REALM_DESCRIPTOR)
}

public fun deserializeKerberosAttributesDocument(deserializer: CborDeserializer): KerberosAttributes {
    val builder = KerberosAttributes.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Example: given {Realm: "R", X: 5}, the loop sets realm to "R", skips the value of X,
            // and then stops when it gets null.
            when (findNextFieldIndex()) {
                ADDOMAINJOINPASSWORD_DESCRIPTOR.index -> builder.adDomainJoinPassword = deserializeString()
                ADDOMAINJOINUSER_DESCRIPTOR.index -> builder.adDomainJoinUser = deserializeString()
                CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR.index -> builder.crossRealmTrustPrincipalPassword = deserializeString()
                KDCADMINPASSWORD_DESCRIPTOR.index -> builder.kdcAdminPassword = deserializeString()
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs on the filled builder before build(), however many keys were read,
    // including none.
    builder.correctErrors()
    return builder.build()
}
