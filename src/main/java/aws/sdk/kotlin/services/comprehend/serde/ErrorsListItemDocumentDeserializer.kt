/*
 * Reads a CBOR map into an ErrorsListItem that carries an error code, a message and a page number.
 * Keys are matched to descriptors in any order. The enum code arrives as a string and is turned
 * into a PageBasedErrorCode, and unknown keys are skipped. The builder then goes through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ErrorsListItem
import aws.sdk.kotlin.services.comprehend.model.PageBasedErrorCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ErrorCode"))

private val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ErrorMessage"))

private val PAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Page"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ErrorsListItem"))
    field(ERRORCODE_DESCRIPTOR)
    field(ERRORMESSAGE_DESCRIPTOR)
    field(PAGE_DESCRIPTOR)
}

internal fun deserializeErrorsListItemDocument(deserializer: CborDeserializer): ErrorsListItem {
    val builder = ErrorsListItem.Builder()
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        when (obj.findNextFieldIndex()) {
            ERRORCODE_DESCRIPTOR.index -> {
                // The Enum field is read with deserializeString and passed to
                // PageBasedErrorCode.fromValue, so the wire carries the code as text.
                builder.errorCode = PageBasedErrorCode.fromValue(obj.deserializeString())
            }
            ERRORMESSAGE_DESCRIPTOR.index -> {
                builder.errorMessage = obj.deserializeString()
            }
            PAGE_DESCRIPTOR.index -> {
                builder.page = obj.deserializeInt()
            }
            // A null index means no keys remain. Fields that never appeared stay at the builder's
            // initial values.
            null -> break@loop
            else -> obj.skipValue()
        }
    }
    builder.correctErrors()
    return builder.build()
}
