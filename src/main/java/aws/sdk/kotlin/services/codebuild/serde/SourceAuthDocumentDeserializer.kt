/*
 * Reads a SourceAuth from a CBOR struct into a SourceAuth.Builder and returns the built result.
 * Fields are read one at a time until the struct has no more. Each field is matched to a
 * descriptor by the index that descriptor holds within OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.SourceAuth
import aws.sdk.kotlin.services.codebuild.model.SourceAuthType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("SourceAuth"))
        field(RESOURCE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

fun deserializeSourceAuthDocument(deserializer: CborDeserializer): SourceAuth {
    val builder = SourceAuth.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                // The type arrives as a plain string and is mapped to SourceAuthType with
                // fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = SourceAuthType.fromValue(deserializeString())
                // A null index means no fields remain and ends the loop. Any index that matches
                // neither descriptor has its value skipped, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are left unset on the builder when these calls run.
    builder.correctErrors()
    return builder.build()
}
