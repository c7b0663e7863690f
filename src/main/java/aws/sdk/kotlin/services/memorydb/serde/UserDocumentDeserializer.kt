/*
 * Reads a User from a CBOR map; keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.User
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each descriptor pairs a CBOR key with a value kind. OBJ_DESCRIPTOR registers all five, so
 * findNextFieldIndex can answer with one of their indexes.
 */
private val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AccessString"))
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
/**
 * Authentication is a nested map, so its value goes to deserializeAuthenticationDocument instead
 * of being read as a string.
 */
private val AUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Authentication"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Status"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("User"))
    field(ACCESSSTRING_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(AUTHENTICATION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
}

/**
 * Reads one map from a deserializer the caller supplies. A caller reading a list of users can call
 * it once per element on the same stream.
 */
internal fun deserializeUserDocument(deserializer: CborDeserializer): User {
    val builder = User.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSSTRING_DESCRIPTOR.index -> builder.accessString = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Passes the outer deserializer on, so the nested reader continues from the
                // current position in the same stream.
                AUTHENTICATION_DESCRIPTOR.index -> builder.authentication = deserializeAuthenticationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once every present key has been applied. A repeated key overwrites its
    // earlier value, so the last one wins.
    builder.correctErrors()
    return builder.build()
}
