/*
 * Decodes a CBOR map into RemediationExecutionStatus, sending each key by field index to a scalar
 * read, an enum conversion, a nested struct reader or a list loop. Nested values are read by
 * passing the same CborDeserializer to the per-type document deserializers, which consume their
 * value from the shared stream before control returns to this loop. Unknown keys are skipped, and
 * the builder is built after the map closes.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationExecutionState
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStatus
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStep
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val INVOCATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("InvocationTime"))
private val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastUpdatedTime"))
private val RESOURCEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ResourceKey"))
private val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("State"))
private val STEPDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("StepDetails"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemediationExecutionStatus"))
    field(INVOCATIONTIME_DESCRIPTOR)
    field(LASTUPDATEDTIME_DESCRIPTOR)
    field(RESOURCEKEY_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    field(STEPDETAILS_DESCRIPTOR)
}

internal fun deserializeRemediationExecutionStatusDocument(deserializer: CborDeserializer): RemediationExecutionStatus {
    val builder = RemediationExecutionStatus.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds, so a value of 60 decodes to one
                // minute after the Unix epoch.
                INVOCATIONTIME_DESCRIPTOR.index -> builder.invocationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEKEY_DESCRIPTOR.index -> builder.resourceKey = deserializeResourceKeyDocument(deserializer)
                // The state string goes through RemediationExecutionState.fromValue, so that
                // enum's own mapping decides how a string outside its known values is handled.
                STATE_DESCRIPTOR.index -> builder.state = RemediationExecutionState.fromValue(deserializeString())
                STEPDETAILS_DESCRIPTOR.index -> builder.stepDetails = deserializer.deserializeList(STEPDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<RemediationExecutionStep>()
                    while (hasNextElement()) {
                        // Every element must be present: a null element aborts the whole read with
                        // DeserializationException instead of being dropped, so a three-element
                        // list with one null yields no status at all.
                        val el0 = if (nextHasValue()) {
                            deserializeRemediationExecutionStepDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'StepDetails'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Absent keys leave their builder properties unset; a map holding only State yields a status
    // whose times, key and steps are unset.
    builder.correctErrors()
    return builder.build()
}
