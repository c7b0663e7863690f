/*
 * Turns a CBOR FailedRemediationExceptionBatch struct into the model object. Each key is matched
 * by descriptor index against FailedItems and FailureMessage, and each list element is produced by
 * the RemediationException document deserializer. Keys that match neither are consumed and
 * discarded. After the struct closes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.FailedRemediationExceptionBatch
import aws.sdk.kotlin.services.configservice.model.RemediationException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedItems"))
private val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FailureMessage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailedRemediationExceptionBatch"))
    field(FAILEDITEMS_DESCRIPTOR)
    field(FAILUREMESSAGE_DESCRIPTOR)
}
    public fun CborDeserializer.deserializeFailedRemediationExceptionBatchDocument(): FailedRemediationExceptionBatch {
    val builder = FailedRemediationExceptionBatch.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null result means the struct has no more keys. Every other unmatched value is
            // skipped, so keys added to the payload later do not break this reader.
            when (findNextFieldIndex()) {
                // The list is rebuilt from scratch on each FailedItems key, so a duplicate key
                // leaves only the final list. A zero-length array still assigns an empty list.
                FAILEDITEMS_DESCRIPTOR.index -> builder.failedItems = deserializeList(FAILEDITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<RemediationException>()
                            while (hasNextElement()) {
                                // A null slot in the array is an error, not an absent item. For
                                // example, [exception, null, exception] fails at index 1.
                                val el0 = if (nextHasValue()) {
                                        deserializeRemediationExceptionDocument(this@deserializeFailedRemediationExceptionBatchDocument)
                                    } else throw DeserializationException("Invalid server response, missing required field from 'FailedItems'.")
                                col0.add(el0)
                            }
                            col0
                        }
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                // An empty struct breaks out on the first call, leaving both properties
                // unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once after the struct is fully read and always before build.
    builder.correctErrors()
    return builder.build()
    }
