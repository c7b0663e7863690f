/*
 * Reads a SourceCredentialsInfo from a CBOR map. Four field descriptors are registered on one
 * object descriptor. The deserializer then walks the map's keys, matches each key to a descriptor
 * index and stores the decoded value in a builder, which is finalized once the map ends.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.AuthType
import aws.sdk.kotlin.services.codebuild.model.ServerType
import aws.sdk.kotlin.services.codebuild.model.SourceCredentialsInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ARN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("arn")
)

private val AUTHTYPE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("authType")
)

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("resource")
)

private val SERVERTYPE_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Enum,
    CborSerialName("serverType")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SourceCredentialsInfo"))
    field(ARN_DESCRIPTOR)
    field(AUTHTYPE_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(SERVERTYPE_DESCRIPTOR)
}

internal fun deserializeSourceCredentialsInfoDocument(deserializer: CborDeserializer): SourceCredentialsInfo {
    val builder = SourceCredentialsInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the map, which is the only exit from the
        // loop. Keys with no descriptor go to skipValue, so unknown fields are passed over without
        // failing, and a repeated key overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Enum fields arrive on the wire as plain strings and are mapped to their enum
                // type through fromValue.
                AUTHTYPE_DESCRIPTOR.index -> builder.authType = AuthType.fromValue(deserializeString())
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                SERVERTYPE_DESCRIPTOR.index -> builder.serverType = ServerType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
