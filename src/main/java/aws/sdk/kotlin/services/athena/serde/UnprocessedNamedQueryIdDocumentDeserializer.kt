/*
 * Reads one UnprocessedNamedQueryId object from a CBOR reader the caller supplies, instead of from
 * raw bytes, so it can be used while reading a larger structure. It fills the error code, error
 * message and named query id from matching keys and ignores the rest. The builder is corrected
 * after reading and then built.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.UnprocessedNamedQueryId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorCode"))
private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))
private val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NamedQueryId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UnprocessedNamedQueryId"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(NAMEDQUERYID_DESCRIPTOR)
}

 /**
  * The caller creates and owns the deserializer; this function consumes a single struct from it
  * and returns the built value.
  */
 fun deserializeUnprocessedNamedQueryIdDocument(deserializer: CborDeserializer): UnprocessedNamedQueryId {
        val builder = UnprocessedNamedQueryId.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                    ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                    NAMEDQUERYID_DESCRIPTOR.index -> builder.namedQueryId = deserializeString()

                    // null marks the end of the struct's map. Keys that match no descriptor go to
                    // the else branch and are skipped, so they do not end the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

        // Runs once the field loop has read every present key, and before build.
        builder.correctErrors()
        return builder.build()
    }
