/*
 * Reads a CBOR map into an AwsSessionCredentials value by matching each key against three string
 * field descriptors and storing the decoded string on a builder. The descriptors below make up the
 * object descriptor that drives the struct read. Keys outside the three are skipped, so the order
 * of keys in the input does not matter.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AwsSessionCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("accessKeyId"))
private val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("secretAccessKey"))
private val SESSIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("sessionToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AwsSessionCredentials"))
    field(ACCESSKEYID_DESCRIPTOR)
    field(SECRETACCESSKEY_DESCRIPTOR)
    field(SESSIONTOKEN_DESCRIPTOR)
}

public fun deserializeAwsSessionCredentialsDocument(deserializer: CborDeserializer): AwsSessionCredentials {
    var builder = AwsSessionCredentials.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A key absent from the input leaves that builder property as it was, and a
                // repeated key overwrites the earlier value.
                ACCESSKEYID_DESCRIPTOR.index -> builder.accessKeyId = deserializeString()
                SECRETACCESSKEY_DESCRIPTOR.index -> builder.secretAccessKey = deserializeString()
                SESSIONTOKEN_DESCRIPTOR.index -> builder.sessionToken = deserializeString()
                // A null index means the map has no more entries, and this branch is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after every key has been consumed and before build(), on whatever subset of the
        // three fields the input held.
        builder.correctErrors()
    }
    return builder.build()
}
