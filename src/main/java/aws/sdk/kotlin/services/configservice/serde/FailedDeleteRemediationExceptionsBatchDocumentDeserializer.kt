/*
 * Reads a FailedDeleteRemediationExceptionsBatch from CBOR. The function walks the struct's keys,
 * matches each one against the two descriptors registered in OBJ_DESCRIPTOR, and fills a builder.
 * It then corrects and builds the builder. Each list element is passed to the
 * RemediationExceptionResourceKey document deserializer, so this function only handles the list
 * framing and the message string.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.FailedDeleteRemediationExceptionsBatch
import aws.sdk.kotlin.services.configservice.model.RemediationExceptionResourceKey
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedItems"))
private val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FailureMessage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailedDeleteRemediationExceptionsBatch"))
    field(FAILEDITEMS_DESCRIPTOR)
    field(FAILUREMESSAGE_DESCRIPTOR)
}
    public fun CborDeserializer.deserializeFailedDeleteRemediationExceptionsBatchDocument(): FailedDeleteRemediationExceptionsBatch {
    val builder = FailedDeleteRemediationExceptionsBatch.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a known descriptor index for recognised keys and null
            // once the struct ends. Any other value goes to the fallback branch, which skips it,
            // so unknown keys are tolerated.
            when (findNextFieldIndex()) {
                // A second FailedItems key replaces the first list, so the last one wins. An empty
                // array yields an empty list, not an unset property.
                FAILEDITEMS_DESCRIPTOR.index -> builder.failedItems = deserializeList(FAILEDITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<RemediationExceptionResourceKey>()
                            while (hasNextElement()) {
                                // A null element is rejected rather than dropped. For example,
                                // [key, null] throws on its second entry, and the whole read
                                // fails.
                                val el0 = if (nextHasValue()) {
                                        deserializeRemediationExceptionResourceKeyDocument(this@deserializeFailedDeleteRemediationExceptionsBatchDocument)
                                    } else throw DeserializationException("Invalid server response, missing required field from 'FailedItems'.")
                                col0.add(el0)
                            }
                            col0
                        }
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been consumed, including when FailedItems or FailureMessage
    // never appeared and their builder properties were never assigned.
    builder.correctErrors()
    return builder.build()
    }
