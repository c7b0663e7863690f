/*
 * Decodes a CBOR map into a FailureInfo model. The three field descriptors are registered in
 * OBJ_DESCRIPTOR, which lets deserializeStruct turn each key it reads into an index. The loop
 * dispatches on that index to fill a builder, passes over any key it does not know, and finishes
 * by calling correctErrors before build.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ErrorCode
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.FailureInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StatusCode"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailureInfo"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(STATUSCODE_DESCRIPTOR)
}

public fun deserializeFailureInfoDocument(deserializer: CborDeserializer): FailureInfo {
    val builder = FailureInfo.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The error code arrives on the wire as a string and is converted into the
                // ErrorCode type through ErrorCode.fromValue.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString().let { ErrorCode.fromValue(it) }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeInt()
                // findNextFieldIndex returns null once the map has no more entries, and that ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
