/*
 * Decodes a FailedRemediationBatch from a CBOR struct into the model. It reads keys in whatever
 * order they arrive, routes FailedItems and FailureMessage by their descriptor index, and ignores
 * anything else. Each list entry is built by the RemediationConfiguration document deserializer.
 * The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.FailedRemediationBatch
import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedItems"))
private val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("FailureMessage"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FailedRemediationBatch"))
    field(FAILEDITEMS_DESCRIPTOR)
    field(FAILUREMESSAGE_DESCRIPTOR)
}
    public fun CborDeserializer.deserializeFailedRemediationBatchDocument(): FailedRemediationBatch {
    val builder = FailedRemediationBatch.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only on a null index. Keys that match neither descriptor are skipped,
            // not treated as errors.
            when (findNextFieldIndex()) {
                // The whole array is collected before it is assigned. A repeated FailedItems key
                // overwrites the earlier list, and [] gives an empty list.
                FAILEDITEMS_DESCRIPTOR.index -> builder.failedItems = deserializeList(FAILEDITEMS_DESCRIPTOR) {
                            val col0 = mutableListOf<RemediationConfiguration>()
                            while (hasNextElement()) {
                                // Entries must be non-null. Any null element raises
                                // DeserializationException and aborts the batch.
                                val el0 = if (nextHasValue()) {
                                        deserializeRemediationConfigurationDocument()
                                    } else throw DeserializationException("Invalid server response, missing required field from 'FailedItems'.")
                                col0.add(el0)
                            }
                            col0
                        }
                // A repeated FailureMessage key likewise keeps only its last value.
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is reached even when the struct was empty, so it sees a builder with neither property
    // set.
    builder.correctErrors()
    return builder.build()
    }
